/*
 * The private constructor attaches a global-layout listener that sets the view's height to the
 * visible frame's height. assistActivity is the only way to create one.
 */
package com.zenreren.answer.util

import android.graphics.Rect
import android.view.View

/** Keeps a full-screen content view above the soft keyboard by resizing it to the visible frame. */
class AndroidBug5497Workaround private constructor(private val content: View) {
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val r = Rect()
        content.getWindowVisibleDisplayFrame(r)
        val usableHeight = r.bottom - r.top
        // Unchanged or zero heights are skipped, so the relayout this requests does not repeat
        // endlessly.
        if (usableHeight != usableHeightPrevious && usableHeight > 0) {
            content.layoutParams?.let {
                it.height = usableHeight
                content.requestLayout()
            }
            usableHeightPrevious = usableHeight
        }
    }

    companion object {
        @JvmStatic
        fun assistActivity(content: View) {
            AndroidBug5497Workaround(content)
        }
    }
}
