/*
 * Shows a centered loading dialog that ignores touches outside it. setMessage only stores the
 * text, and show copies it into the view. The view binding is created in onCreate, which the first
 * show triggers.
 */
package com.zenreren.znbkk.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.zenreren.znbkk.base.R
import com.zenreren.znbkk.base.databinding.DialogLoadingBinding

class LoadingDialog(context: Context?) : Dialog(context!!, R.style.CustomDialog) {

    private lateinit var binding: DialogLoadingBinding
    private var message:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setGravity(Gravity.CENTER)
        //设置动画
        window!!.setWindowAnimations(R.style.MyDialogScale)
        setCanceledOnTouchOutside(false)
    }

    /**
     * The text is set after super.show() because the binding only exists once onCreate has run. A
     * blank or whitespace-only message hides the tip view instead of showing an empty line.
     */
    override fun show() {
        super.show()
        binding.tipTextView.text = message
        if(message.trim().isEmpty()){
            binding.tipTextView.visibility = View.GONE
        }else{
            binding.tipTextView.visibility = View.VISIBLE
        }
    }

    /**
     * This takes effect at the next show call; calling it while the dialog is visible leaves the
     * shown text unchanged.
     */
    fun setMessage(message:String){
        this.message = message
    }
}
