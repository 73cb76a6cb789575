/*
 * The touch listener sets alpha to 0.6 on ACTION_DOWN and back to 1 on ACTION_UP or ACTION_CANCEL.
 */
package com.zenreren.answer.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object FastClickUtils {
    /** Dims the view while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun addClickAlpha(view: View) {
        view.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }
}
