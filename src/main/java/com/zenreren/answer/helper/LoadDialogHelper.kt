/*
 * Builds and shows a message-only loading dialog at once; with cancelable false the back key
 * leaves it open, so the caller keeps the returned dialog to dismiss it.
 */
package com.zenreren.answer.helper

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zenreren.answer.R

object LoadDialogHelper {
    /** A shown loading dialog with the text [strRes] (0: the plain loading text). */
    @JvmStatic
    fun showLoadDialog(context: Context, strRes: Int, cancelable: Boolean): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(if (strRes == 0) R.string.ev_loading else strRes)
            .setCancelable(cancelable)
            .show()
}
