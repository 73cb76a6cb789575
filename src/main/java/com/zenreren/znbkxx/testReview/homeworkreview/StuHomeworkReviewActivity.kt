/*
 * Shows one text block built from the launch extras: each teacher name with its explanation, a
 * placeholder line when there are none, then the knowledge-point names. launch is the way to start
 * it with the extra keys that onCreate reads.
 */
package com.zenreren.znbkxx.testReview.homeworkreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.ActivityStuHomeworkReviewBinding

/** 查看讲解：老师对一道错题的讲解，及题目的知识点 */
class StuHomeworkReviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityStuHomeworkReviewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_stu_homework_review)
        // orEmpty makes a missing extra act as an empty list.
        val names = intent.getStringArrayListExtra("TeaNames").orEmpty()
        val contents = intent.getStringArrayListExtra("Contents").orEmpty()
        val text = StringBuilder()
        // Names and contents are paired by index, so Contents needs at least as many entries as
        // TeaNames or this throws. Example: names [A, B] with contents [x, y] give the lines A：x
        // and B：y, then 知识点： with the knowledge names joined by 、.
        names.forEachIndexed { i, name -> text.append(name).append("：").append(contents[i]).append("\n") }
        if (names.isEmpty()) text.append("暂无老师讲解\n")
        text.append("知识点：").append(intent.getStringArrayListExtra("KlgNames").orEmpty().joinToString("、"))
        (binding.root as android.view.ViewGroup).addView(TextView(this).apply { this.text = text })
    }

    companion object {
        fun launch(
            context: Context, teaNames: ArrayList<String>, teaIds: ArrayList<String>, contents: ArrayList<String>,
            images: ArrayList<String>, states: ArrayList<Int>, importKlgCodes: String, mainKlgCodes: String,
            klgNames: ArrayList<String>, klgCodes: ArrayList<String>, typeNo: String, quesId: String
        ) {
            context.startActivity(Intent(context, StuHomeworkReviewActivity::class.java).apply {
                putStringArrayListExtra("TeaNames", teaNames)
                putStringArrayListExtra("TeaIds", teaIds)
                putStringArrayListExtra("Contents", contents)
                putStringArrayListExtra("Images", images)
                putIntegerArrayListExtra("States", states)
                putExtra("ImportKlgCodes", importKlgCodes)
                putExtra("MainKlgCodes", mainKlgCodes)
                putStringArrayListExtra("KlgNames", klgNames)
                putStringArrayListExtra("KlgCodes", klgCodes)
                putExtra("TypeNo", typeNo)
                putExtra("QuesID", quesId)
            })
        }
    }
}
