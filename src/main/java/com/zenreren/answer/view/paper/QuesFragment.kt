/*
 * Builds one question's view in code from a Ques and a state held in its arguments. Choice
 * children get a radio group per item and written children get text fields; listeners write the
 * student's answer straight into the shared Ques beans and record the child and item last touched.
 * In LOOKING and ORIGINAL an answer block follows each item, and child analysis follows each
 * child, unless the task control hides them. One MediaPlayer at a time plays the question's first
 * audio, released when another starts, when stopAudio is called or when the view is destroyed.
 */
package com.zenreren.answer.view.paper

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.Item
import com.zenreren.answer.model.bean.Ques
import org.zenreren.soft.input.pinyin.PinyinUtil

/**
 * One question: its body, and for each child its ask with options (a choice) or answer fields (written).
 * TRAINING writes the student's answers into the Ques; LOOKING shows them with the right answer and analysis;
 * ORIGINAL shows the question with its answer.
 */
class QuesFragment : Fragment() {
    /**
     * Set by newInstance; after the fragment is recreated it is null and is looked up again from
     * the arguments' indexes.
     */
    var ques: Ques? = null
    var currentChildIndex = 0
    var currentItemIndex = 0
    private var player: MediaPlayer? = null

    companion object {
        fun newInstance(
            ques: Ques, state: TaskState, typeIndex: Int, quesIndex: Int, childIndex: Int, itemIndex: Int, pageIndex: Int
        ) = QuesFragment().apply {
            this.ques = ques
            arguments = Bundle().apply {
                putString("state", state.name)
                putInt("typeIndex", typeIndex)
                putInt("quesIndex", quesIndex)
                // Negative child and item indexes are stored as 0.
                putInt("childIndex", maxOf(childIndex, 0))
                putInt("itemIndex", maxOf(itemIndex, 0))
                putInt("pageIndex", pageIndex)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        if (ques == null) {
            ques = ConstantBean.constantExamBean?.typeList?.getOrNull(args.getInt("typeIndex"))
                ?.quesList?.getOrNull(args.getInt("quesIndex"))
        }
        currentChildIndex = args.getInt("childIndex")
        currentItemIndex = args.getInt("itemIndex")
        // The state string must be present; newInstance always puts it.
        val state = TaskState.valueOf(args.getString("state")!!)
        val control = ConstantBean.taskControlBean
        // Answers can be changed only in training on a non-expired task; otherwise the fields and
        // options are disabled.
        val editable = state == TaskState.TRAINING && control?.expired != true
        val showAnswer = state != TaskState.TRAINING && control?.hideAnswerAnalysis != true
        val ctx = requireContext()
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        // Without a question an empty scroll view is returned.
        val q = ques ?: return ScrollView(ctx)
        root.addView(text(html(q.quesBody)))
        // Only the first audio gets a play button.
        if (q.audioList.isNotEmpty()) {
            root.addView(Button(ctx).apply {
                setText(R.string.ev_play_audio)
                setOnClickListener { playAudio(q.audioList[0].path) }
            })
        }
        q.childList?.forEachIndexed { c, child ->
            if (child.childAsk.isNotEmpty()) root.addView(text(html(child.childAsk)))
            child.itemList?.forEachIndexed { i, item ->
                if (child.childOptionList.isNotEmpty()) {
                    val group = RadioGroup(ctx)
                    child.childOptionList.forEach { option ->
                        group.addView(RadioButton(ctx).apply {
                            // Each button needs its own id so that the group's checked id finds
                            // it.
                            id = View.generateViewId()
                            // The option's index is both the stored answer and the key for marking
                            // the saved answer checked.
                            tag = option.optionIndex
                            text = html("${option.optionIndex}. ${option.option}")
                            isChecked = item.stuAnswer == option.optionIndex
                            isEnabled = editable
                        })
                    }
                    group.setOnCheckedChangeListener { g, checkedId ->
                        val answer = g.findViewById<RadioButton>(checkedId)?.tag as String? ?: return@setOnCheckedChangeListener
                        item.stuAnswer = answer
                        // The child's answer mirrors whichever item or ask was written last.
                        child.stuAnswer = answer
                        currentChildIndex = c
                        currentItemIndex = i
                    }
                    root.addView(group)
                } else if (state != TaskState.ORIGINAL) {
                    val asks = item.itemAskList.orEmpty()
                    if (asks.isEmpty()) {
                        root.addView(answerField(item.stuAnswer, editable) {
                            item.stuAnswer = it
                            child.stuAnswer = it
                            currentChildIndex = c
                            currentItemIndex = i
                        })
                    } else asks.forEach { ask ->
                        if (!ask.ask.isNullOrEmpty()) root.addView(text(html(ask.ask!!)))
                        root.addView(answerField(ask.stuAnswer, editable) {
                            ask.stuAnswer = it
                            child.stuAnswer = it
                            currentChildIndex = c
                            currentItemIndex = i
                        })
                    }
                }
                // Shown for every item, choice or written.
                if (showAnswer) root.addView(text(html(answerText(state, item))))
            }
            if (showAnswer && child.childAnalysis.isNotEmpty()) {
                root.addView(text(html(getString(R.string.ev_analysis, child.childAnalysis))))
            }
        }
        return ScrollView(ctx).apply { addView(root) }
    }

    /**
     * Original mode gives the right answer and any analysis. Otherwise the student's answer comes
     * first, falling back to the asks' answers joined by spaces (asks "x" and "y" give "x y"),
     * then the right answer, the score when item.state is above 0, and any analysis.
     */
    private fun answerText(state: TaskState, item: Item): String {
        val right = getString(R.string.ev_right_answer, item.itemAnswer.orEmpty())
        val analysis = if (item.itemAnalysis.isEmpty()) "" else "<br>" + getString(R.string.ev_analysis, item.itemAnalysis)
        if (state == TaskState.ORIGINAL) return right + analysis
        val asks = item.itemAskList.orEmpty().joinToString(" ") { it.stuAnswer.orEmpty() }
        val mine = getString(R.string.ev_my_answer, item.stuAnswer.orEmpty().ifEmpty { asks })
        val score = if (item.state > 0) "<br>" + getString(R.string.ev_item_score, item.evalScore, item.totalScore) else ""
        return "$mine<br>$right$score$analysis"
    }

    private fun text(s: CharSequence) = TextView(requireContext()).apply { text = s; setPadding(0, 8, 0, 8) }

    @Suppress("DEPRECATION")
    private fun html(s: String): CharSequence = Html.fromHtml(s)

    /**
     * The watcher is added after setText, so filling in the saved answer does not call onChange.
     */
    private fun answerField(value: String?, editable: Boolean, onChange: (String) -> Unit) =
        EditText(requireContext()).apply {
            tag = "ev_answer"
            setText(value.orEmpty())
            isEnabled = editable
            setHint(R.string.ev_answer_hint)
            // Focus opens the pinyin soft input for this field.
            setOnFocusChangeListener { v, hasFocus -> if (hasFocus) PinyinUtil.showSoftInput(v) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onChange(s.toString())
            })
        }

    private fun playAudio(path: String) {
        // Releasing the old player first keeps one sound at a time.
        stopAudio()
        player = MediaPlayer().apply {
            try {
                setDataSource(path)
                // Playback starts only once asynchronous preparation ends; a failure while setting
                // up releases the new player.
                setOnPreparedListener { it.start() }
                prepareAsync()
            } catch (e: Exception) {
                release()
            }
        }
    }

    fun stopAudio() {
        player?.release()
        player = null
    }

    /** The keyboard closed elsewhere: the field being typed in gives up its focus. */
    fun onKeyboardState(isShow: Boolean) {
        // Clearing focus ends typing in whichever field holds it.
        if (!isShow) view?.findFocus()?.clearFocus()
    }

    override fun onDestroyView() {
        // Stops the sound before the views go away.
        stopAudio()
        super.onDestroyView()
    }
}
