package com.zenreren.znbkxx.outSchool.bean

/**
 * FullScore, Score and SubmitTime are strings, so any ordering by them is by text.
 */
data class PaperA(
    val FullScore:String,
    val PaperID:String,
    val PaperName:String,
    val Score:String,
    val SubmitTime:String,
    val State: Int
)
