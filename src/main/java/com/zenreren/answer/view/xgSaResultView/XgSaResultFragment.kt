/*
 * Shows a result screen built from a shared CognitiveBean: a correct-rate figure, the change in
 * cognitive index and estimated score (with a sound and dialog when the level changes), and an
 * answer-sheet list. initView loads the bean from ConstantBean and fills the three sections in
 * that order. Each refresh method swaps in a new bean and redraws only its own section. The sound
 * helper is created in initView and is dereferenced with !! in onPause and onDestroy, so those
 * callbacks need initView to have run first.
 */
package com.zenreren.answer.view.xgSaResultView

import android.os.Handler
import android.view.View
import com.zenreren.answer.databinding.EvXgSaFragmentResultBinding
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.util.ZenrerenUtils
import com.zenreren.answer.util.ScoreSoundUtils
import com.zenreren.answer.util.setDinBoldTtf
import com.zenreren.answer.view.base.XBaseFragment
import com.zenreren.answer.view.dialog.XgDialogLevelUp
import com.zenreren.answer.view.xgSaResultView.adapter.XgSaResultAnswerSheetParentAdapter
import kotlin.math.abs

class XgSaResultFragment : XBaseFragment<EvXgSaFragmentResultBinding>() {

    companion object {
        fun loadFragment(): XgSaResultFragment {
            return XgSaResultFragment()
        }
    }

    /**
     * Set in initView. It plays a sound when the level changes, and onPause and onDestroy stop its
     * playback.
     */
    private var scoreSoundUtil: ScoreSoundUtils? = null  //升降级音效

    /**
     * lateinit, so every show method needs initView or a refresh method to assign it first. The !!
     * on ConstantBean throws if the shared bean is null.
     */
    private lateinit var cognitiveBean: CognitiveBean

    override fun initView() {
        scoreSoundUtil = ScoreSoundUtils(requireContext())
        scoreSoundUtil!!.init()

        //数据
        cognitiveBean = ConstantBean.cognitiveBean!!

        //正确率
        showCorrectRateView()
        //成绩变化
        showScoreChange()
        //作答情况
        showAnswerSheet()
    }

    //正确率
    private fun showCorrectRateView(isShowAnim: Boolean = true) {
        // Sums the scoreRate of each question in the first type. If any question has -1, the whole
        // section is skipped, so a partly scored list shows nothing.
        var sumScoreRate = 0.0
        var isCanExecute = true
        cognitiveBean.apply {
            // Only typeList[0] is read. An empty typeList throws here, while an empty quesList
            // skips the loop and passes a count of zero to getCorrectRate.
            val quesTotalNum = cognitiveBean.typeList!![0].quesList!!.size
            for (i in 0 until quesTotalNum) {
                if (cognitiveBean.typeList!![0].quesList!![i].scoreRate == -1f) {
                    isCanExecute = false
                    break
                }
                sumScoreRate += cognitiveBean.typeList!![0].quesList!![i].scoreRate
            }

            if (isCanExecute) {
                // The summed rates are multiplied by 100 before getCorrectRate, and the result is
                // truncated by toInt.
                val correctRate =
                    ZenrerenUtils.getCorrectRate(sumScoreRate * 100, quesTotalNum).toInt()
                //正确率
                if (isShowAnim) {
                    // The number text is set only through this animation. With isShowAnim false,
                    // as the score refresh calls it, only the typefaces below are applied.
                    binding.IncludeA.TvCorrectRate.showNumberWithAnimation(
                        correctRate.toFloat(),
                        "%1$01.0f"
                    )
                }
                binding.IncludeA.TvCorrectRate.setDinBoldTtf()
                binding.IncludeA.TvSymbols.setDinBoldTtf() //%
            } else {
                return
            }
        }
    }

