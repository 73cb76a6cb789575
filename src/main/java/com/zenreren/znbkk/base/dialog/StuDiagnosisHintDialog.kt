/*
 * Shows a centered hint dialog whose fixed explanatory text is chosen by a numeric tag; for tag 0
 * the exam name in the text also depends on the type. The values are read back from the fragment
 * arguments through requireArguments, so the fragment must be built with the two-argument
 * constructor. onCreateView inflates the layout, onViewCreated fills the text and wires the
 * confirm button, and onResume sizes the window. Only the confirm button closes it from the UI.
 */
package com.zenreren.znbkk.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import com.zenreren.znbkk.base.R
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.HtmlUtils

class StuDiagnosisHintDialog() : AppCompatDialogFragment(), View.OnClickListener {
    // type and tag live in the arguments, so the system can build the dialog again after a turn
    // or a restart.
    constructor(type: String, tag: Int) : this() {
        arguments = Bundle().apply {
            putString("Type", type)
            putInt("Tag", tag)
        }
    }

    /**
     * A missing type reads as an empty string and a missing tag as 0, which selects the first
     * hint.
     */
    val type: String get() = requireArguments().getString("Type", "")
    val tag: Int get() = requireArguments().getInt("Tag")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //去掉Dialog的背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));

        return inflater.inflate(R.layout.aibk_dialog_studiagnosis_hint, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setGravity(Gravity.CENTER) //设置居中
        dialog?.window?.setWindowAnimations(R.style.MyDialogScale) //设置缩小动画
        dialog?.setCanceledOnTouchOutside(false) //点击外部,该Dialog将不会dismiss掉

        val tvText =
            view.findViewById<TextView>(R.id.tv_text)
        // For example, tag 0 with type "B" names the senior high school entrance exam (中考), "C"
        // names the college entrance exam (高考), and any other type gives the generic word "预估".
        // Tags outside 0..7 fall through to the unread-homework message.
        when (tag) {
            0 -> tvText.text = "基于学生历次试卷作答成绩，结合本地区历年真题卷难度，系统智能预估学生当前参加正式考试的" +
                    "${if (type == "B") "中考" else if (type == "C") "高考" else "预估"}成绩（误差在10分之内）。"
            // Only this hint has a font tag in its text and is passed through HtmlUtils.setText.
            // The others are plain strings.
            1 -> tvText.text = HtmlUtils.setText(
                "基于学生历次学习轨迹数据，实时评估各个知识点的认知积分，并以满分" +
                        "<font color='#ff6600'>10000</font>分计，通过与优秀学生对比，转化为标准认知分值。")
            2 -> tvText.text = "基于学生各种能力的做题正确率及词汇、语法认知情况，大数据分析学生听、说、读、写的" +
                    "能力水平以及每种能力的掌握速度。"
            3 -> tvText.text = "基于学生的做题情况，从认真度及易错题型等角度，统计分析学生的错题错因。"
            4 -> tvText.text = "知识掌握速度即单位时间内掌握知识点数量，值越大越好。"
            5 -> tvText.text = "难题：班级错误率较高的试题（需绑定校内账号）\n知识点未掌握：试题中存在重要知识点未掌握" +
                    "\n粗心大意：试题中重要知识点均已掌握，但又做错了"
            6 -> tvText.text = "基于学生各语法知识点历次学习轨迹，实时评估出学生语法的认知情况。"
            7 -> tvText.text = "最新生词可以通过滑动卡片切换听说词汇和阅读词汇。"
            else -> tvText.text = "您有未读的催交作业消息"
        }
        view.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener(this)
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * The id check means this listener reacts only to tv_confirm.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }

    /**
     * The size is set here, when the dialog window exists: 250 dp wide after DensityUtils
     * conversion, with height wrapping the content. The attributes are assigned back so the change
     * takes effect.
     */
    override fun onResume() {
        super.onResume()
        val alertDialog = dialog
        val window = alertDialog?.window
        val params = if (alertDialog != null && window != null) {
            window.attributes
        } else null
        //dialog的宽度
        params?.width = DensityUtils.dp2px(context,250f)
        //dialog的高度
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

}
