package com.zenreren.lessonPlan.homework.ui.details

import android.content.Context
import com.zenreren.homepage.utils.SysItemActivity

/** A homework task, system 510. */
class HomeworkTaskDetailsActivity : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launcher(context: Context, taskId: String, taskName: String) =
            start(context, HomeworkTaskDetailsActivity::class.java, "510", taskId)
    }
}
