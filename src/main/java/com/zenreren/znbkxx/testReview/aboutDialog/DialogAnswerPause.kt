/*
 * Pause dialog shown during an exam. It inflates a fixed layout, centres it with a scale
 * animation, and its one button passes a tap to the listener set through setClickDialogListener.
 */
package com.zenreren.znbkxx.testReview.aboutDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.zenreren.znbkxx.testReview.R

/**
 * 暂停考试
 */
class DialogAnswerPause(context: Context?) : Dialog(context!!, R.style.EvDialogStyle) {
    /**
     * Optional. When it is null, tapping continue does nothing and the dialog stays open.
     */
    private var clickDialogListener: OnClickDialogListener? = null

    public fun setClickDialogListener(clickDialogListener: DialogAnswerPause.OnClickDialogListener?) {
        this.clickDialogListener = clickDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aibk_dialog_k_answer_pause)
        val window: Window? = window
        window?.setGravity(Gravity.CENTER)
        val window1: Window? = window
        window1?.setWindowAnimations(R.style.MyDialogScale)
        // Outside taps are ignored, so closing is left to the listener or the back key.
        setCanceledOnTouchOutside(false)
        initClickView()

    }

    private fun initClickView() {
        //继续答题
        findViewById<AppCompatButton>(R.id.BtnContinue).setOnClickListener() {
            clickDialogListener?.onClickContinue()
        }
    }

    interface OnClickDialogListener {
        // 继续
        fun onClickContinue()

    }
}
