/*
 * Both launchers open the item screen with SysID "630" and the task ID as the item to request. The
 * Context overload also works from contexts that aren't activities, because start then adds a new
 * task.
 */
package com.zenreren.lessonPlan.preview.ui.details

import android.app.Activity
import android.content.Context
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the lesson-plan module's preview (课前预习) task screen, system 630. */
class PreviewTaskDetailsActivity : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launcher(context: Context, taskId: String, taskName: String) =
            start(context, PreviewTaskDetailsActivity::class.java, "630", taskId)

        @JvmStatic
        fun launcher(activity: Activity, taskId: String) = start(activity, PreviewTaskDetailsActivity::class.java, "630", taskId)
    }
}
