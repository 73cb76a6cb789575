/*
 * Holds one student's report row; every field is a String except the Int Index.
 */
package com.zenreren.znbkk.base.cognitiveNet.retrofit.bean

data class StuReportDetailInfo(
    val ClassRank: String,
    val CurrentIndex: String,
    val Index: Int,
    val KY: String,
    val PhotoPath: String,
    val PredictedScore: String,
    val StuID: String,
    val StuName: String,
    val TL: String,
    val VocabularyScore: String,
    val XZ: String,
    val YD: String,
    val ZH: String
)
