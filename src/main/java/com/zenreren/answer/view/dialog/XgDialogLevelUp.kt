/*
 * Shows a one-button dialog that says whether the level rose or fell, comparing two grade indexes
 * given at construction.
 */
package com.zenreren.answer.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.zenreren.answer.R

/** Tells the student that the cognitive level went up or down; the indexes are grade letters' codes, A the highest. */
class XgDialogLevelUp(activity: Activity, private val lastIndex: Int, private val currIndex: Int) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ev_dialog_level_up)
        // A smaller index is a higher grade: last 67 and current 66 gives the level-up text. Equal
        // indexes fall to the level-down text.
        findViewById<TextView>(R.id.TvLevelMessage)!!.setText(
            if (currIndex < lastIndex) R.string.ev_level_up else R.string.ev_level_down
        )
        findViewById<TextView>(R.id.TvLevelSure)!!.setOnClickListener { dismiss() }
    }
}
