/*
 * Shows a student's answer with every commented range highlighted, then a numbered list pairing
 * each range's text with its comment. start packs the answer and comments into the intent;
 * onCreate reads them back, clamps each range to the answer's length and builds the whole view
 * tree in code.
 */
package com.zenreren.ai.mark.mark

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenreren.ai.mark.mark.bean.note.CommentItem

/** A student's written answer with the teacher's comments: each commented stretch is marked and its comment listed. */
class NotesActivity : AppCompatActivity() {
    companion object {
        /**
         * onCreate reads both extras under these same keys, so the keys must change together.
         */
        fun start(activity: Activity, stuAnswer: String?, editable: Boolean, comments: ArrayList<CommentItem>) {
            activity.startActivity(Intent(activity, NotesActivity::class.java)
                .putExtra("StuAnswer", stuAnswer).putExtra("Comments", comments))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val answer = intent.getStringExtra("StuAnswer").orEmpty()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val comments = intent.getSerializableExtra("Comments") as ArrayList<CommentItem>
        val text = SpannableString(answer)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        val answerView = TextView(this).also { root.addView(it) }
        comments.forEachIndexed { i, item ->
            val start = item.startIndex.coerceIn(0, answer.length)
            text.setSpan(BackgroundColorSpan(Color.parseColor("#FFE082")), start, item.endIndex.coerceIn(start, answer.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            root.addView(TextView(this).apply { this.text = "${i + 1}. ${answer.substring(start, item.endIndex.coerceIn(start, answer.length))}：${item.comment}" })
        }
        answerView.text = text
        setContentView(ScrollView(this).apply { addView(root) })
    }
}
