package com.zenreren.ai.mark.mark.bean.note

import java.io.Serializable

/** A teacher's comment on the answer text from startIndex to endIndex. */
class CommentItem(val startIndex: Int, val endIndex: Int, val comment: String) : Serializable
