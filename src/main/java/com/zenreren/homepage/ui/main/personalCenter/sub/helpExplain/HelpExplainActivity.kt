/*
 * Shows the help text as a list titled 帮助说明, one row per item of the hp_help_explain string array,
 * with no network call.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.helpExplain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenreren.homepage.R
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity

/** How to use the "mine" page. */
class HelpExplainActivity : PersonListActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context) = context.startActivity(Intent(context, HelpExplainActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The array is read from resources, so each locale's own version applies; an empty array
        // gives an empty list.
        show("帮助说明", resources.getStringArray(R.array.hp_help_explain).toList())
    }
}
