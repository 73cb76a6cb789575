package com.zenreren.znbkk.base.bean

/** The school's English main page. */
class EnglishIndexData(val pageName: String)
