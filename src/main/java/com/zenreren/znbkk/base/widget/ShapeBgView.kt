/*
 * A view whose background is a single GradientDrawable with rounded corners, recoloured in place
 * by setBgColor.
 */
package com.zenreren.znbkk.base.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/** A rounded shape whose fill colour is set with setBgColor. */
class ShapeBgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * This is 16 dp in pixels, so at density 3 the radius is 48 px.
     */
    private val shape = GradientDrawable().apply { cornerRadius = 16 * context.resources.displayMetrics.density }

    init {
        background = shape
    }

    fun setBgColor(color: Int) {
        shape.setColor(color)
    }
}
