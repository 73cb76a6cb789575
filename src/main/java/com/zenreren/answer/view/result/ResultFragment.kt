/*
 * Shows a marked paper's result from ConstantBean.cognitiveBean: a score line, an optional
 * cognition line and a coloured, numbered answer sheet. onCreateView creates the three views and
 * fills them if a bean is already there. The three refresh methods write to those views, so they
 * may be called only after onCreateView; subclasses call them again when fresh marking arrives. A
 * tapped sheet cell posts ResultChildClickEvent with its type and question index.
 */
package com.zenreren.answer.view.result

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.eventBean.ResultChildClickEvent
import org.greenrobot.eventbus.EventBus

/** A marked paper's result: score, cognition (when asked for) and an answer sheet whose tapped question posts ResultChildClickEvent. */
open class ResultFragment : Fragment() {
    /**
     * Created in onCreateView; any refresh before then throws for an uninitialised property.
     */
    private lateinit var scoreView: TextView
    private lateinit var cognitionView: TextView
    private lateinit var sheet: LinearLayout

    companion object {
        fun loadFragment(isShowCognition: Boolean?) = ResultFragment().apply {
            // A null flag is stored as false, hiding the cognition line.
            arguments = Bundle().apply { putBoolean("isShowCognition", isShowCognition == true) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        scoreView = TextView(ctx).apply { textSize = 18f }
        cognitionView = TextView(ctx)
        sheet = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
            addView(scoreView)
            addView(cognitionView)
            addView(sheet)
        }
        cognitionView.visibility = if (requireArguments().getBoolean("isShowCognition")) View.VISIBLE else View.GONE
        // With no bean yet the views stay empty until a refresh is called.
        ConstantBean.cognitiveBean?.let {
            refreshResultScoreView(it)
            refreshResultCognitiveView(it)
            refreshResultAnswerSheetView(it)
        }
        return ScrollView(ctx).apply { addView(root) }
    }

    fun refreshResultScoreView(bean: CognitiveBean) {
        scoreView.text = getString(R.string.ev_my_score, bean.score, bean.fullScore) + "\n" +
                getString(R.string.ev_class_score, bean.classAverageScore, bean.classHighestScore)
    }

    fun refreshResultCognitiveView(bean: CognitiveBean) {
        // Without cognition info the previous text is kept.
        val info = bean.cognitionInfo ?: return
        cognitionView.text = getString(R.string.ev_cognition, info.currCognitiveGradeName, info.lastCognitiveGradeName)
    }

    fun refreshResultAnswerSheetView(bean: CognitiveBean) {
        val ctx = requireContext()
        // Cleared first so that repeated refreshes rebuild the sheet instead of appending to it.
        sheet.removeAllViews()
        // Numbers run on across types.
        var number = 0
        bean.typeList?.forEachIndexed { t, type ->
            sheet.addView(TextView(ctx).apply { text = type.genreName.orEmpty().ifEmpty { type.typeName.orEmpty() } })
            val grid = GridLayout(ctx).apply { columnCount = 6 }
            type.quesList?.forEachIndexed { q, ques ->
                val items = ques.childList.orEmpty().flatMap { it.itemList.orEmpty() }
                grid.addView(TextView(ctx).apply {
                    text = (++number).toString()
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setBackgroundColor(
                        when {
                            // A question with no items, or with any unmarked item, is grey.
                            items.isEmpty() || items.any { it.state <= 0 } -> Color.GRAY
                            // Green needs every item at 60% or more: items at 0.7 and 0.5 make the
                            // question red.
                            items.all { it.scoreRate >= 0.6f } -> Color.parseColor("#33AA33")
                            else -> Color.parseColor("#DD3333")
                        }
                    )
                    // Reports the type and question position with 0 as the last value, whatever
                    // was tapped.
                    setOnClickListener { EventBus.getDefault().post(ResultChildClickEvent(t, q, 0)) }
                }, ViewGroup.MarginLayoutParams(96, 96).apply { setMargins(8, 8, 8, 8) })
            }
            sheet.addView(grid)
        }
    }
}
