/*
 * create makes a new LoadingDialog on each call and keeps only the newest, which is the one
 * dissmissDialog closes. create does not show the dialog, so callers must call show().
 */
package com.zenreren.znbkk.base.dialog

import android.app.Activity
import android.app.Dialog

/** The "exporting" wait dialog shown while a pack is made and downloaded. */
class ExportDialog {
    class Builder(private val activity: Activity) {
        private var dialog: Dialog? = null

        fun create(): Dialog {
            dialog = LoadingDialog(activity).apply { setMessage("正在导出...") }
            return dialog!!
        }

        fun dissmissDialog() {
            dialog?.dismiss()
        }
    }
}
