/*
 * Stores every value as its toString in the share_data preferences file and reads it back as a
 * String, whatever type was put in.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context

object SPUtils {
    private fun prefs(context: Context) = context.getSharedPreferences("share_data", Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Any) =
        prefs(context).edit().putString(key, value.toString()).apply()

    /**
     * Putting 5 and reading with a default of 0 returns the String "5", not an Int.
     */
    fun get(context: Context, key: String, default: Any): Any =
        prefs(context).getString(key, default.toString())!!
}
