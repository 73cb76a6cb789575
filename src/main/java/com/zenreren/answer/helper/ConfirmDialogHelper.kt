/*
 * Shows a two-button confirm dialog at once and returns it; only the positive button calls back,
 * while the negative one just closes it.
 */
package com.zenreren.answer.helper

import android.content.Context
import androidx.appcompat.app.AlertDialog

object ConfirmDialogHelper {
    open class ConfirCallBack {
        open fun onSure() {}
    }

    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: String, msg: String, sure: String, cancel: String, callBack: ConfirCallBack
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(msg)
        .setPositiveButton(sure) { _, _ -> callBack.onSure() }
        .setNegativeButton(cancel, null)
        .show()
}
