/*
 * Shows a student's learning diagnosis for one grade and exam target, and lets the user switch
 * either of them. While the fragment is visible, onResume writes the selection into UserInfoBean
 * and calls initOverView, which asks DiagnosisViewModel for data. The diagnosisInfo observer then
 * works out trial and membership state, fills the score and statistic views, plays a staggered
 * entrance animation, and feeds the radar chart and the detail list. A grade or target change
 * arrives as a ChangeGradeBean EventBus event, and the isChangeGrade flag set when the dialog
 * opened tells the handler which field to compare. isShowData and isMember() gate almost every
 * number: without either, values are masked with asterisks and detail screens are blocked.
 */
package com.zenreren.znbkxx.stuanalysis.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.memberVip.VipManager
import com.hjq.toast.Toaster
import com.zenreren.answer.util.MethodUtils
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.scaleBig
import com.zenreren.znbkk.base.utils.setCoolBlackTtf
import com.zenreren.znbkk.base.utils.setDinBoldTtf
import com.zenreren.znbkxx.stuanalysis.R
import com.zenreren.znbkxx.stuanalysis.activity.ExerciseTraitActivity
import com.zenreren.znbkxx.stuanalysis.activity.HistoryScoreTrailActivity
import com.zenreren.znbkxx.stuanalysis.activity.LanguageAbilityActivity
import com.zenreren.znbkxx.stuanalysis.activity.StudyPlanActivity
import com.zenreren.znbkxx.stuanalysis.activity.StudySpeedActivity
import com.zenreren.znbkxx.stuanalysis.activity.StudyTimeActivity
import com.zenreren.znbkxx.stuanalysis.activity.VocabCognitiveActivity
import com.zenreren.znbkxx.stuanalysis.adapter.DiagnosisDetailAdapter
import com.zenreren.znbkxx.stuanalysis.base.BaseVBFragment
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean
import com.zenreren.znbkxx.stuanalysis.bean.DataHelper
import com.zenreren.znbkxx.stuanalysis.bean.DetailInfo
import com.zenreren.znbkxx.stuanalysis.bean.RzzdOverviewInfo
import com.zenreren.znbkxx.stuanalysis.databinding.FmtStuAnalysisBinding
import com.zenreren.znbkxx.stuanalysis.dialog.DialogHelper
import com.zenreren.znbkxx.stuanalysis.viewmodel.DiagnosisViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

/**
 * currentGradeBean is the live selection. Its gradeID, targetID, grade, target and productType are
 * changed in place by the event handler and onResume, so whoever passed the object in sees the
 * same changes. changeGradeBeans is the grade list given to the grade dialog, and its
 * isChangeGrade and productType fields are also rewritten here.
 */
