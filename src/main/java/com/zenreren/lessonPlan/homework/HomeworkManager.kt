/*
 * Both overloads open the homework task screen for a task ID: one reads the ID and name from a
 * HomeworkJumpBean, and the other passes an empty name.
 */
package com.zenreren.lessonPlan.homework

import android.app.Activity
import com.zenreren.lessonPlan.homework.entity.HomeworkJumpBean
import com.zenreren.lessonPlan.homework.ui.details.HomeworkTaskDetailsActivity

/** Stands in for the lesson-plan module's homework entry: opens the homework task a message names. */
object HomeworkManager {
    @JvmStatic
    fun startJumpToHomework(activity: Activity, bean: HomeworkJumpBean) =
        HomeworkTaskDetailsActivity.launcher(activity, bean.taskID, bean.taskName)

    @JvmStatic
    fun startJumpToHomework(activity: Activity, taskId: String) = HomeworkTaskDetailsActivity.launcher(activity, taskId, "")
}
