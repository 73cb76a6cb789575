/*
 * Shows a loading dialog whose message can be set before or after the dialog is created.
 */
package com.zenreren.answer.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.zenreren.answer.R

/** A small "loading" dialog with a message. */
class DialogLoading(context: Context) : Dialog(context) {
    /**
     * Stored so that a message set before onCreate is applied once the layout exists.
     */
    private var message: String = context.getString(R.string.ev_loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ev_dialog_loading)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.TvLoadingMessage)!!.text = message
    }

    fun setMessage(msg: String) {
        message = msg
        // Until onCreate has set the layout the text view is not found, so the null-checked call
        // skips it and onCreate later shows the stored message.
        findViewById<TextView?>(R.id.TvLoadingMessage)?.text = msg
    }
}
