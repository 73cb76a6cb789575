/*
 * Both launchers open the item screen with SysID "P16" and the given ID as the item to request; a
 * context that isn't an activity gets a new task.
 */
package com.zenreren.lessonPlan.aiTest.ui.details

import android.app.Activity
import android.content.Context
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the lesson-plan module's AI test task screen (system P16). */
class AiTestTaskDetailsActivity : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launcher(context: Context, showType: String, planId: String, id: String) =
            start(context, AiTestTaskDetailsActivity::class.java, "P16", id)

        @JvmStatic
        fun launcher(activity: Activity, id: String) = start(activity, AiTestTaskDetailsActivity::class.java, "P16", id)
    }
}
