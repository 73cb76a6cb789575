/*
 * Counts a text view up to a number by animating a float from 0 and formatting each frame.
 */
package com.zenreren.answer.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A number that counts up from 0 to its value. */
class NumberAnimTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun showNumberWithAnimation(number: Number, format: String) {
        ValueAnimator.ofFloat(0f, number.toFloat()).apply {
            duration = 800
            // The format must take one float, such as "%.1f"; the value goes from 0 to the number
            // over 800 ms.
            addUpdateListener { text = String.format(format, it.animatedValue as Float) }
        }.start()
    }
}
