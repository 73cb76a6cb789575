/*
 * Gson fills these two properties from the JSON keys Name and UniqueCode.
 */
package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

class PaperKlgListBeanItem(
    @SerializedName("Name") val name: String,
    @SerializedName("UniqueCode") val uniqueCode: String
)
