/*
 * Opens the item screen with SysID "930" and the resource ID as the item to request; when the
 * given context isn't an activity, a new task is started.
 */
package com.zenreren.mutimedia.view.activity

import android.content.Context
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the multimedia module's screen: the resource (system 930) a note was taken on. */
class MultiMediaTransparentActivity1 : SysItemActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, resourceId: String, materialId: String) =
            start(context, MultiMediaTransparentActivity1::class.java, "930", resourceId)
    }
}
