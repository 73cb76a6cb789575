/*
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a reader
 * that uses it keeps these defaults for keys the response omits. Mark and ItemAsk come from the
 * answer module's bean package, not from this one.
 */
package com.zenreren.znbkk.base.networkRequest.entity

import com.zenreren.answer.model.bean.ItemAsk
import com.zenreren.answer.model.bean.Mark

/** The student's answer to a child question, item by item, with its marking once submitted. */
class ChildAnswer(val itemList: List<ItemAnswer> = listOf()) {
    class ItemAnswer(
        val stuAnswer: String = "",
        val imagePath: String = "",
        val audioPath: String = "",
        val writtingAnswerType: Int = 0,
        val state: Int = 0,
        val evalScore: Float = 0f,
        val scoreRate: Float = 0f,
        val totalScore: Float = 0f,
        val comment: String = "",
        val itemAskList: List<ItemAsk> = listOf(),
        val markList: List<Mark> = listOf()
    )
}
