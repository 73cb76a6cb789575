/*
 * Reads the uncertain_mark flag from the private answer_setting preferences, which is true when it
 * was never stored.
 */
package com.zenreren.answer.util

import android.content.Context

object UncertainMarkUtils {
    /** Whether the "uncertain" mark is offered on written papers (on unless turned off). */
    @JvmStatic
    fun getUncertainMarkState(context: Context): Boolean =
        context.getSharedPreferences("answer_setting", Context.MODE_PRIVATE).getBoolean("uncertain_mark", true)
}
