/*
 * Opens the item screen with SysID "510" and the task ID as the item to request; a context that
 * isn't an activity gets a new task.
 */
package com.zenreren.lessonPlan.homework.ui.details

import android.content.Context
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the lesson-plan module's homework task screen, system 510. */
class HomeworkTaskDetailsActivity : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launcher(context: Context, taskId: String, taskName: String) =
            start(context, HomeworkTaskDetailsActivity::class.java, "510", taskId)
    }
}
