package com.zenreren.znbkxx.stuanalysis.bean

/**
 * Constructor order sets componentN order, so inserting a parameter shifts positional
 * destructuring.
 */
data class StuSummaryAnalysisInfo(
    val ConsolidateQuesCount: Int,
    val PaperCount: Int,
    val TrainNewWords: Int,
    val UsingDays: Int,
    val ZsdCount: Int,
    val ExperienceCount: Int
    )
