/*
 * Gson model of score, full score, personal index and class and grade ranks, read from capitalised
 * JSON keys.
 */
package com.zenreren.znbkxx.stuanalysis.bean

import com.google.gson.annotations.SerializedName

/**
 * ScoreChange and IndexChange hold deltas as plain Int values.
 */
data class IndexAndScoreInfo(
    @SerializedName("ClassRank") val classRank: Int,
    @SerializedName("FullScore") val fullScore: Int,
    @SerializedName("GradeRank") val gradeRank: Int,
    @SerializedName("IndexChange") val indexChange: Int,
    @SerializedName("PersonIndex") val personIndex: Int,
    @SerializedName("PersonScore") val personScore: Int,
    @SerializedName("ScoreChange") val scoreChange: Int
)
