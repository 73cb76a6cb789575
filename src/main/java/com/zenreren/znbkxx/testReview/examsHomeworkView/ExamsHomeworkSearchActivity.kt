/*
 * Lets the user type a keyword and shows the matches in an ExamsHomeworkListFragment placed in
 * FlSearchList. The first non-empty search creates and adds the fragment with the keyword already
 * set; later searches reuse it and refresh it.
 */
package com.zenreren.znbkxx.testReview.examsHomeworkView

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenreren.answer.view.base.XBaseActivity
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.EvActivityExamsHomeworkSearchBinding

/** Searches the homework papers by name, under the list's saved filter. */
class ExamsHomeworkSearchActivity : XBaseActivity<EvActivityExamsHomeworkSearchBinding>() {
    private lateinit var fragment: ExamsHomeworkListFragment

    companion object {
        fun launch(activity: Activity, modelName: String, isEnglish: Boolean) {
            activity.startActivity(Intent(activity, ExamsHomeworkSearchActivity::class.java)
                .putExtra("ModelName", modelName).putExtra("IsEnglish", isEnglish))
        }
    }

    override fun initView() {
        // Any editor action, not only the search key, runs the search and is consumed.
        binding.EtSearch.setOnEditorActionListener { view, _, _ -> goSearch(view); true }
    }

    fun goBack(view: View) {
        ZenrerenMethod.addClickScale(view)
        finish()
    }

    fun goSearch(view: View) {
        val keyWords = binding.EtSearch.text.toString().trim()
        if (keyWords.isEmpty()) return
        // keyWords is set before the add so the fragment's first load in initView already uses it;
        // the higher-vocational flag is always false here.
        if (!::fragment.isInitialized) {
            fragment = ExamsHomeworkListFragment.newInstance(intent.getStringExtra("ModelName").toString(), intent.getBooleanExtra("IsEnglish", false), false)
            fragment.keyWords = keyWords
            supportFragmentManager.beginTransaction().add(R.id.FlSearchList, fragment).commit()
        } else {
            fragment.keyWords = keyWords
            fragment.refreshListData()
        }
    }
}
