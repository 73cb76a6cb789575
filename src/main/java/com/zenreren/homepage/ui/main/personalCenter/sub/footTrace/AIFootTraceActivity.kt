/*
 * Lists the user's foot trace. The screen first gets its title with no rows, then fetches the
 * trace with the current token, and the callback calls show again with one row per entry.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.footTrace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity

/** The user's foot trace: what they have studied, newest first. */
class AIFootTraceActivity : PersonListActivity() {
    companion object {
        @JvmStatic
        fun launcher(activity: Activity) = activity.startActivity(Intent(activity, AIFootTraceActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show("我的足迹", emptyList())
        // Each row is the entry's Time, two spaces, then its Name, in the order the server answers
        // them.
        load(api.getFootTrace(CurrentUser.Token)) { list -> show("我的足迹", list.map { "${it.Time}  ${it.Name}" }) }
    }
}
