package com.zenreren.znbkxx.testReview.aibkTools

import android.app.Activity

import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkxx.testReview.quesWrongTutor.AibkKnowledgeListActivity

//页面跳转  同类题数据  中转
object JumpActivityHelp {
    private var sameQuesDetail: NewSameQuesDetail? = null

    fun getSameQuesDetail(): NewSameQuesDetail? = sameQuesDetail

    //解析页  知识点
    fun paperAnalysisJumpToKnowledgePointActivity(
        activity: Activity, paperAnalysisInfo: CognitiveBean, typeIndex: Int, quesIndex: Int
    ) {
        val ques = paperAnalysisInfo.typeList!![typeIndex].quesList!![quesIndex]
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
}
