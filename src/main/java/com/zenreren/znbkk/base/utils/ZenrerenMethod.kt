/*
 * Holds view and number helpers: a shrink-while-pressed touch effect, Glide image binding,
 * trailing-zero trimming and elapsed whole seconds. killlingDouble relies on BigDecimal.valueOf,
 * which keeps the short decimal form such as 0.1. It also relies on toPlainString, which turns the
 * stripped 1E+2 of 100.0 back into "100". addTime divides by 1000 with truncation, so 1999 ms
 * counts as 1 second.
 */
package com.zenreren.znbkk.base.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.math.BigDecimal

object ZenrerenMethod {
    /** Shrinks the view while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    fun addClickScale(view: View) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
                // CANCEL also restores full size when a parent takes over the gesture, for example
                // to scroll.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    fun bindImageFromUrl(imageView: ImageView, url: String?) {
        // Glide.with(imageView) ties the load to the lifecycle that hosts the view.
        Glide.with(imageView).load(url).into(imageView)
    }

    /** The number without trailing zeros, e.g. 85.50 gives "85.5" and 90.0 gives "90". */
    fun killlingDouble(value: Double): String =
        BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

    /** Whole seconds from startMillis until now. */
    fun addTime(startMillis: Long): Int = ((System.currentTimeMillis() - startMillis) / 1000).toInt()
}
