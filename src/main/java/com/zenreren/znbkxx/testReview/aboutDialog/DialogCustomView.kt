/*
 * Centred dialog, not closed by outside taps, whose view comes from a binding and whose single
 * text line shows the message given through setMessage.
 */
package com.zenreren.znbkxx.testReview.aboutDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zenreren.answer.R
import com.zenreren.znbkxx.testReview.databinding.EvViewDialogCustomBinding

/**
 * 自定义View的对话框
 */
class DialogCustomView(context: Context?) :
        Dialog(context!!, R.style.CustomDialog) {
    private lateinit var binding: EvViewDialogCustomBinding
    /**
     * Read only in show(), so a setMessage call while the dialog is showing takes effect only at
     * the next show().
     */
    private var message = ""

    fun setMessage(message: String) {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= EvViewDialogCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        window!!.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.MyDialogScale)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // On first display, super.show() runs onCreate, which initializes the lateinit binding
        // used below; touching binding before this would throw.
        super.show()
        binding.run {
            TvDialogMessage.text=message
            if (message.trim().isEmpty()){
                TvDialogMessage.visibility=View.GONE
            }else{
                TvDialogMessage.visibility=View.VISIBLE
            }
        }

    }
}