class StudyDiagnosisFragment(
    private val currentGradeBean: ChangeGradeBean,
    private val changeGradeBeans: List<ChangeGradeBean>
) :
    BaseVBFragment<DiagnosisViewModel, FmtStuAnalysisBinding>(FmtStuAnalysisBinding::inflate),
    View.OnClickListener, OnItemClickListener {

    /**
     * Set by the diagnosis observer to true while the server's experienceCount is below 6. Callers
     * OR it with isMember() before showing real numbers, and isMember() also folds it into its
     * result when a matching product entry exists.
     */
    var isShowData = false

    /**
     * These are the row indices given to DiagnosisDetailAdapter; onItemClick maps positions 0 to 4
     * to detail screens, so this list must stay in step with those branches.
     */
    private val list = mutableListOf(0, 1, 2, 3, 4)
    /**
     * Sent as the zsdArea extra to the score-history screen and every detail screen; no code in
     * this class reassigns it.
     */
    private var zsdArea = "C"


    /**
     * Registering here is paired with the unregister in onDestroyView. The header labels are
     * filled from currentGradeBean before any data arrives.
     */
    override fun initView() {
        //注册EventBus
        EventBus.getDefault().register(this)

        binding?.tvTitle?.text = "学情诊断"
        binding?.tvTitle?.setCoolBlackTtf()
        binding?.let {
            it.ivRank.setOnClickListener(this)
            it.ivTarget.setOnClickListener(this)
            it.ivGrade.setOnClickListener(this)
            it.tvTarget.setOnClickListener(this)
            it.tvGrade.setOnClickListener(this)
        }

        initChange()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_rank -> {
                // The score-history screen opens only while trial data is visible or the user
                // counts as a member; otherwise only a toast is shown.
                if (isShowData || isMember()) startActivity(
                    Intent(requireContext(), HistoryScoreTrailActivity::class.java).putExtra(
                        "zsdArea", zsdArea
                    )
                ) else Toaster.show("您还未开通会员")

            }
            // The icon and the label share one branch, so tapping either opens the same dialog.
            R.id.iv_target, R.id.tv_target -> {
                showChangeDialog(false)
            }
            R.id.iv_grade, R.id.tv_grade -> {
                showChangeDialog(true)
            }
        }
    }


    /**
     * The isChangeGrade flag on currentGradeBean records which kind of dialog was opened.
     * onSwitchExamLevel reads it later to decide whether the returned bean changes the grade or
     * the target, so it must be set before the dialog is shown.
     */
    private fun showChangeDialog(isGrade: Boolean) {
        if (isGrade) {
            for (element in changeGradeBeans) {
                element.isChangeGrade = true
            }
            currentGradeBean.isChangeGrade = true
            DialogHelper.showBottomDialog(
                requireContext(), currentGradeBean, changeGradeBeans
            )
        } else {
            currentGradeBean.isChangeGrade = false
            // The target list is rebuilt each time the dialog opens. Each entry pairs a targetID
            // with a productType, and onSwitchExamLevel copies that productType into the
            // selection, where isMember() uses it. The targetIDs and labels here must match the
            // when in initChange, or a chosen target would show an empty label.
            val list = ArrayList<ChangeGradeBean>()
            val changeGradeBean = ChangeGradeBean().apply {
                target = "高职英语B级"
                targetID = "D"
                isChangeGrade = false
                productType = 2
            }
            val changeGradeBean1 = ChangeGradeBean().apply {
                target = "高职英语A级"
                targetID = "E"
                isChangeGrade = false
                productType = 1
            }
            val changeGradeBean2 = ChangeGradeBean().apply {
                target = "大学英语四级"
                targetID = "F"
                isChangeGrade = false
                productType = 3
            }
            val changeGradeBean3 = ChangeGradeBean().apply {
                target = "大学英语六级"
                targetID = "G"
                isChangeGrade = false
                productType = 5
            }
            val changeGradeBean4 = ChangeGradeBean().apply {
                target = "英语专业四级"
                targetID = "H"
                isChangeGrade = false
                productType = 4
            }
            val changeGradeBean5 = ChangeGradeBean().apply {
                target = "英语专业八级"
                targetID = "I"
                isChangeGrade = false
                productType = 6
            }
            val changeGradeBean6 = ChangeGradeBean().apply {
                target = "考研英语一"
                targetID = "J"
                isChangeGrade = false
                productType = 7
            }
            val changeGradeBean7 = ChangeGradeBean().apply {
                target = "考研英语二"
                targetID = "M"
                isChangeGrade = false
                productType = 8
            }

            list.add(changeGradeBean)
            list.add(changeGradeBean1)
            list.add(changeGradeBean2)
            list.add(changeGradeBean3)
            list.add(changeGradeBean4)
            list.add(changeGradeBean5)
            list.add(changeGradeBean6)
            list.add(changeGradeBean7)

            DialogHelper.showBottomDialog(
                requireContext(), currentGradeBean, list
            )
        }

    }

    /**
     * Refreshes both header labels from currentGradeBean. A targetID that is not listed in the
     * when, null included, gives an empty target label. It is called after every selection change
     * so the header matches the next request.
     */
    private fun initChange() {
        binding?.let {
            it.tvGrade.text = currentGradeBean.grade
            it.tvTarget.text = when (currentGradeBean.targetID) {
                "D" -> "高职英语B级"
                "E" -> "高职英语A级"
                "F" -> "大学英语四级"
                "G" -> "大学英语六级"
                "H" -> "英语专业四级"
                "I" -> "英语专业八级"
                "J" -> "考研英语一"
                "M" -> "考研英语二"
                else -> ""
            }
        }
    }

    /**
     * Runs on the main thread because it updates views and starts a request. Only a real change
     * does any work: choosing the same gradeID in grade mode, or the same targetID in target mode,
     * leaves everything as it is and triggers no reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchExamLevel(eventBean: ChangeGradeBean) {
        if (currentGradeBean.isChangeGrade) {
            if (!TextUtils.equals(currentGradeBean.gradeID, eventBean.gradeID)) {
                // The bean fields are updated before initOverView because the request and the
                // later isMember() check both read them. productType is copied too; every grade bean
                // carries the current target's product, so membership stays that of the target.
                currentGradeBean.gradeID = eventBean.gradeID
                currentGradeBean.grade = eventBean.grade
                currentGradeBean.productType = eventBean.productType
                // UserInfoBean's static Rz fields are kept equal to the selection before each
                // request, as onResume also does.
                UserInfoBean.RzTargetID = currentGradeBean.targetID
                UserInfoBean.RzGradeID = currentGradeBean.gradeID
                initChange()
                initOverView(courseClassID = currentGradeBean.gradeID  , studyLevel = currentGradeBean.targetID )
            }
        } else {
            // In target mode the new target is also saved through BaseDataHelper, and gradeID
            // stays unchanged. The target's productType is pushed into every grade bean, so a
            // later grade switch, which copies productType from the bean it receives, keeps the
            // target's product.
            if (!TextUtils.equals(currentGradeBean.targetID, eventBean.targetID)) {
                currentGradeBean.targetID = eventBean.targetID
                currentGradeBean.target = eventBean.target
                BaseDataHelper.setCognitiveExamTypeID(requireContext(), currentGradeBean.targetID)
                currentGradeBean.productType = eventBean.productType
                changeGradeBeans.forEach { it.productType = eventBean.productType }
                UserInfoBean.RzTargetID = currentGradeBean.targetID
                UserInfoBean.RzGradeID = currentGradeBean.gradeID
                initChange()
                initOverView(courseClassID = currentGradeBean.gradeID  , studyLevel = currentGradeBean.targetID )


            }
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner. In the diagnosisInfo observer, order
     * matters: isShowData is set first because the panel check, initDiagnosis and initAnimation
     * all read it, either directly or through isMember().
     */
    override fun startObserve() {
        viewModel.diagnosisInfo.observe(this) { info ->
            // 体验次数少于6次时展示数据
            isShowData = info.stuSummaryAnalysisInfo.experienceCount < 6
            // Example: experienceCount 5 sets isShowData to true, so isMember() returns true
            // whenever a matching product entry exists and the upsell panel stays hidden. At 6 or
            // more the panel shows unless isMember() is true from its own checks.
            if (!isMember()) {
                // A missing target name is filled from DataHelper.getTargetName so the message can
                // name the target.
                if (currentGradeBean.target.isNullOrEmpty()) currentGradeBean.target =
                    DataHelper.getTargetName(currentGradeBean.targetID)
                binding?.includeDialog?.TvMessage?.text = "您的认知评估（${currentGradeBean.target}）试用已结束，快来开通小鸽AI助学会员，继续体验专属AI认知评估吧！"
                MethodUtils.setLayoutWidth(
                    requireContext(),
                    binding?.includeDialog?.layoutDialog!!
                )
                // The pop-in scale plays only when the panel goes from hidden to shown, so a
                // repeated result while it is already visible does not replay it.
                if (binding?.includeDialog?.layoutDialogView?.visibility == View.GONE) {
                    binding?.includeDialog?.layoutDialog?.scaleBig()
                }
                binding?.includeDialog?.layoutDialogView?.visibility = View.VISIBLE
                binding?.includeDialog?.BtnCancel?.setOnClickListener {
                    binding?.includeDialog?.layoutDialogView?.visibility = View.GONE
                }
                // The purchase screen receives the product type that DataHelper derives from
                // targetID, not currentGradeBean.productType.
                binding?.includeDialog?.BtnEnsure?.setOnClickListener {
                    VipManager.gotoVipMemberActivity(
                        requireContext(), DataHelper.getProductType(currentGradeBean.targetID)
                    )
                }
            } else binding?.includeDialog?.layoutDialogView?.visibility = View.GONE

            // Text is written first, the animations then run over the filled views, and the radar
            // data follows. stopLoad ends the loading state that initOverView started.
            initDiagnosis(info)
            initAnimation(info)//入场动画
            initRadarChart(info.detailInfo)
            stopLoad()
        }
        // The hosting activity must be a StudyPlanActivity; with any other host the casts throw
        // ClassCastException. The error text is shown through that activity's toast.
        viewModel.errorMsg.observe(this) {
            (activity as StudyPlanActivity).stopLoad()
            (activity as StudyPlanActivity).toast(it)
        }
    }

    /**
     * Shows a loading message with the target's readable name and starts the request. The result
     * comes back through the diagnosisInfo or errorMsg observers in startObserve, not as a return
     * value. The first argument is the same literal that zsdArea holds.
     */
    private fun initOverView(courseClassID: String?, studyLevel: String?) {
        startLoad("正在获取(${DataHelper.getTargetName(studyLevel)})学情诊断...")
        viewModel.getStuRzzdOverview(
            "C", courseClassID, studyLevel
        )
    }

    //入场动画
    private fun initAnimation(data: RzzdOverviewInfo) {

        // Walks every direct child of the ConstraintLayout and picks an animation by id. The score
        // block flips on X and fades in over 750 ms, and its number counters start at 750 ms.
        // Statistic rows slide up 400 px and fade in, each row 100 ms after the one before, from
        // 750 to 1250 ms. The radar chart fades in and scales up from 2500 ms, and children with
        // other ids are not animated.
        val layout = binding?.cl
        // 遍历ConstraintLayout中的任何子视图
        layout?.childCount?.apply {
            if (this > 0) {
                for (element in 0 until this) {
                    val child = layout.getChildAt(element)
                    var animator: ObjectAnimator

                    // 检查当前子视图是否具有指定的id
                    if (child.id in listOf(
                            R.id.cb,
                            R.id.iv_round_bg,
                            R.id.tv_score,
                            R.id.iv_up_score,
                            R.id.tv_score_change,
                            R.id.textView9,
                            R.id.tv_full_score
                        )
                    ) {
                        // 执行翻转动画
                        animator = ObjectAnimator.ofFloat(child, "rotationX", 90f, 0f)
                        animator.apply {
                            duration = 750
                            interpolator = AccelerateInterpolator()
                            start()
                        }

                        // 渐显动画
                        animator = ObjectAnimator.ofFloat(child, "alpha", 0f, 1f)
                        animator.apply {
                            duration = 750
                            interpolator = AccelerateInterpolator()
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The ring's percentage is set when the round background
                                    // finishes fading in, so it fills after the flip. Example:
                                    // personScore 90 and fullScore 150 give 9000 / 150.0 = 60 %.
                                    // Without trial data or membership the ring animates to 0.
                                    if (child.id == R.id.iv_round_bg)
                                        if (isShowData || isMember()) binding?.cb?.setPercentData(
                                            data.indexAndScoreInfo.personScore * 100 / data.indexAndScoreInfo.fullScore.toFloat(),
                                            "%",
                                            DecelerateInterpolator()
                                        )
                                        else binding?.cb?.setPercentData(
                                            0f,
                                            "%",
                                            DecelerateInterpolator()
                                        )


                                }
                            })
                            start()
                        }


                        // 执行数字变化效果
                        if (child.id == R.id.tv_score || child.id == R.id.tv_score_change) {
                            // Counts from 0 to the target value once the 750 ms flip is over,
                            // writing the value, or "**" when data is hidden, on every frame. This
                            // replaces the text initDiagnosis set for tv_score and
                            // tv_score_change, so those two views are masked only here.
                            val currentAnimator = ObjectAnimator.ofInt(
                                0,
                                if (child.id == R.id.tv_score) data.indexAndScoreInfo.personScore
                                else data.indexAndScoreInfo.scoreChange
                            )
                            currentAnimator.apply {
                                startDelay = 750
                                duration = 750
                                addUpdateListener {
                                    (child as TextView).text =
                                        if (isShowData || isMember()) it.animatedValue.toString()
                                        else "**"
                                }
                                start()
                            }

                        }


                    } else if (child.id in listOf(
                            R.id.imageView48,
                            R.id.tv_cognitive_score,
                            R.id.iv_index_change,
                            R.id.tv_index_change,
                            R.id.textView18,
                            R.id.imageView56,
                            R.id.tv_rank,
                            R.id.textView19,

                            R.id.imageView59,
                            R.id.tv_day,
                            R.id.textView89,
                            R.id.textView83,

                            R.id.imageView60,
                            R.id.tv_answered,
                            R.id.textView114,
                            R.id.textView84,

                            R.id.imageView61,
                            R.id.tv_klg_num,
                            R.id.textView5,
                            R.id.textView115,

                            R.id.imageView62,
                            R.id.tv_wrong_num,
                            R.id.textView120,
                            R.id.textView119,

                            R.id.imageView63,
                            R.id.tv_words_num,
                            R.id.textView6,
                            R.id.textView7,
                            R.id.view_hint,
                            R.id.textView117,

                            R.id.rc
                        )
                    ) {

                        //雷达图以外的视图执行上移动画
                        if (child.id != R.id.rc) {
                            // Rows enter 100 ms apart: the index and rank row at 750 ms, then 850,
                            // 950, 1050 and 1150, with the word-count row reaching 1250 through
                            // else. Example: tv_answered starts sliding at 950 ms and stops at
                            // 1700 ms. These lists must match the fade lists below.
                            animator = ObjectAnimator.ofFloat(child, "translationY", 400f, 0f)
                            animator.apply {
                                duration = 750
                                startDelay =
                                    when (child.id) {
                                        in listOf(
                                            R.id.imageView48,
                                            R.id.tv_cognitive_score,
                                            R.id.iv_index_change,
                                            R.id.tv_index_change,
                                            R.id.textView18,
                                            R.id.imageView56,
                                            R.id.tv_rank,
                                            R.id.textView19,
                                        ) -> {
                                            750
                                        }
                                        in listOf(
                                            R.id.imageView59,
                                            R.id.tv_day,
                                            R.id.textView89,
                                            R.id.textView83,
                                        ) -> {
                                            850
                                        }
                                        in listOf(
                                            R.id.imageView60,
                                            R.id.tv_answered,
                                            R.id.textView114,
                                            R.id.textView84,
                                        ) -> {
                                            950
                                        }
                                        in listOf(
                                            R.id.imageView61,
                                            R.id.tv_klg_num,
                                            R.id.textView5,
                                            R.id.textView115,
                                        ) -> {
                                            1050
                                        }
                                        in listOf(
                                            R.id.imageView62,
                                            R.id.tv_wrong_num,
                                            R.id.textView120,
                                            R.id.textView119,
                                        ) -> {
                                            1150
                                        }
                                        else -> 1250
                                    }
                                interpolator = AccelerateInterpolator()

                                start()
                            }
                        }
                        // 渐显动画
                        animator = ObjectAnimator.ofFloat(child, "alpha", 0f, 1f)
                        animator.apply {
                            duration = 750
                            // Uses the same schedule as the slide so each view fades in while it
                            // moves. The else value of 2500 is reached only by the radar chart,
                            // which appears in none of these lists.
                            startDelay = when (child.id) {
                                in listOf(
                                    R.id.imageView48,
                                    R.id.tv_cognitive_score,
                                    R.id.iv_index_change,
                                    R.id.tv_index_change,
                                    R.id.textView18,
                                    R.id.imageView56,
                                    R.id.tv_rank,
                                    R.id.textView19,
                                ) -> {
                                    750
                                }
                                in listOf(
                                    R.id.imageView59,
                                    R.id.tv_day,
                                    R.id.textView89,
                                    R.id.textView83,
                                ) -> {
                                    850
                                }
                                in listOf(
                                    R.id.imageView60,
                                    R.id.tv_answered,
                                    R.id.textView114,
                                    R.id.textView84,
                                ) -> {
                                    950
                                }
                                in listOf(
                                    R.id.imageView61,
                                    R.id.tv_klg_num,
                                    R.id.textView5,
                                    R.id.textView115,
                                ) -> {
                                    1050
                                }
                                in listOf(
                                    R.id.imageView62,
                                    R.id.tv_wrong_num,
                                    R.id.textView120,
                                    R.id.textView119,
                                ) -> {
                                    1150
                                }
                                in listOf(
                                    R.id.imageView63,
                                    R.id.tv_words_num,
                                    R.id.textView6,
                                    R.id.textView7,
                                    R.id.view_hint,
                                    R.id.textView117
                                ) -> {
                                    1250
                                }

                                else -> 2500
                            }
                            interpolator = AccelerateInterpolator()

                            start()
                        }

                        // 执行变大变小动画(雷达图)
                        if (child.id == R.id.rc) {
                            // The radar chart grows from zero on both axes starting at 2500 ms,
                            // after the scroll posted for 2000 ms.
                            animator = ObjectAnimator.ofFloat(child, "scaleX", 0f, 1f)
                            animator.apply {
                                duration = 750
                                startDelay = 2500
                                interpolator = AccelerateInterpolator()
                                start()
                            }

                            animator = ObjectAnimator.ofFloat(child, "scaleY", 0f, 1f)
                            animator.apply {
                                duration = 750
                                startDelay = 2500
                                interpolator = AccelerateInterpolator()
                                start()
                            }
                        }



                        //往下滑动
                        Handler().postDelayed({
                            // Scrolls the NestedScrollView by its own height 2 s later so the
                            // lower rows and the radar come into view. The post is made inside the
                            // loop, once for each child in this id group.
                            ObjectAnimator.ofInt(binding?.nsv, "scrollY", 0, binding?.nsv?.height!!)
                                .apply {
                                    duration = 750
                                    interpolator = AccelerateInterpolator()
                                    start()
                                }
                        }, 2000)

                    }
                }
            }
        }

    }


    //render RadarChart
    private fun initRadarChart(detailInfo: DetailInfo) {
        // The order of the five star values is the axis order passed to the radar view: vocaStar,
        // grammerStar, languageStar, exerciseTraitStar, studySpeedStar.
        val scores = listOf(
            detailInfo.vocaStar,
            detailInfo.grammerStar,
            detailInfo.languageStar,
            detailInfo.exerciseTraitStar,
            detailInfo.studySpeedStar
        )
        binding?.rc?.setData(scores)
    }


    private fun initDiagnosis(overViewInfo: RzzdOverviewInfo) {
        binding?.let {

            //初始化
            it.textView9.text = if (CurrentUser.StudyLevel == "B") "预估成绩" else "预估成绩"
            with(it.tvScore) {
                text = overViewInfo.indexAndScoreInfo.personScore.toString()
                setDinBoldTtf()
            }

            // Zero counts as a rise. The sign chooses the icon and the colour, and only the
            // magnitude is printed: for example, -12 gives the down icon, red text and "12".
            if (overViewInfo.indexAndScoreInfo.scoreChange >= 0) {
                it.ivUpScore.setImageResource(R.mipmap.aibk_icon_up_score)
                it.tvScoreChange.setTextColor(Color.parseColor("#00c03f"))
            } else {
                it.ivUpScore.setImageResource(R.mipmap.aibk_icon_down_score)
                it.tvScoreChange.setTextColor(Color.parseColor("#ee4a4a"))
            }
            with(it.tvScoreChange) {
                text = abs(overViewInfo.indexAndScoreInfo.scoreChange).toString()
                setDinBoldTtf()
            }

            it.tvFullScore.text = "满分 ${overViewInfo.indexAndScoreInfo.fullScore}分"

            with(it.tvCognitiveScore) {
                text =
                    if (isShowData || isMember()) overViewInfo.indexAndScoreInfo.personIndex.toString() else "**"
                setDinBoldTtf()
            }


            // The index change follows the same rule: values of 0 and above get the up arrow, and
            // tvIndexChange shows the absolute value or "**".
            if (overViewInfo.indexAndScoreInfo.indexChange >= 0) it.ivIndexChange.setImageResource(
                R.mipmap.aibk_icon_up_white
            )
            else it.ivIndexChange.setImageResource(
                R.mipmap.aibk_icon_down_white
            )
            with(it.tvIndexChange) {
                text =
                    if (isShowData || isMember()) abs(overViewInfo.indexAndScoreInfo.indexChange).toString() else "**"
                setDinBoldTtf()
            }

            with(it.tvRank) {
                text =
                    if (isShowData || isMember()) "${overViewInfo.indexAndScoreInfo.classRank}/${overViewInfo.indexAndScoreInfo.gradeRank}" else "**/**"
                setDinBoldTtf()
            }
            with(it.tvDay) {
                text =
                    if (isShowData || isMember()) overViewInfo.stuSummaryAnalysisInfo.usingDays.toString() else "**"
                setDinBoldTtf()
            }
            with(it.tvAnswered) {
                text =
                    if (isShowData || isMember()) overViewInfo.stuSummaryAnalysisInfo.paperCount.toString() else "**"
                setDinBoldTtf()
            }
            with(it.tvKlgNum) {
                text =
                    if (isShowData || isMember()) overViewInfo.stuSummaryAnalysisInfo.zsdCount.toString() else "**"
                setDinBoldTtf()
            }
            with(it.tvWrongNum) {
                text =
                    if (isShowData || isMember()) overViewInfo.stuSummaryAnalysisInfo.consolidateQuesCount.toString() else "**"
                setDinBoldTtf()
            }
            with(it.tvWordsNum) {
                text =
                    if (isShowData || isMember()) overViewInfo.stuSummaryAnalysisInfo.trainNewWords.toString() else "**"
                setDinBoldTtf()
            }

            //详情
            adapter = DiagnosisDetailAdapter(
                isMember(), list, overViewInfo.detailInfo
            )

            // A new adapter is built for every result, using the membership state at that moment.
            // Each row fades in while scaling up from zero on both axes.
            adapter.adapterAnimation = object : BaseAnimation {
                override fun animators(view: View): Array<Animator> = arrayOf(
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
                )
            }
            // Row taps come back to onItemClick on this fragment, which applies the membership
            // gate.
            adapter.setOnItemClickListener(this)
            it.rv.layoutManager = LinearLayoutManager(requireContext())
            it.rv.adapter = adapter
        }
    }


    //当 Fragment 被隐藏或显示时调用
    private var isCurrentViewShow = true
    /**
     * The hidden argument is ignored. isCurrentViewShow just flips on each call, assuming calls
     * alternate hide then show, starting from visible. When the fragment shows again, trial or
     * member users get the upsell panel hidden; otherwise it pops in, but only if it was gone.
     * onResume reads the same flag to skip reloading while hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (isCurrentViewShow) isCurrentViewShow = false
        else {
            isCurrentViewShow = true
            if (isShowData || isMember()) binding?.includeDialog?.layoutDialogView?.visibility =
                View.GONE
            else {
                if (binding?.includeDialog?.layoutDialogView?.visibility == View.GONE) {
                    binding?.includeDialog?.layoutDialogView?.visibility = View.VISIBLE
                    binding?.includeDialog?.layoutDialog?.scaleBig()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCurrentViewShow) {
            Log.e("onResumeXXX", "======干干干===认知========")
            // Reloads on every resume while visible. productType is first recomputed from targetID
            // through DataHelper, replacing whatever value the dialog copied in, and the
            // UserInfoBean fields are synced before the request.
            currentGradeBean.productType = DataHelper.getProductType(currentGradeBean.targetID)
            UserInfoBean.RzTargetID = currentGradeBean.targetID
            UserInfoBean.RzGradeID = currentGradeBean.gradeID
            initOverView(courseClassID = currentGradeBean.gradeID,
                studyLevel = currentGradeBean.targetID)
        }


    }


    /**
     * RecyclerView 点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions 0 to 3 open their screens directly. Position 4 returns early, starting
        // nothing, when the row's tv_info text equals "暂无结论", and opens StudySpeedActivity
        // otherwise.
        if (isShowData || isMember()) {
            val intent = Intent()
            when (position) {
                0 -> {
                    intent.setClass(requireContext(), VocabCognitiveActivity::class.java)

                }
                1 -> {
                    intent.setClass(requireContext(), LanguageAbilityActivity::class.java)

                }
                2 -> {
                    intent.setClass(requireContext(), ExerciseTraitActivity::class.java)

                }
                3 -> {
                    intent.setClass(requireContext(), StudyTimeActivity::class.java)

                }
                4 -> {
                    val tvInfo = view.findViewById<TextView>(R.id.tv_info)
                    if (tvInfo.text == "暂无结论") return
                    intent.setClass(requireContext(), StudySpeedActivity::class.java)

                }
                else -> {
                }
            }
            // Every detail screen receives the same zsdArea extra.
            intent.putExtra("zsdArea", zsdArea)
            startActivity(intent)
        } else Toaster.show("您还未开通会员")
    }


    /**
     * Assigned in initDiagnosis for each result, so it always holds the adapter built from the
     * latest diagnosis.
     */
    private lateinit var adapter:DiagnosisDetailAdapter
    /**
     * Unregistering here matches the registration in initView. EventBus refuses a second register
     * of the same subscriber, so the two calls must stay paired for each view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //反注册
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns true whenever VIP is not enabled or the member list is null, so every gate passes.
     * Otherwise it takes the first entry whose productType equals currentGradeBean.productType and
     * returns that entry's isMember, or true if isShowData is set. With no matching entry the
     * result is false even during a trial, which is why callers test isShowData themselves.
     * Example: with entries for products 1 and 3 and productType 3, only the entry for 3 decides.
     */
    fun isMember(): Boolean {
        return if (VipManager.isVipOpened && VipManager.memberInfoBeanList != null) {
            Log.e(
                "isMemberXX", "CurrentProductType: ${currentGradeBean.productType}"
            )
            Log.e(
                "isMemberXX",
                "isMember: ${VipManager.memberInfoBeanList.find { it.productType == currentGradeBean.productType }?.isMember}"
            )
            var isMember = false
            for (element in VipManager.memberInfoBeanList) {
                if (element.productType == currentGradeBean.productType) {
                    isMember = element.isMember || isShowData
                    break
                }

            }
            isMember
        } else true

    }


    override fun providerContext(): Any {
        return this
    }

    override fun providerVMClass(): Class<DiagnosisViewModel> {
        return DiagnosisViewModel::class.java
    }
}
