/*
 * Builds and shows a list dialog docked at the bottom of the screen for switching either class or
 * English level. The object keeps no state, so each call creates a new dialog. The current bean
 * sets the title and the preselected id. Tapping a row marks that row, posts its bean on the
 * default EventBus for subscribers to act on, and dismisses the dialog.
 */
package com.zenreren.znbkxx.stuanalysis.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkxx.stuanalysis.R
import com.zenreren.znbkxx.stuanalysis.adapter.ItemTypeChoiceAdapter
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean

import org.greenrobot.eventbus.EventBus

object DialogHelper {
     fun showBottomDialog(
        context: Context,
        examTypeBean: ChangeGradeBean,
        examTypeBeanList: List<ChangeGradeBean>
    ) {
        val dialog = Dialog(context, R.style.MyDialogStyle)
        dialog.setContentView(
            View.inflate(
                context,
                R.layout.kf_popup_study_level_choice, null
            )
        )
        dialog.setCanceledOnTouchOutside(true) // 外部点击取消
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialog_anim_bottom)
        // The height is three quarters of the screen; for example, a 1920 px screen gives 1440 px.
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) * 3 / 4)

        //获取布局控件
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView
        // choiceId is the gradeID when switching class and the targetID otherwise, and the adapter
        // receives it as the currently chosen id.
        var choiceId = ""
        if (examTypeBean.isChangeGrade) {
            tvTitle.text = "切换班级"
            choiceId = examTypeBean.gradeID
        } else {
            tvTitle.text = "切换英语等级"
            choiceId = examTypeBean.targetID
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        val adapter = ItemTypeChoiceAdapter(examTypeBeanList, choiceId)
        // The position indexes the same list the adapter was built from. Each tapped bean picks
        // gradeID or targetID by its own isChangeGrade flag, not by the flag of the bean that
        // opened the dialog.
        adapter.setOnItemClickListener { position: Int ->
            val changeGradeBean = examTypeBeanList[position]
            if (changeGradeBean.isChangeGrade) {
                adapter.updateChoiceType(changeGradeBean.gradeID)
            } else {
                adapter.updateChoiceType(changeGradeBean.targetID)
            }
            // The dialog returns nothing to its caller; the switch is handled by whichever
            // EventBus subscribers receive ChangeGradeBean.
            EventBus.getDefault().post(changeGradeBean)
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        dialog.show()
    }
}
