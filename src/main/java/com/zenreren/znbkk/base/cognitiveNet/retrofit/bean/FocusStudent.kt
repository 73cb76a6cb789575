package com.zenreren.znbkk.base.cognitiveNet.retrofit.bean

/** A student to keep an eye on, with the cognitive index. */
class FocusStudent(val StuName: String, val PhotoPath: String, val Index: Int)
