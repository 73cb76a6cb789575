/*
 * Shows a composition's marking as text views built in code, with no layout file. The
 * CompositionComment crosses to the activity as a Gson JSON string extra and is parsed back in
 * onCreate. Every score category becomes one line, and every sentence becomes two lines, the
 * original sentence and then its comment, inside a scroll view.
 */
package com.zenreren.answer.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zenreren.answer.R
import com.zenreren.answer.model.bean.CompositionComment

/** A composition's marking: the score of each category, then each sentence with its comment. */
class CompositionCommentActivity : AppCompatActivity() {
    companion object {
        /**
         * The object travels through the intent as JSON, so launch is how this screen gets opened
         * with the comment extra present.
         */
        fun launch(activity: Activity, comment: CompositionComment, from: Int, commentType: Int) {
            activity.startActivity(
                Intent(activity, CompositionCommentActivity::class.java)
                    .putExtra("comment", Gson().toJson(comment))
                    .putExtra("from", from)
                    .putExtra("commentType", commentType)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val comment = Gson().fromJson(intent.getStringExtra("comment"), CompositionComment::class.java)
        // Padding values here are raw pixels, not dp.
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        comment.detailComment.scoreCats.forEach {
            list.addView(TextView(this).apply { text = getString(R.string.ev_score_cat, it.name, it.score) })
        }
        comment.detailComment.sentences.forEach {
            list.addView(TextView(this).apply { text = it.sntOri; setPadding(0, 16, 0, 0) })
            // The colour literal is an opaque ARGB Long, converted to Int because it exceeds Int's
            // range.
            list.addView(TextView(this).apply { text = it.comment; setTextColor(0xFF0099FF.toInt()) })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
