package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

/**
 * 试卷用户答卷简要信息
 */
class PersonalPaperBriefBean(
    @SerializedName("AnsweredCount") val answeredCount: Int,
    @SerializedName("KlgCount") val klgCount: Int,
    @SerializedName("IsReading") val isReading: Boolean,
    @SerializedName("IsWriting") val isWriting: Boolean,
    @SerializedName("IsListening") val isListening: Boolean,
    @SerializedName("TargetIncrIndex") val targetIncrIndex: String,
    @SerializedName("TargetIncrScore") val targetIncrScore: String
)
