/*
 * Builds a modal two-button confirmation dialog from a custom layout. The Builder stores an
 * optional logo, title, message, button texts, click listeners and text colors, and create() reads
 * them all once to fill the inflated views, so every setter has to run before create(). The logo
 * and title stay hidden unless setLogo or setTitle is given true. Tapping outside or pressing Back
 * does not close the dialog, and the buttons do not dismiss it themselves: closing is left to the
 * listeners, which receive the dialog.
 */
package com.zenreren.znbkk.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.zenreren.znbkk.base.R

class OsDialogButtonTwo(context: Context?) : Dialog(context!!) {

    class Builder(private val context: Context) {

        /**
         * Stays null until setLogo runs, and create() reads it only when isShowLogo is true.
         */
        private var resLogo: Int? = null
        private var strTitle: String? = null
        private var strMessage: String? = null
        private var strCancel: String? = null
        private var strEnsure: String? = null
        // 是否显示logo  是否显示标题
        private var isShowLogo: Boolean? = false
        private var isShowTitle: Boolean?= false
        // 按钮点击事件
        private var btnCancelListener: DialogInterface.OnClickListener? = null
        private var btnEnsureListener: DialogInterface.OnClickListener? = null
        // 文本颜色
        private var strColorCancel: Int? = context.resources.getColor(R.color.c_black_2)
        private var strColorEnsure: Int? = context.resources.getColor(R.color.c_blue_1)

        /**
         * 设置logo
         */
        fun setLogo(isShowLogo: Boolean?, logo: Int?): Builder {
            this.isShowLogo = isShowLogo
            // A null logo falls back to the default blue mark, so create() still has an image to
            // set when the logo is shown.
            resLogo = logo?:R.mipmap.os_icon_dialog_mark_blue
            return this
        }
        
        /**
         * 设置标题
         * @param isShowTitle 是否显隐Title
         * @param title 内容
         */
        fun setTitle(isShowTitle: Boolean?, title: String?): Builder {
            this.isShowTitle = isShowTitle
            strTitle = title?:"您没有填写提示标题哦"
            return this
        }

        /**
         * 设置文本内容
         */
        fun setMessage(message: String?): Builder {
            // If setMessage, setBtnCancel or setBtnEnsure is never called, its field stays null
            // and create() sets that view's text to null, which shows as empty.
            strMessage = message?:"您没有填写提示信息哦"
            return this
        }

        /**
         * 设置按钮文本和点击事件
         */
        fun setBtnCancel(strCancel: String?,btnCancelListener: DialogInterface.OnClickListener?): Builder {
            this.strCancel = strCancel?:"取消"
            this.btnCancelListener = btnCancelListener
            return this
        }

        /**
         * 设置按钮文本和点击事件
         */
        fun setBtnEnsure(strEnsure: String?,btnEnsureListener: DialogInterface.OnClickListener?): Builder {
            this.strEnsure = strEnsure?:"确定"
            this.btnEnsureListener = btnEnsureListener
            return this
        }

        /**
         * 设置文本颜色
         */
        fun setTextColorCancel(colorCancel: Int?): Builder {
            // The argument is a color resource id, not a color value, and it is resolved through
            // the resources here.
            strColorCancel = context.resources.getColor(colorCancel!!)
            return this
        }

        fun setTextColorEnsure(colorEnsure: Int?): Builder {
            strColorEnsure = context.resources.getColor(colorEnsure!!)
            return this
        }

        fun create(): OsDialogButtonTwo {
            // 拉起布局
            val dialog = OsDialogButtonTwo(context)
            val view = LayoutInflater.from(context).inflate(R.layout.os_dialog_button_two,null)
            // Android requires window features to be requested before setContentView, so these two
            // calls must stay in this order.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view,LinearLayout.LayoutParams((LinearLayout.LayoutParams.MATCH_PARENT),
                LinearLayout.LayoutParams.MATCH_PARENT))
            // Without setLogo(true, …) the flag stays false, and the image is set to GONE so it
            // takes no space in the layout.
            if (isShowLogo!!){
                dialog.findViewById<ImageView>(R.id.IvDialogLogo).visibility = View.VISIBLE
                dialog.findViewById<ImageView>(R.id.IvDialogLogo).setImageResource(resLogo!!)
            }else{
                dialog.findViewById<ImageView>(R.id.IvDialogLogo).visibility = View.GONE
            }
            if (isShowTitle!!){
                dialog.findViewById<TextView>(R.id.TvTitle).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.TvTitle).text = strTitle
            }else{
                dialog.findViewById<TextView>(R.id.TvTitle).visibility = View.GONE
            }
            dialog.findViewById<TextView>(R.id.TvMessage).text = strMessage
            dialog.findViewById<AppCompatButton>(R.id.BtnCancel).text = strCancel
            dialog.findViewById<AppCompatButton>(R.id.BtnEnsure).text = strEnsure
            dialog.findViewById<AppCompatButton>(R.id.BtnCancel).setTextColor(strColorCancel!!)
            dialog.findViewById<AppCompatButton>(R.id.BtnEnsure).setTextColor(strColorEnsure!!)
            val window = dialog.window
            // The scale animation and a transparent window background let the layout's own shape
            // show instead of the default dialog frame.
            window!!.setWindowAnimations(R.style.MyDialogScale)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // A tap reports BUTTON_NEGATIVE to the cancel listener, and the ensure button reports
            // BUTTON_POSITIVE. With no listener the tap does nothing and the dialog stays open.
            dialog.findViewById<AppCompatButton>(R.id.BtnCancel).setOnClickListener {
                btnCancelListener?.run {
                    btnCancelListener!!.onClick(dialog,DialogInterface.BUTTON_NEGATIVE)
                }
            }
            dialog.findViewById<AppCompatButton>(R.id.BtnEnsure).setOnClickListener {
                btnEnsureListener?.run {
                    btnEnsureListener!!.onClick(dialog,DialogInterface.BUTTON_POSITIVE)
                }
            }
            // Together with the key listener below, which returns true for every Back event and so
            // consumes it, this leaves the buttons' listeners or code as the only way to close the
            // dialog.
            dialog.setCanceledOnTouchOutside(false)
            // 拦截返回键
            dialog.setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
            return dialog
        }

    }

}
