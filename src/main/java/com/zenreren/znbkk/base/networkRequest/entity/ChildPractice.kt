/*
 * All parameters have defaults, so Kotlin adds a no-argument constructor, and absent keys keep
 * their defaults. childAnswerType is text, not a number. ItemPractice holds two separate index
 * strings, sortIndex and itemSortIndex, and each item has its own ask list.
 */
package com.zenreren.znbkk.base.networkRequest.entity

import com.zenreren.answer.model.bean.ChildOption
import com.zenreren.answer.model.bean.ItemAsk

/** A child question as set: its ask, options, items and their right answers. */
class ChildPractice(
    val childAsk: String = "",
    val childAnswer: String = "",
    val childAnalysis: String = "",
    val childAnswerType: String = "",
    val sortIndexType: String = "",
    val isIndentChildAsk: Boolean = false,
    val isIndentChildAnswer: Boolean = false,
    val childOptionList: List<ChildOption> = listOf(),
    val itemList: List<ItemPractice> = listOf()
) {
    class ItemPractice(
        val sortIndex: String = "",
        val itemSortIndex: String = "",
        val itemAnswer: String = "",
        val itemAnalysis: String = "",
        val itemAskList: List<ItemAsk> = listOf()
    )
}
