/*
 * Holds a list of ArrayListA items with Count, PageIndex and PageSize.
 */
package com.zenreren.znbkk.base.bean

data class PaperBySearchBean(
    val Count: Int,
    val List: List<ArrayListA>,
    val PageIndex: Int,
    val PageSize: Int
)
