package com.zenreren.proengtrain

import android.app.Activity
import com.zenreren.homepage.utils.SysItemActivity

/** The English training module (system 627): opens the training a message names. */
object ProEngTrainModule {
    fun launch(activity: Activity, url: String?, subjectId: String?, from: String, trainId: String) =
        SysItemActivity.start(activity, SysItemActivity::class.java, "627", trainId)
}
