package com.zenreren.znbkk.base.cognitiveNet.retrofit.bean

/** A student doing well, with the cognitive index. */
class ExcellentStudent(val StuName: String, val PhotoPath: String, val Index: Int)
