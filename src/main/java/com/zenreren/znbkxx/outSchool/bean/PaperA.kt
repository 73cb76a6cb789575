/*
 * Gson-mapped paper list entry; scores and submit time stay strings, so callers parse them before
 * arithmetic or sorting.
 */
package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

data class PaperA(
    @SerializedName("FullScore") val fullScore:String,
    @SerializedName("PaperID") val paperID:String,
    @SerializedName("PaperName") val paperName:String,
    @SerializedName("Score") val score:String,
    @SerializedName("SubmitTime") val submitTime:String,
    @SerializedName("State") val state: Int
)
