/*
 * Builds and shows a new score dialog on the activity's UI thread, so callers on worker threads
 * can use it.
 */
package com.zenreren.znbkxx.testReview.aboutDialog

import androidx.appcompat.app.AppCompatActivity

object ShowDialogTools {
    fun showQuesScoreInfoDialog(activity: AppCompatActivity, quesScoreInfo: String){
        activity.run {
            runOnUiThread(){
                val dialogQuesScoreInfor = DialogQuesScoreInfor(activity, quesScoreInfo)
                dialogQuesScoreInfor.show()
            }
        }
    }
}
