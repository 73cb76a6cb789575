/*
 * Builds a one-button prompt dialog. Builder setters record an optional logo, title, message,
 * button text and click listener, putting built-in defaults in place of null arguments. create
 * inflates the layout, copies these values into its views and wires the button. The built dialog
 * ignores outside touches and consumes the back key.
 */
package com.zenreren.znbkk.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.zenreren.znbkk.base.R

open class OsDialogButtonOne constructor(context: Context?) : Dialog(context!!) {

    class Builder(private val context: Context) {

        private var isShowLogo: Boolean? = false
        private var resLogo: Int? = null

        private var isShowTitle: Boolean? = false
        private var strTitle: String? = null

        private var strMessage: String? = null

        private var strEnsure: String? = null

        private var btnEnsureListener: DialogInterface.OnClickListener? = null

        /**
         * A null logo falls back to the built-in blue mark icon. The image is shown only if
         * isShowLogo is true when create runs.
         */
        fun setLogo(isShowLogo: Boolean?, logo: Int?): Builder {
            this.isShowLogo = isShowLogo
            if (logo == null) {
                this.resLogo = R.mipmap.os_icon_dialog_mark_blue
            } else {
                this.resLogo = logo
            }
            return this
        }

        /**
         * A null title is replaced by a fixed placeholder text. The title view is shown only when
         * isShowTitle is true at create time.
         */
        fun setTitle(isShowTitle: Boolean?, title: String?): Builder {
            this.isShowTitle = isShowTitle
            if (title == null) {
                this.strTitle = "您没有填写提示标题哦"
            } else {
                this.strTitle = title
            }
            return this
        }

        fun setMessage(message: String?): Builder {
            if (message == null) {
                this.strMessage = "您没有填写提示信息哦"
            } else {
                this.strMessage = message
            }
            return this
        }

        /**
         * A null label becomes a fixed default. The listener is called with the dialog and
         * BUTTON_POSITIVE as its arguments.
         */
        fun setBtnEnsure(
            strEnsure: String?,
            btnEnsureListener: DialogInterface.OnClickListener?
        ): Builder {
            if (strEnsure == null) {
                this.strEnsure = "确定"
            } else {
                this.strEnsure = strEnsure
            }
            this.btnEnsureListener = btnEnsureListener
            return this
        }


        /**
         * Each call builds a new dialog with a freshly inflated layout. One Builder can therefore
         * produce several dialogs, and later setter calls do not change dialogs already built.
         */
        fun create(): OsDialogButtonOne {
            val dialog = OsDialogButtonOne(context)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.os_dialog_button_one, null)
            // The no-title feature must be requested before setContentView; Android rejects
            // feature requests once content has been added.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            // -1 is MATCH_PARENT for both width and height.
            dialog.setContentView(view, LinearLayout.LayoutParams(-1, -1))

            if (isShowLogo!!) {
                dialog.findViewById<ImageView>(R.id.IvDialogLogo).visibility = View.VISIBLE
                dialog.findViewById<ImageView>(R.id.IvDialogLogo).setImageResource(resLogo!!)
            } else {
                dialog.findViewById<ImageView>(R.id.IvDialogLogo).visibility = View.GONE
            }

            if (isShowTitle!!) {
                dialog.findViewById<TextView>(R.id.TvTitle).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.TvTitle).text = strTitle
            } else {
                dialog.findViewById<TextView>(R.id.TvTitle).visibility = View.GONE
            }
            dialog.findViewById<TextView>(R.id.TvMessage).text = strMessage
            dialog.findViewById<AppCompatButton>(R.id.BtnEnsure).text = strEnsure
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible around the content.
            val window = dialog.window
            //设置动画
            window!!.setWindowAnimations(R.style.MyDialogScale)
            //设置window背景
            window.setBackgroundDrawable(ColorDrawable(0))
            dialog.findViewById<AppCompatButton>(R.id.BtnEnsure).setOnClickListener {
                btnEnsureListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
            dialog.setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK swallows both its down and up events, so back never
            // dismisses the dialog. All other keys return false and get default handling.
            dialog.setOnKeyListener { dialogInterface, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return dialog
        }
    }
}
