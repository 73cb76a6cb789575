/*
 * Hides the soft keyboard through the focused view's window token, and returns with no effect when
 * nothing in the activity has focus.
 */
package com.zenreren.znbkk.base.helper

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUseHelp {
    fun closeKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
