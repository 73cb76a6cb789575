package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

/**
 * 模板简要信息
 */
class TempletBriefBean(
    @SerializedName("TempletName") val templetName: String,
    @SerializedName("TypeCount") val typeCount: Int,
    @SerializedName("ItemCount") val itemCount: Int,
    @SerializedName("FullScore") val fullScore: String,
    @SerializedName("AnswerLength") val answerLength: Int,
    @SerializedName("TypeList") val typeList: List<Type>?
)
