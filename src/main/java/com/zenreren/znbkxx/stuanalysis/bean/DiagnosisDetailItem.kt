package com.zenreren.znbkxx.stuanalysis.bean

import com.google.gson.annotations.SerializedName

/** One row of a detail screen: what it is, its value, a note, and whether it counts as mastered. */
data class DiagnosisDetailItem(
    @SerializedName("Name") val name: String,
    @SerializedName("Value") val value: String,
    @SerializedName("Note") val note: String,
    @SerializedName("IsMaster") val isMaster: Boolean
)
