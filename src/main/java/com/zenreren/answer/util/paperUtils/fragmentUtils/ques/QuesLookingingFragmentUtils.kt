/*
 * Builds a QuesFragment in LOOKING mode for one question. The arguments keep newInstance's order,
 * with pageIndex last, unlike the training factory. All of them are ints, so a swapped argument
 * still compiles.
 */
package com.zenreren.answer.util.paperUtils.fragmentUtils.ques

import androidx.fragment.app.Fragment
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.view.paper.QuesFragment

object QuesLookingingFragmentUtils {
    /** An answered question with its right answer and analysis, opened at [childIndex]/[itemIndex]. */
    @JvmStatic
    fun loadQuesLookingFragment(ques: Ques, typeIndex: Int, quesIndex: Int, childIndex: Int, itemIndex: Int, pageIndex: Int): Fragment =
        QuesFragment.newInstance(ques, TaskState.LOOKING, typeIndex, quesIndex, childIndex, itemIndex, pageIndex)
}
