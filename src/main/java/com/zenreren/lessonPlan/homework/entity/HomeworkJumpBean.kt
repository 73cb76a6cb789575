package com.zenreren.lessonPlan.homework.entity

/** The homework task a message names. */
class HomeworkJumpBean {
    var taskID = ""
    var taskName = ""
}
