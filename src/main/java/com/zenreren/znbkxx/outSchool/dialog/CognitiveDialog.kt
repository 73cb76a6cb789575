/*
 * Shows a dialog that sums up one personal paper: how many knowledge points are blind spots, which
 * abilities the paper trains, and two rounded gains. The caller passes the paper ID, summary bean
 * and knowledge list through the setters before the dialog is shown, and onSaveInstanceState
 * writes them to the Bundle as Gson JSON so a rebuilt dialog can read them back in onCreate. Once
 * the view exists, initData fills the texts and the four cards and the start button slide up one
 * after another. Taps open the knowledge list, the paper summary or the answer screen.
 */
package com.zenreren.znbkxx.outSchool.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.activityAI.KnowledgeListActivity
import com.zenreren.znbkxx.outSchool.activityAI.PaperBriefActivity
import com.zenreren.znbkxx.outSchool.bean.PaperKlgListBean
import com.zenreren.znbkxx.outSchool.bean.PersonalPaperBriefBean
import com.zenreren.znbkxx.outSchool.utils.OsSoundUtil
import com.zenreren.znbkxx.testReview.paperPractice.PersonalPaperAnswerActivity

import java.math.BigDecimal
import java.math.RoundingMode

class CognitiveDialog : DialogFragment() {

    // 盲点数量,认知力的具体值，应用后的得分
    private lateinit var blindSpotsNum : TextView
    private lateinit var abilityNum : TextView
    private lateinit var cognitiveNum : TextView
    private lateinit var scoreNum : TextView

    private lateinit var goPrecise : ImageView
    private lateinit var tvReviewText : ImageView
    private lateinit var ivClose : ImageView
    private lateinit var ivNew : ImageView

    private var paperId : String = ""

    private lateinit var clBlindSpots : ConstraintLayout
    private lateinit var clAbility : ConstraintLayout
    private lateinit var clCognitive : ConstraintLayout
    private lateinit var clScore : ConstraintLayout

    private lateinit var osSoundUtil: OsSoundUtil

    /**
     * This must be set, by the setter or by restore, before onViewCreated runs, because initData
     * reads it with !! and throws if it is null.
     */
    private var paperBriefBean: PersonalPaperBriefBean? = null

