package com.zenreren.znbkk.base.networkRequest.entity

/** A paper to answer, with the student's saved answers. */
class PaperPracticeInfor(
    val paperID: String,
    val paperName: String,
    val setName: String,
    val currentIndex: Int,
    val duration: String?,
    val typeList: List<TypePractice>
) {
    class TypePractice(val quesDetailList: List<QuesPractice>, val quesAnswerList: List<QuesAnswer>)

    class QuesPractice(val childList: List<ChildPractice>)

    class QuesAnswer(val childAnswerList: List<ChildAnswer>)
}
