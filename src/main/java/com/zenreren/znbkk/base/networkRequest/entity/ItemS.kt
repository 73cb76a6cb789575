/*
 * Holds one item's answers, scores, state and media paths as an immutable value with generated
 * equality.
 */
package com.zenreren.znbkk.base.networkRequest.entity

/**
 * The three score fields are Int, so fractional scores cannot be held here.
 */
data class ItemS(
    val AudioPath: String,
    val EvalScore: Int,
    val ImagePath: String,
    val ItemAnswer: String,
    val ItemAskList: List<Any?>,
    val ItemIndex: Int,
    val ScoreRate: Int,
    val State: Int,
    val StuAnswer: String,
    val TotalScore: Int,
    val WrittingAnswerType: Int
)
