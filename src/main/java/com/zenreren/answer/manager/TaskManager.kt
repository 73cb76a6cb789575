/*
 * Puts a paper on screen and answers queries about it through one PaperFragment, found again by
 * its tag. Loading writes the task state, the control bean and the exam bean into ConstantBean's
 * static fields. It then replaces the container's content with a new PaperFragment. Every later
 * call looks that fragment up again, and does nothing or returns zeros when it is absent.
 */
package com.zenreren.answer.manager

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.Type
import com.zenreren.answer.model.entity.IndexBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.util.paperUtils.FragmentCommunicationUtils
import com.zenreren.answer.view.paper.AnswerSheetDialog
import com.zenreren.answer.view.paper.PaperFragment
import com.zenreren.answer.view.paper.QuesFragment
import org.zenreren.soft.input.pinyin.PinyinUtil

/** Loads a paper's questions into a screen and answers the screen's questions about it. */
class TaskManager {
    private val tag = "TaskManagerPaper"

    fun initPinyin(activity: Activity, owner: LifecycleOwner) {
        PinyinUtil.init(activity, owner)
    }

    /** Shows [typeList] in [containerId], in ConstantBean's task state (the bean's own state wins where set). */
    fun loadTaskFragment(fm: FragmentManager, bean: TaskControlBean, typeList: List<Type>?, containerId: Int = R.id.frame_layout) {
        // An ArrayList is reused as the same object, any other list is copied, and null becomes an
        // empty list. The next line depends on that identity.
        val list = typeList as? ArrayList<Type> ?: ArrayList(typeList.orEmpty())
        // The current exam bean, with its name and scores, is kept only when it already holds this
        // exact list object. Otherwise a fresh bean carries the list alone.
        val exam = ConstantBean.constantExamBean?.takeIf { it.typeList === list } ?: ExamViewBean().apply { this.typeList = list }
        load(fm, bean, exam, containerId)
    }

    fun loadTaskFragment(fm: FragmentManager, bean: TaskControlBean, examViewBean: ExamViewBean) {
        load(fm, bean, examViewBean, R.id.frame_layout)
    }

    private fun load(fm: FragmentManager, bean: TaskControlBean, exam: ExamViewBean, containerId: Int) {
        bean.taskState?.let { ConstantBean.setTaskState(it) }
        ConstantBean.setTaskControlBean(bean)
        ConstantBean.setConstantExamBean(exam)
        // The globals are set first. commitNow runs the transaction at once instead of queueing
        // it, and the state-loss variant does not throw after the activity has saved its state.
        fm.beginTransaction().replace(containerId, PaperFragment(), tag).commitNowAllowingStateLoss()
    }

    /**
     * Throws ClassCastException if a fragment of another type holds the tag.
     */
    private fun paper(fm: FragmentManager) = fm.findFragmentByTag(tag) as PaperFragment?

    /** The question shown now; currentPageIndex counts the paper's questions before it, lead pages left out. */
    fun getAllRealIndex(fm: FragmentManager): IndexBean {
        val p = paper(fm) ?: return IndexBean()
        val (t, q) = p.pages.getOrElse(p.pageIndex) { 0 to 0 }
        return IndexBean().apply {
            typeIndex = t
            // A lead page's -1 reports as question 0, the same as the first question.
            quesIndex = maxOf(q, 0)
            childIndex = FragmentCommunicationUtils.getCurrentQuesChildIndex(p.currentPage)
            itemIndex = FragmentCommunicationUtils.getCurrentQuesItemIndex(p.currentPage)
            // Example: with pages (0,-1),(0,0),(0,1),(1,-1),(1,0) at pageIndex 4, the result is
            // type 1, question 0 and currentPageIndex 2, because two of the four earlier pages are
            // questions.
            currentPageIndex = p.pages.take(p.pageIndex).count { it.second >= 0 }
        }
    }

    /** (type, question, child) shown now. */
    fun getCurrentIndex(fm: FragmentManager): Triple<Int, Int, Int> =
        getAllRealIndex(fm).let { Triple(it.typeIndex, it.quesIndex, it.childIndex) }

    fun showPaperAnswerSheetDialog(fm: FragmentManager) {
        val p = paper(fm) ?: return
        // The sheet is shown on the paper's child fragment manager, so it belongs to the paper
        // fragment. Without a paper nothing is shown.
        AnswerSheetDialog().show(p.childFragmentManager, "AnswerSheet")
    }

    fun closeAllPaperAudioPlay(fm: FragmentManager) {
        (paper(fm)?.currentPage as? QuesFragment)?.stopAudio()
    }

    fun markQuestion(fm: FragmentManager) {
        paper(fm)?.markCurrent()
    }
}
