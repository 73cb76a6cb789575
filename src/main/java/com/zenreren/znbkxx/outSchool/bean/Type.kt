package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

/**
 * 模板中的一个大题
 */
class Type(
    @SerializedName("TypeIndex") var typeIndex: String,
    @SerializedName("TypeName") val typeName: String,
    @SerializedName("ItemCount") val itemCount: Int
)
