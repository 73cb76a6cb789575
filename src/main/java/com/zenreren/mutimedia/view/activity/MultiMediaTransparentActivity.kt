/*
 * Opens the item screen with SysID "930" and the resource ID as the item to request.
 */
package com.zenreren.mutimedia.view.activity

import android.app.Activity
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the multimedia module's screen: the resource (system 930) a message names. */
class MultiMediaTransparentActivity : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity, resourceId: String) =
            start(activity, MultiMediaTransparentActivity::class.java, "930", resourceId)
    }
}
