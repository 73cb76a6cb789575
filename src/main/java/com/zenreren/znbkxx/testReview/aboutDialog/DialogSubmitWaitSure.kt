/*
 * Centred acknowledgement dialog with a fixed layout and no listener; its confirm view simply
 * closes it.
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
 * 待机提交页面
 */
class DialogSubmitWaitSure(context: Context?) : Dialog(context!!, R.style.EvDialogStyle) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aibk_dialog_k_submit_wait_sure)
        val window: Window? = window
        window?.setGravity(Gravity.CENTER)
        val window1: Window? = window
        window1?.setWindowAnimations(R.style.MyDialogScale)
        // Outside taps do not close it, so the user must press confirm or the back key.
        setCanceledOnTouchOutside(false)
        intiClickView()
    }

    private fun intiClickView() {
        //确认
        findViewById<TextView>(R.id.TvContinue).setOnClickListener() {
            // Dismissal is the only effect; callers learn of it only through a Dialog dismiss
            // listener, if they set one.
            dismiss()
        }
    }

}
