package com.zenreren.znbkxx.outSchool.bean

/**
 * All fields are non-null, and equals and hashCode compare all nine.
 */
data class MakePaperBean (
    val AnswerState :Int,
    val AnsweredCount:Int,
    val IsListening:Boolean,
    val IsReading:Boolean,
    val IsWriting:Boolean,
    val KlgCount:Int,
    val PaperID:String,
    val TargetIncrIndex:String,
    val TotalCount:Int
)
