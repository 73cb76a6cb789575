/*
 * Shows a small centred hint dialog whose single text is chosen by an integer tag, with a confirm
 * button that closes it. The secondary constructor stores type and tag in the fragment arguments,
 * and the getters read them back. onCreateView inflates the layout on a transparent window.
 * onViewCreated sets placement, animation and the text. onResume then fixes the window at 250 dp
 * wide with a height that follows the content.
 */
package com.zenreren.znbkxx.stuanalysis.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.HtmlUtils
import com.zenreren.znbkxx.stuanalysis.R

/**
 * Fragment that also acts as the click listener for its own confirm button.
 */
class DialogDiagnosisHint() : AppCompatDialogFragment(), View.OnClickListener {
    // type and tag live in the arguments, so the system can build the dialog again after a turn
    // or a restart.
    constructor(type: String, tag: Int) : this() {
        arguments = Bundle().apply {
            putString("Type", type)
            putInt("Tag", tag)
        }
    }

    /**
     * requireArguments throws if the no-argument constructor was used without arguments being set;
     * a missing type reads as an empty string and a missing tag reads as 0.
     */
    val type: String get() = requireArguments().getString("Type", "")
    val tag: Int get() = requireArguments().getInt("Tag")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the inflated layout's own background form the
        // visible shape instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.aibk_dialog_diagnosis_hint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setWindowAnimations(R.style.MyDialogScale)
        // Only outside touches are ignored; the back key can still cancel, because the fragment
        // stays cancelable.
        dialog?.setCanceledOnTouchOutside(false)
        val tvText: TextView = view.findViewById(R.id.tv_text)
        // Tags 0 to 7 have fixed texts, and any other value, such as 8 or -1, falls to the unread
        // overdue-homework notice.
        when (tag) {
            // For tag 0, type "B" and type "C" each insert a different exam name, and any other
            // type inserts a generic word.
            0 -> tvText.text =
                "基于学生历次试卷作答成绩，结合本地区历年真题卷难度，系统智能预估学生当前参加正式考试的${if (type == "B") "中考" else if (type == "C") "高考" else "预估"}成绩（误差在10分之内）。"

            // This is the only text with inline markup, so it goes through HtmlUtils to colour the
            // figure.
            1 -> tvText.text = HtmlUtils.setText("基于学生历次学习轨迹数据，实时评估各个知识点的认知积分，并以满分<font color='#ff6600'>10000</font>分计，通过与优秀学生对比，转化为标准认知分值。")
            2 -> tvText.text = "词汇答对率：是根据学生的某个知识点类型(常考、次常考、不常考)下的所有词汇知识点的得分率的平均值。\n说明：某个知识点得分率=该知识点学生个人得分/该知识点标准分(不高于100%)"
            3 -> tvText.text = "语法答对率：是根据学生的某个知识点类型(常考、次常考、不常考)下的所有语法知识点的得分率的平均值。\n说明：某个知识点得分率=该知识点学生个人得分/该知识点标准分(不高于100%)"
            4 -> tvText.text = "知识掌握速度即单位时间内掌握知识点数量，值越大越好。"
            5 -> tvText.text = "基于学生各词汇历次学习轨迹，实时评估出学生词汇的认知情况。"
            6 -> tvText.text = "基于学生各语法历次学习轨迹，实时评估出学生语法的认知情况。"
            7 -> tvText.text= "最新生词可以通过滑动卡片切换听说词汇和阅读词汇。"
            else -> tvText.text = "您有未读的催交作业消息"
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The window is sized in onResume, after the dialog has been shown in onStart, so these
        // attributes apply to the live window.
        dialog?.window?.apply {
            val params: WindowManager.LayoutParams? = attributes
            params?.width = DensityUtils.dp2px(this@DialogDiagnosisHint.context, 250f)
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(params)
        }
    }

    override fun onClick(v: View?) {
        // Only the confirm button is registered, so any other id does nothing.
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }
}
