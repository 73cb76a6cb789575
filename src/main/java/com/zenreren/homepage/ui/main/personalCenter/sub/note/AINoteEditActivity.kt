/*
 * Opens the screen linked to a note's source. sourceOfDataJump reads the NoteBuildParamsBean and
 * picks a details activity by its sysID. It passes on resource and material ids, splitting the
 * pipe-separated resourceID where the target needs only some of its parts. The companion launcher
 * starts this activity with an isThirdEnter extra, and an unknown sysID starts nothing.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.note

import android.content.Context
import android.content.Intent
import android.util.Log

import com.zenreren.classlessplan.ui.activity.ClassLessonTransparentActivity1
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.lessonPlan.aiTest.ui.details.AiTestTaskDetailsActivity
import com.zenreren.lessonPlan.homework.ui.details.HomeworkTaskDetailsActivity
import com.zenreren.lessonPlan.preview.ui.details.PreviewTaskDetailsActivity
import com.zenreren.mutimedia.view.activity.MultiMediaTransparentActivity1
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.ui.edit.NoteEditActivity
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkxx.testReview.paperAnalysis.KfPaperAnalysisForNoteActivity
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalPaperAnalysisForNoteActivity
import com.zenreren.znbkxx.testReview.quesWrong.WrongQuesForNoteActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class AINoteEditActivity : NoteEditActivity() {

    private val mViewModel: MarkViewModel by viewModel()

    companion object {
        fun launcher(mContext: Context, isThirdEnter: Boolean) {
            val intent = Intent(mContext, AINoteEditActivity::class.java)
            // The flag travels as an Intent extra under the literal key "isThirdEnter", so the
            // code that reads it must use the same string.
            intent.putExtra("isThirdEnter", isThirdEnter)
            mContext.startActivity(intent)
        }
    }


    override fun sourceOfDataJump(bean: NoteBuildParamsBean) {
        Log.e("AINoteEditActivity", "jump")


        // sysID alone selects the target, and each case passes bean.resourceID in whole or in
        // part; six of the eight cases also pass materialID.
        when (bean.sysID) {
            //作业
            "510" -> {
                HomeworkTaskDetailsActivity.launcher(this, bean.resourceID, bean.resourceName)
            }
            //测试
            "P16" -> {
                AiTestTaskDetailsActivity.launcher(
                    this,
                    bean.resourceID,
                    bean.resourceName,
                    bean.materialID
                )

            }
            //课前预习
            "630" -> {
                PreviewTaskDetailsActivity.launcher(this, bean.resourceID, bean.resourceName)

            }
            //备课
            "626" -> {

                val materialID = bean.materialID
                ClassLessonTransparentActivity1.launch(this, bean.resourceID, materialID)
            }
            //多媒体资源
            "930" -> {
                val materialID = bean.materialID
                MultiMediaTransparentActivity1.launch(this, bean.resourceID, materialID)
            }

            //测试复盘 - 试题解析
            "P12" -> {
                // resourceID needs at least two '|' parts: for "a|b|c" the catalog id is "b", and
                // with only one part the index throws.
                val reCatalogID = bean.resourceID.split("|")[1]
                val quesId = bean.materialID
                PersonalPaperAnalysisForNoteActivity.launch(this, reCatalogID, quesId)
            }
            //测试复盘 - 错题复盘
            "640" -> {
                // This case needs three or more parts: for "a|b|c" the catalog id is "c", which
                // differs from the part that P12 takes.
                val reCatalogID = bean.resourceID.split("|")[2]
                val quesId = bean.materialID
                val quesName = bean.materialName
                WrongQuesForNoteActivity.launch(this, reCatalogID, quesId, quesName)
            }
            //测试复盘 - 试卷分析
            "P41" -> {
                // For "a|b", hcid is "a" and srid is "b"; the string is split once for each value.
                val hcid = bean.resourceID.split("|")[0]
                val srid = bean.resourceID.split("|")[1]
                val quesId = bean.materialID
                // The stage and course class come from the current user state, not from the note
                // bean.
                val stageNo = CurrentUser.StudyLevel
                val courseClassID = UserInfoBean.CourseClassID

                KfPaperAnalysisForNoteActivity.launch(this, hcid, srid, quesId, stageNo, courseClassID)
            }
            //更多或者其他情况
            else -> {

            }
        }

    }


}
