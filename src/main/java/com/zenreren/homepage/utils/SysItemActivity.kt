/*
 * Opens one item of a system, named by a system ID and an item ID passed as extras. start builds
 * the intent for any subclass. onCreate hands both IDs to a SysItemFragment, which fills the whole
 * window and loads the item.
 */
package com.zenreren.homepage.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Stands in for the other modules' item screens that messages and notes open: shows one item of a system ([SysItemFragment]). */
open class SysItemActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, screen: Class<out SysItemActivity>, sysId: String, id: String) {
            val intent = Intent(context, screen).putExtra("SysID", sysId).putExtra("ID", id)
            // Android refuses to start an activity from a context that isn't an activity unless
            // the intent asks for a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the old fragment with its arguments, so
        // adding one again here would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = SysItemFragment().apply {
                // The fragment isn't attached yet, so this call only stores the IDs and the load
                // starts once its view exists; missing extras become empty IDs.
                show(intent.getStringExtra("SysID") ?: "", intent.getStringExtra("ID") ?: "")
            }
            // commitNow attaches the fragment synchronously, before onCreate returns.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }
}
