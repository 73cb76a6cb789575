package com.zenreren.znbkk.base.networkRequest.entity

/** Whether a question has the user's note and is among their favourites. */
class NoteAndFavInfor(val quesID: String, val noteID: String, val isFavourite: Boolean)
