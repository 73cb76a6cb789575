/*
 * Shows a toast with the long duration for type 2 and the short duration for every other type.
 */
package com.zenreren.answer.helper

import android.content.Context
import android.widget.Toast

object ToastHelper {
    /** [type] 1 success, 2 failure; both show [msg] briefly. */
    @JvmStatic
    fun showToast(context: Context, type: Int, msg: String) {
        Toast.makeText(context, msg, if (type == 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
