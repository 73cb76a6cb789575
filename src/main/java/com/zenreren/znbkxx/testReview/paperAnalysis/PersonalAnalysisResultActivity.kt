/*
 * Shows a student's analysis of one paper inside a fragment host, or first sends the student to
 * the answering screen. launch packs the arguments into intent extras. initData copies them into
 * companion-object fields that every instance shares, and initView reads those fields, so initData
 * must run before initView. When the foot flag is set, the paper state from MarkViewModel decides
 * between the redirect and the result fragment.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.paperPractice.PersonalPaperAnswerActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("Registered")
// 个人诊断：试卷统计分析界面
class PersonalAnalysisResultActivity : KBaseActivity() {

    companion object {
        /**
         * @param paperId 试卷ID
         * @param paperName 试卷名称（暂时没用到）
         * @param examType 考试类型
         * @param courseClassID 班级课程ID
         * @param isShowCognition 是否显示认知维度
         */
        fun launch(
            activity: Activity,
            paperId: String,
            paperName: String,
            examType: String,
            courseClassID: String,
            isShowCognition: Boolean,
            isFoot: Boolean = false
        ) {
            // These keys must match the ones read in initData; isFoot defaults to false, so
            // callers that omit it go straight to the result.
            val intent = Intent(activity, PersonalAnalysisResultActivity::class.java)
            intent.putExtra("key_PaperID", paperId)
            intent.putExtra("key_PaperName", paperName)
            intent.putExtra("key_ExamType", examType)
            intent.putExtra("key_CourseClassID", courseClassID)
            intent.putExtra("key_IsShowCognition", isShowCognition)
            intent.putExtra("key_IsFoot", isFoot)

            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Because these values live in the companion object, they belong to the class rather than
         * to one screen, and a later launch overwrites them.
         */
        private var paperId = ""
        private var paperName = ""
        private var examType = ""
        private var courseClassId = ""
        private var isShowCognition = false
        private var isFoot = false

    }

    private val mViewModel: MarkViewModel by viewModel()

    override fun setLayout(): Int = R.layout.personal_activity_analysis_result

    override fun initView() {
        // Only a state of 1 opens PersonalPaperAnswerActivity and closes this screen; any other
        // value, or a failed request, shows the result fragment instead.
        if (isFoot){
            mViewModel.getPaperState(paperId).doOnSubscribe {

            }.bindLifeCycle(this).subscribe({ data ->
                if (data.data == 1){
                    PersonalPaperAnswerActivity.launch(this,paperId,examType,courseClassId)
                    finish()
                }else{
                    showResult()
                }
            },{
                showResult()
            })
        }else{
            showResult()
        }

    }

    private fun showResult() {
        // 显示试卷错题分析、认知维度统计
        if (paperId.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            val teacherPaperCompleteFragment =
                PersonalPaperCompleteFragment.newInstance(paperId, isShowCognition)
            transaction.replace(R.id.FrameLayoutResult, teacherPaperCompleteFragment)
            transaction.commit()
        }
    }

    override fun initData() {
        // A missing extra becomes the text "null" through toString, which is not empty and so
        // still passes the check in showResult.
        paperId = intent.getStringExtra("key_PaperID").toString()
        paperName = intent.getStringExtra("key_PaperName").toString()
        examType = intent.getStringExtra("key_ExamType").toString()
        courseClassId = intent.getStringExtra("key_CourseClassID").toString()
        isShowCognition = intent.getBooleanExtra("key_IsShowCognition", false)
        isFoot = intent.getBooleanExtra("key_IsFoot", false)
    }

    // 关闭进出动画
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

}
