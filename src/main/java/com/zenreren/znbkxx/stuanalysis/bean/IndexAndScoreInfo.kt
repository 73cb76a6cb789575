package com.zenreren.znbkxx.stuanalysis.bean

/**
 * As a data class, equality compares all seven fields, including both change values.
 */
data class IndexAndScoreInfo(
    val ClassRank: Int,
    val FullScore: Int,
    val GradeRank: Int,
    val IndexChange: Int,
    val PersonIndex: Int,
    val PersonScore: Int,
    val ScoreChange: Int
)
