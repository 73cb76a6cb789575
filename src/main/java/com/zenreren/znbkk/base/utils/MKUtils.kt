/*
 * Reads strings from the private preferences file named mmkv. The Context comes from Koin on every
 * access.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context
import org.koin.java.KoinJavaComponent

/** Key-value store of the signed-in session, kept in the app's SharedPreferences. */
object MKUtils {
    /**
     * This is resolved anew on each read, so Koin must already hold a Context.
     */
    private val prefs
        get() = KoinJavaComponent.get<Context>(Context::class.java)
            .getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun decodeString(key: String): String? = prefs.getString(key, null)
}
