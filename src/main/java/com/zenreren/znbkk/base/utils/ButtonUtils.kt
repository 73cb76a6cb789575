/*
 * Treats a call as a double click when it comes under 500 ms after the previous call from any
 * caller. The time is stored even for a fast call, so taps 400 ms apart all stay fast.
 */
package com.zenreren.znbkk.base.utils

object ButtonUtils {
    private var lastClickTime = 0L

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val fast = time - lastClickTime < 500
        lastClickTime = time
        return fast
    }
}
