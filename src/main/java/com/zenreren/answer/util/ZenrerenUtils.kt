/*
 * deleteDir removes a file or a whole directory tree and ignores whether that succeeded.
 * getCorrectRate rounds half up to one decimal, so 2.5 over 3 gives 0.8. For a count of 0 it
 * returns Int 0, not a Double.
 */
package com.zenreren.answer.util

import java.io.File

object ZenrerenUtils {
    @JvmStatic
    fun deleteDir(path: String) {
        File(path).deleteRecursively()
    }

    /** [sumRate] / [count], one decimal; 0 when there is nothing to count. */
    @JvmStatic
    fun getCorrectRate(sumRate: Double, count: Int): Number =
        if (count == 0) 0 else DoubleUtils.div(sumRate, count, 1)

    /** The character codes of [text], written one after another ("K7" gives "7555"). */
    @JvmStatic
    fun stringToAscii(text: String): String = text.map { it.code }.joinToString("")
}
