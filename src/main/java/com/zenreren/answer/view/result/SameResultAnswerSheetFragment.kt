/*
 * Shows the score summary and answer sheet for a same-type question result, built from the
 * arguments stored by loadFragment. After a 500 ms delay, initView fills the score-rate header
 * through showScoreRateView and then attaches the parent adapter, whose cell taps are posted on
 * the default EventBus as the 1-based label string. A sound pool created in initView plays once
 * for a positive rate and is stopped on pause and on destroy. The pending delayed task is dropped
 * in onDestroyView so it cannot touch the view after the view is gone.
 */
package com.zenreren.answer.view.result

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.gson.Gson
import com.zenreren.answer.R
import com.zenreren.answer.databinding.EvFragmentSameResultAnswerSheetBinding
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.util.DoubleUtils
import com.zenreren.answer.util.ScoreSoundUtils
import com.zenreren.answer.view.base.XBaseFragment
import org.greenrobot.eventbus.EventBus

class SameResultAnswerSheetFragment : XBaseFragment<EvFragmentSameResultAnswerSheetBinding>() {

    private lateinit var scoreSoundUtils: ScoreSoundUtils

    /**
     * Kept so that onDestroyView can cancel the delayed setup.
     */
    private var handler: Handler? = null

    /**
     * The arguments live in the fragment's bundle, the detail as JSON, so the system can build the
     * fragment again after a turn or a restart.
     */
    companion object {
        fun loadFragment(mFrom: String,mIsConsolidated: Int, mActID: String, mSameQuesDetail: NewSameQuesDetail): SameResultAnswerSheetFragment {
            val sameResultAnswerSheetFragment = SameResultAnswerSheetFragment()
            sameResultAnswerSheetFragment.arguments = Bundle().apply {
                putString("From", mFrom)
                putInt("IsConsolidated", mIsConsolidated)
                putString("ActID", mActID)
                putString("SameQuesDetail", Gson().toJson(mSameQuesDetail))
            }
            return sameResultAnswerSheetFragment
        }
    }

    /**
     * These getters read the bundle on every access; a missing From becomes an empty string.
     */
    private val from: String get() = requireArguments().getString("From", "")
    private val isConsolidated: Int get() = requireArguments().getInt("IsConsolidated")
    /**
     * Parsed once from the JSON argument on first use, then reused.
     */
    val sameQuesDetail: NewSameQuesDetail by lazy {
        Gson().fromJson(requireArguments().getString("SameQuesDetail"), NewSameQuesDetail::class.java)
    }

    override fun initView() {
        scoreSoundUtils = ScoreSoundUtils(requireContext()).apply {
            init()
        }
        // The no-argument Handler posts to the looper of the thread that runs initView.
        handler = Handler()
        handler?.postDelayed({
            showScoreRateView()
            //将回收池的item数量设置为0
            binding.RvAnswerSheetParent.recycledViewPool.clear()
            // With a view cache size of 0, rows that scroll off screen are not kept bound in the
            // RecyclerView's cache.
            binding.RvAnswerSheetParent.setItemViewCacheSize(0)
            val parentrecyclerAdapter = SameAnswerSheetParentAdapter(sameQuesDetail)
            binding.RvAnswerSheetParent.adapter = parentrecyclerAdapter
            parentrecyclerAdapter.clickParentListener = object : SameAnswerSheetParentAdapter.OnClickParentListener{
                override fun onClick(sortIndex: String) {
                    // Subscribers receive the plain String label, for example "4" for the fourth
                    // cell.
                    EventBus.getDefault().post(sortIndex)
                }
            }
        }, 500)
    }

    private fun showScoreRateView() {
        var sum = 0.0
        var scoreRateFlagError = false
        // Any question with scoreRate -1.0 stops the loop and switches the header to "--"; all
        // other rates are summed.
        for(outer in 0 until sameQuesDetail.typeList!![0].quesList!!.size){
            if(sameQuesDetail.typeList!![0].quesList!![outer].scoreRate!!.toDouble() == -1.0){
                //含有未批阅题目,直接显示--
                scoreRateFlagError = true
                break
            }else{
                sum += sameQuesDetail.typeList!![0].quesList!![outer].scoreRate!!.toDouble()
            }
        }
        if(scoreRateFlagError){
            //含有未批阅题目，直接显示--
            binding.apply {
                TvMyScoreRate.text = "--"
                TvMyScoreRate.typeface = Typeface.createFromAsset(requireContext().assets,"fonts/DIN Condensed Bold.ttf")
                TvPercentSign.typeface = Typeface.createFromAsset(requireContext().assets,"fonts/DIN Condensed Bold.ttf")
                LlPassMessage.visibility = View.GONE
            }
        }else{
            // This is the mean rate as a percentage. Rates 0.8, 0.65 and 1.0 give 100 × 2.45 / 3 ≈
            // 81.67, which toInt truncates to 81.
            val myScoreRateReal = DoubleUtils.div(100* sum,sameQuesDetail.typeList!![0].quesList!!.size,2)
            val myScoreRate = myScoreRateReal.toInt()
            // Only a positive whole percentage plays sound 0, so a mean below 1 stays silent.
            if(myScoreRate > 0){
                scoreSoundUtils.playSound(0)
            }
            binding.apply {
                TvMyScoreRate.showNumberWithAnimation(myScoreRate, "%1$01.0f")
                TvMyScoreRate.typeface = Typeface.createFromAsset(requireContext().assets,"fonts/DIN Condensed Bold.ttf")
                TvPercentSign.typeface = Typeface.createFromAsset(requireContext().assets,"fonts/DIN Condensed Bold.ttf")
                //若来源为"同类题训练"，则显示巩固状态及提示语
                if(from == "同类题训练"){
                    LlPassMessage.visibility = View.VISIBLE
                    // isConsolidated 0 shows the ev_icon_get_no image; any other value shows
                    // ev_icon_get_yes.
                    if(isConsolidated == 0){
                        IvPassPicture.setImageResource(R.mipmap.ev_icon_get_no)
                    }else{
                        IvPassPicture.setImageResource(R.mipmap.ev_icon_get_yes)
                    }

                    var title1: String
                    var title2: String
                    // The bands apply to the truncated percentage: 100, then 85–99, then 60–84,
                    // then everything else. The 81 in the example above falls in 60..84.
                    when (myScoreRate) {
                        100 -> {
                            title1 = "祝贺你！"
                            title2 = "错题轻松击破！"
                        }
                        in 85..99 -> {
                            title1 = "优秀！"
                            title2 = "成功就在眼前！"
                        }
                        in 60..84 -> {
                            title1 = "加油！"
                            title2 = "争取下次有更出色表现！"
                        }
                        else -> {
                            title1 = "别泄气！"
                            title2 = "努力会给你更多惊喜！"
                        }
                    }

                    TvPassMessage1.text = title1
                    TvPassMessage2.text = title2
                }else{
                    LlPassMessage.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removing all callbacks keeps the 500 ms task from running against a destroyed view
        // binding.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        scoreSoundUtils.stopAllSoundPool()
    }
    override fun onPause() {
        // stopAllSoundPool runs here as well as in onDestroy, so sound stops as soon as the
        // fragment pauses.
        super.onPause()
        scoreSoundUtils.stopAllSoundPool()
    }
}
