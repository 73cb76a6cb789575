/*
 * Wraps questions in an ExamViewBean with one Type group and a duration of "0", built either from
 * a plain list or from a SingleFavouriteDetail. Only the plain-list path then passes the group on
 * to DemoCreateJson.
 */
package com.zenreren.znbkxx.testReview.beanUtil

import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.bean.Type
import com.zenreren.znbkk.base.networkRequest.entity.SingleFavouriteDetail
import com.zenreren.znbkxx.testReview.aibkTools.DemoCreateJson

/** 同类题：一个题型，题型名取第一题 */
fun getSameBean(quesList: List<Ques>?): ExamViewBean = ExamViewBean().apply {
    duration = "0"
    typeList = arrayListOf(Type().apply {
        genreName = quesList?.firstOrNull()?.genreName
        typeName = quesList?.firstOrNull()?.typeName
        // Inside Type.apply, this.quesList is the Type's field and the bare name is the parameter.
        // A null list becomes an empty copy, and genreName and typeName then stay null.
        this.quesList = ArrayList(quesList ?: emptyList())
    })
    DemoCreateJson.rebuildImagePathList(typeList!!)
    DemoCreateJson.rebuildItemAskList(typeList!!)
}

/** 收藏的单题 */
fun SingleFavouriteDetail.getFavBean(): ExamViewBean = ExamViewBean().apply {
    duration = "0"
    typeList = arrayListOf(Type().apply {
        genreName = quesDetail.genreName
        typeName = quesDetail.typeName
        this.quesList = ArrayList(this@getFavBean.quesList ?: emptyList())
    })
}
