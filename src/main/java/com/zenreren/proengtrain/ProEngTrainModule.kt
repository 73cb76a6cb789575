/*
 * Sends English-training requests to the shared system item screen under system "627" with the
 * training id, and opens questionnaire URLs through a view intent.
 */
package com.zenreren.proengtrain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenreren.homepage.utils.SysItemActivity

/** Stands in for the English training module (system 627): opens the training a message names. */
object ProEngTrainModule {
    fun launch(activity: Activity, url: String?, subjectId: String?, from: String, trainId: String) =
        SysItemActivity.start(activity, SysItemActivity::class.java, "627", trainId)

    /** Opens the questionnaire page in the browser. */
    fun gotoQuestionnaire(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
