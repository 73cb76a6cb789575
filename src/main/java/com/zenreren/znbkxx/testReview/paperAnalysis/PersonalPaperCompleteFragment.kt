/*
 * Shows a completed personal paper's results. On view creation it embeds a result fragment and
 * requests the paper's recognition and result data from MarkViewModel. Each successful response
 * has its typeList rebuilt, is published to ConstantBean.cognitiveBean, and is handed to a
 * runnable that reveals the result view the first time and refreshes it after that. While
 * cognitionInfo.returnFlag is false the request repeats every five seconds. Child clicks arrive
 * over EventBus, which is registered between onResume and onPause, and open the analysis activity
 * with the shared bean.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.hjq.toast.Toaster
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.eventBean.ResultChildClickEvent
import com.zenreren.answer.util.paperUtils.PaperDataUtils
import com.zenreren.answer.view.xgPaResultView.XgPaResultFragment
import com.zenreren.answer.view.xgSaResultView.XgSaResultFragment
import com.zenreren.znbkk.base.base.BaseVMFragment
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.DemoCreateJson
import com.zenreren.znbkxx.testReview.databinding.PersonalPaperCompleteBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 类描述：完整试卷
 */
class PersonalPaperCompleteFragment : BaseVMFragment<PersonalPaperCompleteBinding>() {
    private var mHandler: Handler? = null
    private val mViewModel: MarkViewModel by viewModel()
    /**
     * Both argument keys are written by newInstance; a missing paper ID fails at the paperID!! in
     * getPaperAnalysisInfo.
     */
    private val paperID: String? by lazy { arguments?.getString("key_PaperID") }
    private val isShowCognition by lazy { arguments?.getBoolean("key_IsShowCognition", false) }
    /**
     * Assigned only on a code 1 response, and mTimeCounterRunnable is posted only after that
     * assignment, so the runnable never reads it uninitialised.
     */
    private lateinit var paperAnalysisInfo: CognitiveBean
    /**
     * Counts runnable runs while alive: 1 means first display, and anything above 1 means a
     * polling refresh.
     */
    private var loadCount = 0
    private var paperName = ""
    private var fragment: XgPaResultFragment? = null
    private var cognitionFragment: XgSaResultFragment? = null
    private var isAlive = true      //Fragment 是否存活

