package com.zenreren.znbkk.base.bean

/** One homework paper of the list: State 0 unsubmitted, 1 submitted, 2 expired. */
class ArrayListA(
    val PaperID: String = "",
    val PaperName: String = "",
    val SetID: String = "",
    val SetName: String = "",
    val ExamType: String = "",
    val CourseClassID: String = "",
    val EndTime: String = "",
    val State: Int = 0
)
