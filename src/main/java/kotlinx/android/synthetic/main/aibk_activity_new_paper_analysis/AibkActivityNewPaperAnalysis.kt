/*
 * Activity extension properties for the views of the new paper analysis layout. Each access calls
 * findViewById again, so nothing is cached and the view must exist in the current content.
 */
package kotlinx.android.synthetic.main.aibk_activity_new_paper_analysis

import android.app.Activity
import android.widget.TextView
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R

/**
 * BtnBack also exists in another package with the same name; the import decides which one is used.
 */
val Activity.BtnBack: BamImageView get() = findViewById(R.id.BtnBack)
val Activity.BtnNote: BamImageView get() = findViewById(R.id.BtnNote)
val Activity.BtnFav: BamImageView get() = findViewById(R.id.BtnFav)
val Activity.BtnZsd: BamImageView get() = findViewById(R.id.BtnZsd)
val Activity.BtnAnswerSheet: BamImageView get() = findViewById(R.id.BtnAnswerSheet)
val Activity.TvPaperName: TextView get() = findViewById(R.id.TvPaperName)
val Activity.TvQuesInfor: TextView get() = findViewById(R.id.TvQuesInfor)
