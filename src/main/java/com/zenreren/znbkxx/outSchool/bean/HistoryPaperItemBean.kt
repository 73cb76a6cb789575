package com.zenreren.znbkxx.outSchool.bean

/**
 * TotalCount is stored on its own and is not taken from PaperList's size.
 */
data class HistoryPaperItemBean(
    val PaperList:List<PaperA>,
    val TotalCount:Int
)
