/*
 * Activity extension properties for the views of the question favourite layout; each access looks
 * the view up again with findViewById.
 */
package kotlinx.android.synthetic.main.aibk_activity_question_favourite

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R

val Activity.BtnBack: BamImageView get() = findViewById(R.id.BtnBack)
val Activity.btn_knowledge: TextView get() = findViewById(R.id.btn_knowledge)
val Activity.RlGifLoading: RelativeLayout get() = findViewById(R.id.RlGifLoading)
val Activity.MTvQuesName: TextView get() = findViewById(R.id.MTvQuesName)
