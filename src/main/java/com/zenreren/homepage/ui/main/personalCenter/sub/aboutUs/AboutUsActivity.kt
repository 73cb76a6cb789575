/*
 * Shows a fixed list of three rows under the title 关于我们: the app's label, its version name and the
 * current user's school, all read once when the screen is created.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.aboutUs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity

/** The app: its name and version, and the school it serves. */
class AboutUsActivity : PersonListActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity) = activity.startActivity(Intent(activity, AboutUsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the app's own package, so the version name comes from its own manifest; flags 0
        // ask for no extra details.
        val info = packageManager.getPackageInfo(packageName, 0)
        show("关于我们", listOf("${applicationInfo.loadLabel(packageManager)}", "版本：${info.versionName}", "学校：${CurrentUser.SchoolName}"))
    }
}
