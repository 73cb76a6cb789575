/*
 * Builds a QuesFragment in TRAINING mode. This factory takes pageIndex before childIndex and moves
 * it into newInstance's last position. Callers must keep to this order, because all of them are
 * ints.
 */
package com.zenreren.answer.util.paperUtils.fragmentUtils.ques

import androidx.fragment.app.Fragment
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.view.paper.QuesFragment

object QuesTrainingingFragmentUtils {
    /** A question to answer, opened at [childIndex]/[itemIndex]. */
    @JvmStatic
    fun loadQuesTrainingFragment(ques: Ques, typeIndex: Int, quesIndex: Int, pageIndex: Int, childIndex: Int, itemIndex: Int): Fragment =
        QuesFragment.newInstance(ques, TaskState.TRAINING, typeIndex, quesIndex, childIndex, itemIndex, pageIndex)
}
