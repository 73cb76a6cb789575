/*
 * Opens the item screen for a notice, which requests the item with SysID "400" and the notice ID.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.notification

import android.app.Activity
import com.zenreren.homepage.utils.SysItemActivity

/** A notice (system 400). */
class NoticeDetailsActivity : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity, noticeId: String) = start(activity, NoticeDetailsActivity::class.java, "400", noticeId)
    }
}
