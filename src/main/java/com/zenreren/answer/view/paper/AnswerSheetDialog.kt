/*
 * Builds the answer sheet in code from ConstantBean's exam, one titled grid per question type, and
 * colours each cell from the question's items. It reads the page list, the marked pages and the
 * navigation from the parent PaperFragment, so it must be shown as that fragment's child. A tapped
 * cell asks the paper for that page and then closes the sheet. In training, while the task has not
 * expired, a button closes the sheet and posts SubmitEventBean.
 */
package com.zenreren.answer.view.paper

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.eventBean.SubmitEventBean
import org.greenrobot.eventbus.EventBus

/**
 * The paper's answer sheet: a numbered cell per question, by type. Training: blue answered, grey not,
 * orange marked uncertain, and a submit button. Looking: green scored 60% or more, red less, grey unmarked.
 * A tapped cell opens its question.
 */
class AnswerSheetDialog : DialogFragment() {
    /**
     * requireParentFragment throws if the dialog is not a child fragment, and the cast fails if
     * the parent is not a PaperFragment.
     */
    private val paper get() = requireParentFragment() as PaperFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        val training = ConstantBean.taskState == TaskState.TRAINING
        val list = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        // Numbering runs on across types, so the second type's first cell follows the first type's
        // last.
        var number = 0
        ConstantBean.constantExamBean?.typeList?.forEachIndexed { t, type ->
            list.addView(TextView(ctx).apply { text = type.genreName.orEmpty().ifEmpty { type.typeName.orEmpty() } })
            val grid = GridLayout(ctx).apply { columnCount = 6 }
            type.quesList?.forEachIndexed { q, ques ->
                val page = paper.pages.indexOf(t to q)
                grid.addView(TextView(ctx).apply {
                    text = (++number).toString()
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setBackgroundColor(cellColor(ques, page, training))
                    setOnClickListener { paper.showPage(page, 0); dismiss() }
                }, ViewGroup.MarginLayoutParams(96, 96).apply { setMargins(8, 8, 8, 8) })
            }
            list.addView(grid)
        }
        // Only a non-expired training task gets the submit button; expired or looking papers show
        // the grid alone.
        if (training && ConstantBean.taskControlBean?.expired != true) {
            list.addView(Button(ctx).apply {
                setText(R.string.ev_submit)
                setOnClickListener { dismiss(); EventBus.getDefault().post(SubmitEventBean()) }
            })
        }
        return AlertDialog.Builder(ctx).setTitle(R.string.ev_answer_sheet).setView(ScrollView(ctx).apply { addView(list) }).create()
    }

    override fun onStart() {
        super.onStart()
        // A missing or non-positive height keeps the dialog's default size.
        val height = ConstantBean.taskControlBean?.answerSheetDialogHeight ?: 0
        if (height > 0) dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    private fun cellColor(ques: Ques, page: Int, training: Boolean): Int {
        // A question's state is judged over all items of all its children together.
        val items = ques.childList.orEmpty().flatMap { it.itemList.orEmpty() }
        return if (training) when {
            // A mark wins over an answer: a marked, answered question is orange.
            page in paper.markedPages -> Color.parseColor("#FF9900")
            // A question counts as answered when any item or any of an item's asks holds a
            // non-empty student answer.
            items.any { item -> !item.stuAnswer.isNullOrEmpty() || item.itemAskList.orEmpty().any { !it.stuAnswer.isNullOrEmpty() } } ->
                Color.parseColor("#0099FF")
            else -> Color.GRAY
        } else when {
            // One unmarked item greys the whole question, whatever the others scored.
            items.any { it.state <= 0 } -> Color.GRAY
            // Either the question's own rate or every item's rate can make it green: rates 0.5 and
            // 0.8 under a question rate of 0.65 give green. With no items, all() is true and the
            // cell is green.
            ques.scoreRate >= 0.6f || items.all { it.scoreRate >= 0.6f } -> Color.parseColor("#33AA33")
            else -> Color.parseColor("#DD3333")
        }
    }
}
