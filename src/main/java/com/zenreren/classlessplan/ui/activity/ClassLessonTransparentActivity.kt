/*
 * Opens a lesson plan through SysItemActivity's start with system "626" and the given lesson id.
 */
package com.zenreren.classlessplan.ui.activity

import android.app.Activity
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the class lesson-plan module's screen: the lesson plan (system 626) a message names. */
class ClassLessonTransparentActivity : SysItemActivity() {
    companion object {
        /**
         * Only the lesson id goes to start.
         */
        @JvmStatic
        fun launch(activity: Activity, lessonId: String, materialId: String) =
            start(activity, ClassLessonTransparentActivity::class.java, "626", lessonId)

        @JvmStatic
        fun launch(activity: Activity, lessonId: String) = launch(activity, lessonId, "")
    }
}