    //成绩变化
    private fun showScoreChange() {
        cognitiveBean.apply {
            // Both the change panel and the progress dots depend on this flag.
            val returnFlag = cognitionInfo!!.returnFlag  //是否返回升降级信息 true:有返回值 false:无返回值

            // Resets to the loading state first. The same method also runs on refresh, so a bean
            // whose flag is false leaves the dots showing rather than stale change values.
            binding.IncludeA.LlScoreChangeView.visibility = View.GONE
            binding.IncludeA.DotProgressBar.visibility = View.VISIBLE
            binding.IncludeA.DotProgressBar.apply {
                SetDotRadius(16f)
                showNow()
            }

            if (returnFlag) {
                binding.IncludeA.LlScoreChangeView.visibility = View.VISIBLE
                binding.IncludeA.DotProgressBar.visibility = View.GONE
                binding.IncludeA.DotProgressBar.hideNow()

                //文字显示
                val cognitiveIndexChange = cognitionInfo!!.incrCognitiveIndex
                val estimateScoreChange = cognitionInfo!!.incrEstimateScore

                // Chooses the score label by grade. For example, "K8" gives "中考成绩", "K11" gives
                // "高考成绩", and any other value, including null, gives "预估成绩".
                binding.IncludeA.TvScoreTitle2.text =
                    when (globalGrade) {
                        "K6", "K7", "K8", "K9" -> "中考"
                        "K10", "K11", "K12" -> "高考"
                        else -> "预估"
                    }.plus("成绩")

                //1、认知指数变化
                if (cognitiveIndexChange.contains("-")) {  //下降
                    // The direction comes from a '-' anywhere in the string. The magnitude is
                    // parsed separately, and a non-numeric string throws NumberFormatException
                    // from toFloat.
                    binding.IncludeA.TvScoreSymbols1.text = "↓"
                } else { //上升
                    binding.IncludeA.TvScoreSymbols1.text = "↑"
                }
                // Animates the absolute value, for example "-3" shows as ↓ and 3.
                binding.IncludeA.TvScoreChange1.showNumberWithAnimation(
                    abs(cognitiveIndexChange.toFloat()),
                    "%1$01.0f"
                )
                binding.IncludeA.TvScoreChange1.setDinBoldTtf()

                //2、成绩变化
                if (estimateScoreChange.contains("-")) {  //下降
                    binding.IncludeA.TvScoreSymbols2.text = "↓"
                } else { //上升
                    binding.IncludeA.TvScoreSymbols2.text = "↑"
                }
                binding.IncludeA.TvScoreChange2.showNumberWithAnimation(
                    abs(estimateScoreChange.toFloat()),
                    "%1$01.0f"
                )
                binding.IncludeA.TvScoreChange2.setDinBoldTtf()

                val currCognitiveGradeName = cognitionInfo!!.currCognitiveGradeName
                val lastCognitiveGradeName = cognitionInfo!!.lastCognitiveGradeName

                // Both level names are mapped through stringToAscii to integers so they can be
                // ordered. The nested apply blocks only bind the two values.
                ZenrerenUtils.stringToAscii(lastCognitiveGradeName)
                    .toInt()
                    .apply {
                        val lastIndex = this
                        ZenrerenUtils.stringToAscii(currCognitiveGradeName)
                            .toInt()
                            .apply {
                                val currIndex = this
                                // Equal indices mean no level change: no sound and no dialog.
                                if (lastIndex != currIndex) { //等级变化
                                    // A higher current index plays sound 3, and a lower one plays
                                    // sound 2.
                                    if (lastIndex < currIndex) {
                                        scoreSoundUtil!!.playSound(3)
                                    } else if (lastIndex > currIndex) {
                                        scoreSoundUtil!!.playSound(2)
                                    }
                                    // The dialog opens for a change in either direction, given
                                    // both indices.
                                    showLevelUpDialog(lastIndex, currIndex)
                                }
                            }
                    }
            }

        }
    }

    //作答情况
    private fun showAnswerSheet() {
        // Clears old child views before a new adapter is attached, because refresh reuses this
        // method.
        binding.IncludeB.RvResultParent.removeAllViews()
        val adapter = XgSaResultAnswerSheetParentAdapter(
            requireActivity(),
            cognitiveBean
        )
        //点击事件
        adapter.setClickParentListener(object :
            XgSaResultAnswerSheetParentAdapter.OnClickParentListener {
            // Taps on parent items are received but have no effect.
            override fun onClickParent(position: Int) {
            }
        })
        binding.IncludeB.RvResultParent.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same call as in onPause, so playback stops even if the fragment is destroyed without
        // being paused again.
        scoreSoundUtil!!.stopAllSoundPool()
    }

    override fun onPause() {
        super.onPause()
        scoreSoundUtil!!.stopAllSoundPool()
    }

    //升降级弹窗
    private fun showLevelUpDialog(lastIndex: Int, currIndex: Int) {
        // The dialog opens 300 ms later, and only if the fragment is still attached then.
        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            XgDialogLevelUp(requireActivity(), lastIndex, currIndex).show()
        }, 300)
    }

    //成绩-刷新
    fun refreshResultScoreView(mCognitiveBean: CognitiveBean) {
        cognitiveBean = mCognitiveBean
        // The false argument skips the number animation.
        showCorrectRateView(false)
    }

    //认知-刷新
    fun refreshResultCognitiveView(mCognitiveBean: CognitiveBean) {
        cognitiveBean = mCognitiveBean
        // Shows the change panel once the new bean's returnFlag is true. Otherwise the dots
        // remain.
        showScoreChange()
    }

    //作答-刷新
    fun refreshResultAnswerSheetView(mCognitiveBean: CognitiveBean) {
        cognitiveBean = mCognitiveBean
        showAnswerSheet()
    }

}
