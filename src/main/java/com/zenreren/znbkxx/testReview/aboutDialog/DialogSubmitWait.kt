/*
 * Submit confirmation dialog, centred and not closed by outside taps. Its confirm and cancel views
 * each report to an optional listener that is read at tap time, so the listener can be set before
 * or after display.
 */
package com.zenreren.znbkxx.testReview.aboutDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.zenreren.znbkxx.testReview.R

/**
 * 提交等待
 */
class DialogSubmitWait(context: Context?) : Dialog(context!!, R.style.EvDialogStyle) {
    private var clickDialogListener: OnClickDialogListener? = null

    public fun setClickDialogListener(listener: OnClickDialogListener?) {
        this.clickDialogListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aibk_dialog_k_submit_wait)
        val window: Window? = window
        window?.setGravity(Gravity.CENTER)
        val window1: Window? = window
        window1?.setWindowAnimations(R.style.MyDialogScale)
        setCanceledOnTouchOutside(false)
        intiClickView()
    }

    private fun intiClickView() {
        //确认
        findViewById<TextView>(R.id.TvContinue).setOnClickListener() {
            clickDialogListener?.onClickContinue()
        }
        //取消
        findViewById<TextView>(R.id.TvCancel).setOnClickListener() {
            clickDialogListener?.onClickCancel()
            // Dismissal comes after the callback, so the listener sees the dialog still showing.
            // Confirm makes no such call and relies on the listener to close the dialog.
            dismiss()
        }
    }

    interface OnClickDialogListener {
        //确认
        fun onClickContinue()

        //取消
        fun onClickCancel()
    }
}
