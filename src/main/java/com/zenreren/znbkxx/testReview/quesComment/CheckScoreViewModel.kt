package com.zenreren.znbkxx.testReview.quesComment

import android.app.Application
import com.zenreren.znbkk.base.base.BaseViewModel

/** The view model of the students' progress pages. */
class CheckScoreViewModel(application: Application) : BaseViewModel(application)
