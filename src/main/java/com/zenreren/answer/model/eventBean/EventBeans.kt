package com.zenreren.answer.model.eventBean

import com.zenreren.answer.model.bean.Mark

/** The student asked to hand the paper in. */
class SubmitEventBean

/** The question shown changed; switchType 1 is a swipe, 0 a jump. isLeaderPage 1 is a type's lead page. */
class SwitchQuesEventBean(
    var typeIndex: Int = 0,
    var quesIndex: Int = 0,
    var switchType: Int = 0,
    var isLeaderPage: Int = 0
)

/** A tapped question on a result's answer sheet. */
class ResultChildClickEvent(var kindIndex: Int = 0, var queseIndex: Int = 0, var childIndex: Int = 0)

/** Open the marking detail of one item (commentType 1: composition). */
class CommentDetailEventBean(
    var quesID: String = "",
    var childIndex: Int = 0,
    var itemIndex: Int = 0,
    var itemIndexInChild: Int = 0,
    var commentType: Int = 0
)

/** Open the teacher's marks on a written answer. */
class CommentsNoteEventBean(val stuAnswer: String? = null, val marks: List<Mark>? = null)
