/*
 * Gson-mapped page that holds PaperA entries alongside a total count.
 */
package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

data class HistoryPaperItemBean(
    @SerializedName("PaperList") val paperList:List<PaperA>,
    @SerializedName("TotalCount") val totalCount:Int
)
