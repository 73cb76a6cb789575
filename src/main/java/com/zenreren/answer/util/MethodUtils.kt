/*
 * Sets a view's width to 80% of the screen's pixel width, for example 864 on a 1080-wide display.
 */
package com.zenreren.answer.util

import android.content.Context
import android.view.View

object MethodUtils {
    /** Makes a dialog panel 80% of the screen wide. */
    @JvmStatic
    fun setLayoutWidth(context: Context, view: View) {
        // A view that has no layout params yet is left untouched.
        val params = view.layoutParams ?: return
        params.width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        view.layoutParams = params
    }
}
