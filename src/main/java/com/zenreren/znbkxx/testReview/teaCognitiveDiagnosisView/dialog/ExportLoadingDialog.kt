/*
 * Builds a modal loading dialog: onCreate sets its layout, centers the window and uses the
 * platform dialog animation.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.zenreren.znbkxx.testReview.R

class ExportLoadingDialog(context: Context?) : Dialog(context!!, R.style.MyDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tt_dialog_layout_export_loading)

        window!!.setGravity(Gravity.CENTER)
        window!!.setWindowAnimations(android.R.style.Animation_Dialog)
        // Only outside touches are blocked here; cancelling with the back key is left as the
        // Dialog default.
        setCanceledOnTouchOutside(false)
    }
}
