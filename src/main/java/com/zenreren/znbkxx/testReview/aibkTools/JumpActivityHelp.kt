/*
 * Turns question and paper objects into the arguments that the launch methods of the
 * knowledge-point and similar-question screens take. The two similar-question jumps also store
 * their detail in sameQuesDetail before launching, and getSameQuesDetail returns it later.
 */
package com.zenreren.znbkxx.testReview.aibkTools

import android.app.Activity

import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.model.bean.Ques
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkxx.testReview.quesSame.AibkNewSameActivity
import com.zenreren.znbkxx.testReview.quesSame.AibkSameAnalysisActivity
import com.zenreren.znbkxx.testReview.quesSame.AibkSameQuesAnswerSheetActivity
import com.zenreren.znbkxx.testReview.quesWrongTutor.AibkKnowledgeListActivity

//页面跳转  同类题数据  中转
object JumpActivityHelp {
    /**
     * Null until a similar-question jump runs; each jump overwrites it, and nothing here clears
     * it.
     */
    private var sameQuesDetail: NewSameQuesDetail? = null

    fun getSameQuesDetail(): NewSameQuesDetail? = sameQuesDetail

    //解析页  知识点
    fun paperAnalysisJumpToKnowledgePointActivity(
        activity: Activity, paperAnalysisInfo: CognitiveBean, typeIndex: Int, quesIndex: Int
    ) {
        // The !! operators and the index lookups throw if typeList or quesList is null or an index
        // is out of range.
        val ques = paperAnalysisInfo.typeList!![typeIndex].quesList!![quesIndex]
        // Three parallel lists: index n describes the same knowledge point in each, with the
        // important points first and the main ones after; null fields become "" so the lists stay
        // aligned.
        val listCode = arrayListOf<String>()
        val listName = arrayListOf<String>()
        val listUniqueCode = arrayListOf<String>()
        ques.importKlgList?.forEach {
            listCode.add(it.code ?: ""); listName.add(it.name ?: ""); listUniqueCode.add(it.uniqueCode ?: "")
        }
        ques.mainKlgList?.forEach {
            listCode.add(it.code ?: ""); listName.add(it.name ?: ""); listUniqueCode.add(it.uniqueCode ?: "")
        }
        AibkKnowledgeListActivity.launch(activity, listCode, listName, listUniqueCode, URLConstant.fromSysID)
    }

    //推荐同题
    fun jumpToRecommendActivity(activity: Activity, ques: Ques) {
        // Unique codes are joined with "|"; a genreID that isn't an integer, such as "", becomes
        // 0, and a null childList counts as 0 children.
        AibkNewSameActivity.launch(
            activity,
            ques.quesID ?: "",
            ques.importKlgList?.joinToString("|") { it.uniqueCode ?: "" } ?: "",
            ques.mainKlgList?.joinToString("|") { it.uniqueCode ?: "" } ?: "",
            ques.typeNo ?: "",
            ques.genreID?.toIntOrNull() ?: 0,
            ques.specialFeatureCodes ?: "",
            ques.childList?.size ?: 0
        )
    }

    //同类题  答题卡
    fun jumpToRecommendAnswerSheetActivity(
        activity: Activity, detail: NewSameQuesDetail, title: String, isConsolidated: Int, actId: String
    ) {
        // Stored before the launch, so the detail is already in place when the new screen asks for
        // it.
        sameQuesDetail = detail
        AibkSameQuesAnswerSheetActivity.launch(activity, title, isConsolidated, actId)
    }

    //同类题  解析
    fun jumpToRecommendAnalysisActivity(activity: Activity, detail: NewSameQuesDetail, sortIndex: String, from: String) {
        // Overwrites whatever an earlier answer-sheet jump stored.
        sameQuesDetail = detail
        AibkSameAnalysisActivity.launch(activity, sortIndex, from)
    }
}
