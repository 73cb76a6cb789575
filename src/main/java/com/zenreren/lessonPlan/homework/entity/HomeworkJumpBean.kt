/*
 * Both fields start as empty strings, so a task ID that was never set is sent as an empty ID.
 */
package com.zenreren.lessonPlan.homework.entity

/** Stands in for the lesson-plan module's jump bean: the homework task a message names. */
class HomeworkJumpBean {
    var taskID = ""
    var taskName = ""
}
