/*
 * Builds an ExamViewBean from a PaperPracticeInfor: it copies the fields of each type, then turns
 * each question detail into a Ques and lays the student's saved answer over it. Questions, answers
 * and index labels are matched only by position, so quesDetailList, quesList and quesAnswerList
 * must share one order; a missing entry leaves empty or zero defaults.
 */
package com.zenreren.znbkxx.testReview.beanUtil

import com.google.gson.Gson
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.bean.Type
import com.zenreren.znbkk.base.networkRequest.entity.PaperPracticeInfor

/** The paper to answer in the answer engine's form: each question's detail with the student's saved answer laid over it. */
fun PaperPracticeInfor.convert2ExamViewBean(): ExamViewBean {
    val gson = Gson()
    val bean = ExamViewBean()
    bean.paperID = paperID
    bean.paperName = paperName
    // A null or empty duration becomes "0".
    bean.duration = if (duration.isNullOrEmpty()) "0" else duration
    bean.currentIndex = currentIndex
    bean.typeList = ArrayList(typeList.map { typePractice ->
        Type().apply {
            typeIndex = typePractice.typeIndex
            typeName = typePractice.typeName
            genreName = typePractice.genreName
            typeLeader = typePractice.typeLeader
            totalScore = typePractice.totalScore
            quesList = ArrayList(typePractice.quesDetailList.mapIndexed { j, detail ->
                val ques = gson.fromJson(gson.toJson(detail), Ques::class.java)
                ques.typeNo = typePractice.typeNo
                ques.typeName = typePractice.typeName
                ques.genreName = typePractice.genreName
                ques.genreID = typePractice.genreID.toString()
                ques.evalType = typePractice.evalType.toString()
                ques.levelType = typePractice.levelType.toString()
                ques.quesIndexText = typePractice.quesList.getOrNull(j)?.quesIndexText ?: ""
                // Saved answers line up by position at every level: question j, child k, item i,
                // ask a.
                val answer = typePractice.quesAnswerList.getOrNull(j)
                ques.duration = answer?.duration ?: "0"
                ques.childList?.forEachIndexed { k, child ->
                    child.itemList?.forEachIndexed { i, item ->
                        val given = answer?.childAnswerList?.getOrNull(k)?.itemList?.getOrNull(i)
                        item.stuAnswer = given?.stuAnswer ?: ""
                        item.imagePath = given?.imagePath ?: ""
                        // The !! can't fail, because imagePath was set to a non-null string just
                        // above; "a|b" gives [a, b].
                        item.imagePathList = item.imagePath!!.split("|").filter { it.isNotEmpty() }.toMutableList()
                        item.audioPath = given?.audioPath ?: ""
                        item.writtingAnswerType = given?.writtingAnswerType ?: 0
                        // A null ask list becomes empty, so later code can iterate it and it
                        // simply stays empty.
                        if (item.itemAskList == null) item.itemAskList = ArrayList()
                        item.itemAskList!!.forEachIndexed { a, ask ->
                            ask.stuAnswer = given?.itemAskList?.getOrNull(a)?.stuAnswer ?: ""
                        }
                    }
                    // The child's answer is its items' answers joined together: items A, "" and C
                    // give "AC".
                    child.stuAnswer = child.itemList?.joinToString("") { it.stuAnswer ?: "" }
                }
                ques
            })
        }
    })
    return bean
}

/**
 * A plain function for Java callers, under a JVM name that differs from the extension's.
 */
@JvmName("convertPracticeInfor")
fun convert2ExamViewBean(paperPracticeInfor: PaperPracticeInfor): ExamViewBean = paperPracticeInfor.convert2ExamViewBean()
