/*
 * Shows a paper one page at a time in a frame above previous and next buttons. The page list is
 * built once in onCreateView; onViewCreated then opens the page that the task control names. Every
 * move goes through showPage, which stops the old question's audio, puts in the lead page or a
 * question fragment for the task state, updates the buttons and posts SwitchQuesEventBean. The
 * answer sheet and other callers read pages, pageIndex and markedPages and call showPage and
 * markCurrent directly.
 */
package com.zenreren.answer.view.paper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.eventBean.SubmitEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.util.paperUtils.PaperDataUtils
import com.zenreren.answer.util.paperUtils.fragmentUtils.ques.QuesLookingingFragmentUtils
import com.zenreren.answer.util.paperUtils.fragmentUtils.ques.QuesTrainingingFragmentUtils
import org.greenrobot.eventbus.EventBus

/** A loaded paper: one page at a time (type lead pages and questions), with previous/next and submit on the last page. */
class PaperFragment : Fragment() {
    /**
     * Each page is a (type index, question index) pair; a question index below 0 is the type's
     * lead page.
     */
    lateinit var pages: List<Pair<Int, Int>>
    var pageIndex = 0
    /**
     * Holds page indexes, not question indexes; the answer sheet colours these orange.
     */
    val markedPages = HashSet<Int>()
    private lateinit var btnPrev: Button
    private lateinit var btnNext: Button

    /**
     * Valid after showPage commits, since the commit runs at once.
     */
    val currentPage: Fragment? get() = childFragmentManager.findFragmentById(R.id.ev_paper_page)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val control = ConstantBean.taskControlBean
        val typeList = ConstantBean.constantExamBean?.typeList
        // Lead pages are left out only when isCloseTypeLeader is exactly 1.
        pages = PaperDataUtils.pages(typeList, control?.isCloseTypeLeader != 1)
        val ctx = requireContext()
        val page = FrameLayout(ctx).apply { id = R.id.ev_paper_page }
        btnPrev = Button(ctx).apply { setText(R.string.ev_prev_ques); setOnClickListener { showPage(pageIndex - 1, 0) } }
        btnNext = Button(ctx).apply {
            tag = "ev_next"
            setOnClickListener {
                // On the last page, Next posts the submit event instead of moving; showPage
                // disables the button there unless submitting is allowed.
                if (pageIndex < pages.size - 1) showPage(pageIndex + 1, 0) else EventBus.getDefault().post(SubmitEventBean())
            }
        }
        val bar = LinearLayout(ctx).apply {
            addView(btnPrev, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(btnNext, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val c = ConstantBean.taskControlBean ?: return
        // When loadToLead is set the lead page (type, -1) is sought, otherwise the named question.
        // If it is not found, the type's first page is used, and failing that page 0: with lead
        // pages closed and loadToLead set for type 2, the question at type 2's first page opens.
        val start = pages.indexOf(c.loadTypIndex to (if (c.loadToLead) -1 else c.loadQuesIndex))
        showPage(if (start >= 0) start else pages.indexOfFirst { it.first == c.loadTypIndex }.coerceAtLeast(0), 1,
            c.loadChildIndex, c.loadItemIndex)
    }

    /** Shows page [index]; [switchType] 1 is the first page shown, 0 a move. */
    fun showPage(index: Int, switchType: Int, childIndex: Int = 0, itemIndex: Int = 0) {
        // Out-of-range moves, such as Previous on page 0 or a sheet cell with page -1, are
        // ignored.
        if (index !in pages.indices) return
        (currentPage as? QuesFragment)?.stopAudio()
        pageIndex = index
        val (t, q) = pages[index]
        // Questions are read straight from the exam with non-null assertions, so the page list
        // must match typeList.
        val fragment = if (q < 0) LeaderFragment().apply { arguments = Bundle().apply { putInt("typeIndex", t) } } else {
            val ques = ConstantBean.constantExamBean!!.typeList!![t].quesList!![q]
            when (ConstantBean.taskState) {
                TaskState.TRAINING -> QuesTrainingingFragmentUtils.loadQuesTrainingFragment(ques, t, q, index, childIndex, itemIndex)
                TaskState.LOOKING -> QuesLookingingFragmentUtils.loadQuesLookingFragment(ques, t, q, childIndex, itemIndex, index)
                else -> QuesFragment.newInstance(ques, TaskState.ORIGINAL, t, q, childIndex, itemIndex, index)
            }
        }
        // Committed now so that currentPage and the buttons below agree with the new page before
        // the event is posted.
        childFragmentManager.beginTransaction().replace(R.id.ev_paper_page, fragment).commitNowAllowingStateLoss()
        btnPrev.isEnabled = index > 0
        val last = index == pages.size - 1
        // an expired paper is only looked at: its last page offers no submit
        val submit = last && ConstantBean.taskState == TaskState.TRAINING && ConstantBean.taskControlBean?.expired != true
        // On the last page Next stays enabled only when it submits.
        btnNext.isEnabled = !last || submit
        btnNext.setText(if (submit) R.string.ev_submit else R.string.ev_next_ques)
        // A lead page reports question 0 and a last flag of 1, so listeners tell it from the
        // type's first question.
        EventBus.getDefault().post(SwitchQuesEventBean(t, maxOf(q, 0), switchType, if (q < 0) 1 else 0))
    }

    /** Marks the question shown as uncertain, or clears its mark. */
    fun markCurrent() {
        // Lead pages cannot be marked.
        if (pages[pageIndex].second < 0) return
        // add returns true for an unmarked page, which marks it; for a marked page remove returns
        // true, so the negation makes the result false and the page ends unmarked.
        val marked = markedPages.add(pageIndex) || !markedPages.remove(pageIndex)
        Toast.makeText(requireContext(), if (marked) R.string.ev_marked else R.string.ev_unmarked, Toast.LENGTH_SHORT).show()
    }
}
