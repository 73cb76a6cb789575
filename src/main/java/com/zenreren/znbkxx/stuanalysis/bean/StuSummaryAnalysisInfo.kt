/*
 * Gson model of usage counts: consolidation questions, papers, trained new words, days used,
 * ZsdCount and experience count.
 */
package com.zenreren.znbkxx.stuanalysis.bean

import com.google.gson.annotations.SerializedName

/**
 * Each count maps to its capitalised JSON key.
 */
data class StuSummaryAnalysisInfo(
    @SerializedName("ConsolidateQuesCount") val consolidateQuesCount: Int,
    @SerializedName("PaperCount") val paperCount: Int,
    @SerializedName("TrainNewWords") val trainNewWords: Int,
    @SerializedName("UsingDays") val usingDays: Int,
    @SerializedName("ZsdCount") val zsdCount: Int,
    @SerializedName("ExperienceCount") val experienceCount: Int
    )
