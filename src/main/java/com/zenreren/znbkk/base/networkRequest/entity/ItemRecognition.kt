package com.zenreren.znbkk.base.networkRequest.entity

/**
 * 题型识别
 */
data class ItemRecognition(
    val AudioPath: String,
    val EvalScore: Double,
    val ImagePath: String,
    val ItemAnswer: String,
    val ItemAskList: List<ItemAskX>,
    val ItemIndex: Int,
    val ScoreRate: Double,
    val State: Int,
    val StuAnswer: String,
    val TotalScore: Double,
    val WrittingAnswerType: Int,
    val Comment: String,
    val markList:List<Mark>
)