    /**
     * If setKlgList is never called, this stays an empty bean, so a tap on the blind-spot card
     * opens the list screen with two empty lists.
     */
    private var klgList: PaperKlgListBean = PaperKlgListBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog that the system built again after a turn or a restart takes back what the
        // setters gave the first one.
        savedInstanceState?.let {
            paperId = it.getString("PaperID", "")
            // Gson writes a null bean as the text "null" and reads that back as null, so an unset
            // bean stays unset after a restore.
            paperBriefBean = Gson().fromJson(it.getString("PaperBrief"), PersonalPaperBriefBean::class.java)
            klgList = Gson().fromJson(it.getString("KlgList"), PaperKlgListBean::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("PaperID", paperId)
        outState.putString("PaperBrief", Gson().toJson(paperBriefBean))
        outState.putString("KlgList", Gson().toJson(klgList))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        val view: android.view.View = inflater.inflate(R.layout.os_dialog_cognitive, container)
        // Colour 0 is fully transparent, so only the layout's own background shows and the
        // window's default frame does not.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return view
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and touches outside the dialog do nothing, so the only ways out are the close icon
        // and the start button.
        isCancelable = false
        tvReviewText = view.findViewById<ImageView>(R.id.tv_review_text)
        clBlindSpots = view.findViewById<ConstraintLayout>(R.id.cl_blind_spots)
        clAbility = view.findViewById<ConstraintLayout>(R.id.cl_ability)
        clCognitive = view.findViewById<ConstraintLayout>(R.id.cl_cognitive)
        clScore = view.findViewById<ConstraintLayout>(R.id.cl_score)
        blindSpotsNum = view.findViewById<TextView>(R.id.tv_blind_spots_num)
        abilityNum = view.findViewById<TextView>(R.id.tv_ability_num)
        cognitiveNum = view.findViewById<TextView>(R.id.tv_cognitive_num)
        scoreNum = view.findViewById<TextView>(R.id.tv_score_num)
        goPrecise = view.findViewById<ImageView>(R.id.iv_precise_go)
        ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivNew = view.findViewById<ImageView>(R.id.iv_new)
        osSoundUtil = OsSoundUtil(requireContext())
        // The sound helper is set up here because the start button's click plays a sound through
        // it.
        osSoundUtil.init()
        // initData writes into the views found above, so it has to run after the findViewById
        // calls.
        initData()
        setClickListener()
        ZenrerenMethod.addClickScale(goPrecise)
        // The cards and the button start hidden and are all shown together at 400 ms. Meanwhile
        // their slide animations start at 0, 100, 200 and 300 ms.
        clBlindSpots.visibility = View.GONE
        clAbility.visibility = View.GONE
        clCognitive.visibility = View.GONE
        clScore.visibility = View.GONE
        goPrecise.visibility = View.GONE

        /*加入动效*/
        // 加载动画
        val clSlideUp1 = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        // Each view gets its own Animation instance, so the delayed starts do not share timing
        // state.
        val clSlideUp2 = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        val clSlideUp3 = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        val clSlideUp4 = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        val clSlideUp5 = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_up)
        clBlindSpots.startAnimation(clSlideUp1)
        clAbility.postDelayed(Runnable {
            clAbility.startAnimation(clSlideUp2)
        }, 100)
        clCognitive.postDelayed(Runnable {
            clCognitive.startAnimation(clSlideUp3)
        }, 200)
        clScore.postDelayed(Runnable {
            clScore.startAnimation(clSlideUp4)
        }, 300)
        goPrecise.postDelayed(Runnable {
            clBlindSpots.visibility = android.view.View.VISIBLE
            clAbility.visibility = android.view.View.VISIBLE
            clCognitive.visibility = android.view.View.VISIBLE
            clScore.visibility = android.view.View.VISIBLE
            goPrecise.visibility = android.view.View.VISIBLE
            goPrecise.startAnimation(clSlideUp5)
        }, 400)
        // The review heading stays hidden until 100 ms, then slides down from the top.
        tvReviewText.visibility = android.view.View.GONE
        val clSlideDown5 = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_down)
        tvReviewText.postDelayed(Runnable {
            tvReviewText.visibility = android.view.View.VISIBLE
            tvReviewText.startAnimation(clSlideDown5)
        }, 100)
    }

    private fun setClickListener() {
        clBlindSpots.setOnClickListener {
            // The names and codes are added in the same pass, so index i in both lists refers to
            // the same knowledge item.
            val klgNameList = arrayListOf<String>()
            val klgIDList = arrayListOf<String>()
            klgList.forEach { item ->
                klgNameList.add(item.name)
                klgIDList.add(item.uniqueCode)
            }
            KnowledgeListActivity.launch(
                activity = requireActivity(),
                listName = klgNameList,
                listUniqueCode = klgIDList,
                sysID = "101"
            )
        }
        clAbility.setOnClickListener {
            PaperBriefActivity.launch(
                activity = requireActivity(),
                paperId = paperId
            )
        }
        // The click plays the sound, opens the answer screen with the stored exam type and course
        // class, and then closes the dialog.
        goPrecise.setOnClickListener {
            osSoundUtil.playSound(7)
            PersonalPaperAnswerActivity.launch(
                activity = requireActivity(),
                paperId = paperId,
                examType = BaseDataHelper.getPersonalExamTypeID(requireContext()),
                courseClassID = UserInfoBean.CourseClassID
            )
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        ivNew.visibility = android.view.View.GONE
        paperBriefBean!!.let { data ->
            if (data.answeredCount > 0) {
                goPrecise.setImageDrawable(resources.getDrawable(R.mipmap.os_bg_continue_precise))
            } else {
                goPrecise.setImageDrawable(resources.getDrawable(R.mipmap.os_bg_start_precise))
                val clSlideIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_in_left)
                ivNew.postDelayed(Runnable {
                    ivNew.visibility = android.view.View.VISIBLE
                    ivNew.startAnimation(clSlideIn)
                }, 100)
            }
            // also returns the same TextView, so this assignment leaves the field as it was and
            // only sets the text.
            blindSpotsNum = blindSpotsNum.also {
                it.text = data.klgCount.toString()
            }
            // The ability text joins the flags in a fixed order, reading, then writing, then
            // listening. For example, reading and listening build "读/听/", and the last character
            // is cut off to give "读/听".
            var tmp = StringBuffer()
            if (data.isReading) {
                tmp.append("读/")
            }
            if (data.isWriting) {
                tmp.append("写/")
            }
            if (data.isListening) {
                tmp.append("听/")
            }
            // If no flag is set, the text view keeps whatever text the layout gave it.
            if (tmp.length != 0) {
                abilityNum = abilityNum.also {
                    it.text = tmp.substring(0, tmp.length - 1)
                }
            }
            // Both gains are rounded to whole numbers with HALF_UP. For example, 2.5 becomes 3 and
            // 2.4 becomes 2, and the texts then show "+3" and "+2".
            val diffScoreInt = BigDecimal(data.targetIncrIndex).setScale(0, RoundingMode.HALF_UP)
            val diffScoreScale = BigDecimal(data.targetIncrScore).setScale(0, RoundingMode.HALF_UP)
            cognitiveNum = cognitiveNum.also {
                it.text = "+$diffScoreInt"
            }
            scoreNum = scoreNum.also {
                it.text = "+$diffScoreScale"
            }
        }
    }

    /**
     * All three setters only store their value. They must be called before the dialog's view is
     * created, because initData and the click handlers read the fields then.
     */
    fun setPaperId(paperId: String) {
        this.paperId = paperId
    }

    fun setKlgList(klgList: PaperKlgListBean) {
        this.klgList = klgList
    }

    fun setPaperBriefBean(paperBriefBean: PersonalPaperBriefBean) {
        this.paperBriefBean = paperBriefBean
    }
}
