/*
 * An image view that attaches the shrink-on-press touch listener from ZenrerenMethod when it is
 * constructed.
 */
package com.zenreren.znbkk.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image button that shrinks while pressed. */
class ScaleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        // Setting another OnTouchListener later replaces this one and ends the effect.
        com.zenreren.znbkk.base.utils.ZenrerenMethod.addClickScale(this)
    }
}
