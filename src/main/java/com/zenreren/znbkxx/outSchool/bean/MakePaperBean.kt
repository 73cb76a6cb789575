/*
 * Gson-mapped paper state; only paperID is renamed, so other properties bind to JSON keys spelled
 * exactly as declared.
 */
package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

data class MakePaperBean (
    val AnswerState :Int,
    val AnsweredCount:Int,
    val IsListening:Boolean,
    val IsReading:Boolean,
    val IsWriting:Boolean,
    val KlgCount:Int,
    @SerializedName("PaperID") val paperID:String,
    val TargetIncrIndex:String,
    val TotalCount:Int
)
