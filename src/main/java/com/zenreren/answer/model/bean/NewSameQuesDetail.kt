/*
 * isConsolidated is an int that reads 0 until set, and typeList reuses ExamViewBean's tree.
 */
package com.zenreren.answer.model.bean

/** Similar questions recommended for one question, with whether the student has consolidated it. */
class NewSameQuesDetail {
    var isConsolidated = 0
    var typeList: ArrayList<Type>? = null
}
