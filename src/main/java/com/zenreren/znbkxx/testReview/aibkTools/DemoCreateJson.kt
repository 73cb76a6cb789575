/*
 * Each rebuild function changes the paper in place, filling in or deriving fields on its items,
 * asks, questions or children. items flattens every type, question and child into one list of
 * items and treats null lists as empty, so the item-level passes never meet a null list.
 */
package com.zenreren.znbkxx.testReview.aibkTools

import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.Type

/** Prepares a paper from the server for the answer engine, and turns answers back into request data. */
object DemoCreateJson {
    /** Splits each item's "|"-joined imagePath into imagePathList. */
    fun rebuildImagePathList(typeList: MutableList<Type>) {
        // A null imagePath gives an empty list, and "a.jpg||b.jpg|" gives [a.jpg, b.jpg].
        items(typeList).forEach { item ->
            item.imagePathList = item.imagePath.orEmpty().split("|").filter { it.isNotEmpty() }.toMutableList()
        }
    }

    /** Gives every item an ask list and every ask non-null texts. */
    fun rebuildItemAskList(typeList: MutableList<Type>) {
        // A null ask list becomes an empty one, so later code can iterate it without null checks.
        items(typeList).forEach { item ->
            if (item.itemAskList == null) item.itemAskList = ArrayList()
            // The !! can't fail, because the line above has just ensured that a list exists.
            item.itemAskList!!.forEach {
                it.ask = it.ask.orEmpty(); it.askTip = it.askTip.orEmpty(); it.answer = it.answer.orEmpty()
                it.stuAnswer = it.stuAnswer.orEmpty(); it.imagePath = it.imagePath.orEmpty()
                it.audioPath = it.audioPath.orEmpty(); it.imgRecognitionTxt = it.imgRecognitionTxt.orEmpty()
            }
        }
    }

    /** Marks question bodies, articles and child asks that begin indented. */
    fun rebuildIndentArticle(typeList: MutableList<Type>) {
        // Works on questions and children directly, not through items, because the indent flags
        // belong to those levels.
        typeList.forEach { type ->
            type.quesList?.forEach { ques ->
                ques.isIndentQuesBody = indented(ques.quesBody)
                ques.isIndentArticle = indented(ques.audioArticle)
                ques.childList?.forEach { child ->
                    child.isIndentChildAsk = indented(child.childAsk)
                    child.isIndentChildAnswer = indented(child.childAnswer)
                }
            }
        }
    }

    /** Each item's scoreRate from its score and full score. */
    fun rebuildItemScore(typeList: MutableList<Type>) {
        // Items whose totalScore is 0 or less keep their previous scoreRate, which also avoids
        // dividing by zero.
        items(typeList).forEach { if (it.totalScore > 0) it.scoreRate = it.evalScore / it.totalScore }
    }

    /** The answer of question [index] of a one-type paper (similar questions), in the paper-answer form. */
    fun examViewBean2SameAnswer(examViewBean: ExamViewBean, index: Int): Map<String, Any> =
        ExamViewBeanHelp.getSingleQuesStuAnswer(examViewBean, 0, index)

    /**
     * Returns a new flat list, but its elements are the paper's own item objects, so any change
     * made through them stays in the paper.
     */
    private fun items(typeList: MutableList<Type>) = typeList.flatMap { type ->
        type.quesList.orEmpty().flatMap { ques -> ques.childList.orEmpty().flatMap { it.itemList.orEmpty() } }
    }

    /**
     * Three leading forms count as an indent: the HTML &nbsp; entity, the full-width ideographic
     * space, or an ordinary space.
     */
    private fun indented(text: String) = text.startsWith("&nbsp;") || text.startsWith("\u3000") || text.startsWith(" ")
}