    override fun initView(view: View?) {
        // Created with no looper argument, so it binds to the calling thread's looper, which is
        // the main thread in initView.
        mHandler = Handler()
        getPaperAnalysisInfo()

        //试卷识别加载视图
        fragment = XgPaResultFragment.loadFragment(false)
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_layout,
            fragment!!
        )
        transaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.personal_paper_complete
    }

    /**
     * 试卷识别和检测结果
     */
    private fun getPaperAnalysisInfo() {
        // Also ends polling: a delayed retry that fires after the fragment is detached returns
        // here before requireContext could throw.
        if (!isAdded) {
            return
        }
        mViewModel.getPersonalPaperRecognitionAndResult(paperID!!, BaseDataHelper.getPersonalExamTypeID( requireContext()))
            .doOnSubscribe {}
            .bindLifeCycle(this)
            .subscribe({
                if (it.code == 1) {
                    paperAnalysisInfo = it.data!!
                    // The typeList is normalised before the IDs below are read or any view
                    // receives the bean.
                    PaperDataUtils.rebuildSortIndexListData(paperAnalysisInfo.typeList)
                    DemoCreateJson.rebuildImagePathList(paperAnalysisInfo.typeList!!)
                    DemoCreateJson.rebuildItemAskList(paperAnalysisInfo.typeList!!)
                    DemoCreateJson.rebuildIndentArticle(paperAnalysisInfo.typeList!!)
                    DemoCreateJson.rebuildItemScore(paperAnalysisInfo.typeList!!)
                    var aiQuesIDs = ""
                    //拼接试卷全部题目ID
                    for (i in 0 until paperAnalysisInfo.typeList!!.size) {
                        for (j in 0 until paperAnalysisInfo.typeList!![i].quesList!!.size) {
                            val quesId = paperAnalysisInfo.typeList!![i].quesList!![j].quesID
                            aiQuesIDs = if (aiQuesIDs.isEmpty()) {
                                quesId!!
                            } else {
                                "$aiQuesIDs|$quesId"
                            }
                        }
                    }
                    // Whether or not returnFlag is set, the current data is shown. While it is
                    // false, one more request is scheduled 5000 ms later, so polling stops at the
                    // first response whose flag is true.
                    if (!paperAnalysisInfo.cognitionInfo!!.returnFlag) {
                        mHandler?.post(mTimeCounterRunnable)

                        if (isAlive) {
                            // Posted on a new Handler rather than mHandler, so it is not among the
                            // callbacks cleared in onDestroy and onPause. The isAdded check above
                            // ends a late call.
                            Handler().postDelayed({ getPaperAnalysisInfo() }, 5000)
                        }
                    } else {
                        mHandler?.post(mTimeCounterRunnable)
                    }

                } else {
                    // A non-1 code only shows a toast and schedules no retry, so polling stops
                    // here. An error in the stream, handled below, behaves the same way.
                    Toaster.showShort(it.message)
                }
            },
                {
                    Toaster.showShort(it.message)
                })
    }


    //刷新结果视图
    private val mTimeCounterRunnable: Runnable = Runnable {
        if (isAlive) {
            loadCount++
            ConstantBean.cognitiveBean=paperAnalysisInfo
            ConstantBean.cognitiveBean!!.globalGrade = UserInfoBean.globalGrade
            this.paperName = paperAnalysisInfo.paperName!!
            // The first run reveals the result view (and, when asked for, the cognition page);
            // later runs, from polling, redraw them in place with the newer data.
            if (loadCount > 1) {
                // fragment is always set by initView before any response can arrive.
                fragment!!.refreshResultScoreView(ConstantBean.cognitiveBean!!)
                fragment!!.refreshResultAnswerSheetView(ConstantBean.cognitiveBean!!)
                cognitionFragment?.refreshResultCognitiveView(ConstantBean.cognitiveBean!!)
            } else {
                fragment?.showResultView()
                // isShowCognition is a nullable Boolean, so the comparison treats a missing
                // argument as false. cognitionFragment then stays null and the refresh above is
                // skipped.
                if (isShowCognition == true) {
                    cognitionFragment = XgSaResultFragment.loadFragment()
                    childFragmentManager.beginTransaction().replace(R.id.cognition_layout, cognitionFragment!!).commit()
                }
            }
        }
    }

    companion object {
        /**
         * Only the paper ID and the cognition flag are stored in the arguments Bundle; every other
         * piece of state is loaded at runtime.
         */
        fun newInstance(paperId: String?, isShowCognition: Boolean): PersonalPaperCompleteFragment {
            val fragment = PersonalPaperCompleteFragment()
            val bundle = Bundle()
            bundle.putString("key_PaperID", paperId)
            bundle.putBoolean("key_IsShowCognition", isShowCognition)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume so that clicks are handled only while the
        // fragment is resumed.
        EventBus.getDefault().unregister(this)
        // With no host activity, the handler is cleared and the fragment is marked dead early
        // instead of waiting for onDestroy.
        if (activity == null) {
            mHandler?.removeCallbacksAndMessages(null)
            isAlive = false
            mHandler = null
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        isAlive = false
        mHandler?.removeCallbacksAndMessages(null)
    }


    @Subscribe
    fun onClickChild(event: ResultChildClickEvent) {
       // Uses the bean published by mTimeCounterRunnable, which is non-null once results have been
       // displayed.
       PersonalPaperAnalysisActivity.launch(event.kindIndex, event.queseIndex, event.childIndex, requireActivity(), ConstantBean.cognitiveBean!!)
    }

}
