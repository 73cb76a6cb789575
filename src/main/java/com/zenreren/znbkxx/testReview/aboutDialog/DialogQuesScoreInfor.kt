/*
 * Shows a question's score text in a dialog pinned near the top of the screen. The text comes from
 * the constructor and is written once in onCreate, and a tap outside closes it.
 */
package com.zenreren.znbkxx.testReview.aboutDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkxx.testReview.R

/**
 * 显示大题下面的得分情况
 */
class DialogQuesScoreInfor(context: Context?, val quesScoreInfor: String) : Dialog(context!!, R.style.CustomDialog2) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aibk_dialog_question_score_infor)
        val window = window
        window!!.setGravity(Gravity.TOP)
        val params = window.attributes
        // Moves the dialog dp2px(85) down from the top and sets its width to the display width
        // minus dp2px(20). The attributes must be written back for these values to apply.
        params.y = DensityUtils.dp2px(context, 85f)
        params.width = window.windowManager.defaultDisplay.width - DensityUtils.dp2px(context, 20f)
        window.attributes = params
        window.setWindowAnimations(R.style.MyDialogScale)
        setCanceledOnTouchOutside(true)
        initView()

    }

    private fun initView(){
        findViewById<TextView>(R.id.TvQuesScoreInfor).text=quesScoreInfor
    }
}
