package com.zenreren.znbkxx.stuanalysis.bean

/**
 * Each property shares its type's name; all three parts are non-null.
 */
data class RzzdOverviewInfo(
    val DetailInfo: DetailInfo,
    val IndexAndScoreInfo: IndexAndScoreInfo,
    val StuSummaryAnalysisInfo: StuSummaryAnalysisInfo
)
