package com.zenreren.znbkxx.stuanalysis.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of its type's name; all three parts are non-null.
 */
data class RzzdOverviewInfo(
    @SerializedName("DetailInfo") val detailInfo: DetailInfo,
    @SerializedName("IndexAndScoreInfo") val indexAndScoreInfo: IndexAndScoreInfo,
    @SerializedName("StuSummaryAnalysisInfo") val stuSummaryAnalysisInfo: StuSummaryAnalysisInfo
)
