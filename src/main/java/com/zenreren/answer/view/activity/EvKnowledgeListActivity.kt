/*
 * Lists one question's knowledge point names, reading the question from
 * ConstantBean.constantExamBean by the type and question positions passed as extras. Only
 * positions cross the intent, so the paper must already be loaded there. A missing paper or an
 * out-of-range position shows an empty list.
 */
package com.zenreren.answer.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean

/** The knowledge points (important, then main) of one question of the paper in hand. */
class EvKnowledgeListActivity : AppCompatActivity() {
    companion object {
        fun loadActivity(activity: Activity, typeIndex: Int, quesIndex: Int, isNew: Boolean) {
            activity.startActivity(
                Intent(activity, EvKnowledgeListActivity::class.java)
                    .putExtra("typeIndex", typeIndex).putExtra("quesIndex", quesIndex).putExtra("isNew", isNew)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.ev_knowledge_title)
        val ques = ConstantBean.constantExamBean?.typeList?.getOrNull(intent.getIntExtra("typeIndex", 0))
            ?.quesList?.getOrNull(intent.getIntExtra("quesIndex", 0))
        // Important names come first. The loop below drops null names and keeps only the first
        // copy of a repeat, so a name in both lists appears once, in the important part.
        val names = ques?.importKlgList.orEmpty().map { it.name } + ques?.mainKlgList.orEmpty().map { it.name }
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(24, 24, 24, 24) }
        names.filterNotNull().distinct().forEach { list.addView(TextView(this).apply { text = it; setPadding(0, 12, 0, 12) }) }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
