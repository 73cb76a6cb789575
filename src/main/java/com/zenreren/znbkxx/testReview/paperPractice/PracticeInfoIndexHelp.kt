/*
 * Looks up one sub-question by three positions: indexA picks the type, indexB the question and
 * indexC the child. One method reads from the practice lists and the other from the parallel
 * answer lists. An index out of range throws from the list access.
 */
package com.zenreren.znbkxx.testReview.paperPractice

import com.zenreren.znbkk.base.networkRequest.entity.ChildAnswer
import com.zenreren.znbkk.base.networkRequest.entity.ChildPractice
import com.zenreren.znbkk.base.networkRequest.entity.PaperPracticeInfor

/**
 * 描述：试卷练习小问的简单辅助类
 */
object PracticeInfoIndexHelp {


    fun getChildListBean(
        paperPracticeInfo: PaperPracticeInfor,
        indexA: Int,
        indexB: Int,
        indexC: Int
    ): ChildPractice {
        return paperPracticeInfo.typeList[indexA].quesDetailList[indexB].childList[indexC]
    }


    fun getChildAnswerBean(
        paperPracticeInfo: PaperPracticeInfor,
        indexA: Int,
        indexB: Int,
        indexC: Int
    ): ChildAnswer {
        return paperPracticeInfo.typeList[indexA].quesAnswerList[indexB].childAnswerList[indexC]
    }

}
