package com.zenreren.znbkk.base.networkRequest.entity

/** A marked paper with the student's cognition after it. */
class PaperResultRecognitionInfo
