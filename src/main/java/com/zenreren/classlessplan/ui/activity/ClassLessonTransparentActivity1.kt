/*
 * Opens the screen through the inherited start helper with system "626" and the lesson ID;
 * @JvmStatic lets Java call launch on the class itself.
 */
package com.zenreren.classlessplan.ui.activity

import android.content.Context
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the class lesson-plan module's screen: the lesson plan (system 626) a note was taken on. */
class ClassLessonTransparentActivity1 : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, lessonId: String, materialId: String) =
            start(context, ClassLessonTransparentActivity1::class.java, "626", lessonId)
    }
}
