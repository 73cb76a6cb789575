/*
 * Draws three dots in a row and lights one at a time, moving every 300 ms by a self-posting
 * runnable. showNow starts the cycle and hideNow stops it with no dot lit.
 */
package com.zenreren.answer.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Three dots lit in turn while a result is awaited. */
class DotProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 8f
    /**
     * -1 lights no dot.
     */
    private var lit = -1
    private val tick = object : Runnable {
        override fun run() {
            // Cycles 0, 1, 2, 0, and posts itself again every 300 ms until its callbacks are
            // removed.
            lit = (lit + 1) % 3
            invalidate()
            postDelayed(this, 300)
        }
    }

    fun SetDotRadius(r: Float) {
        // Seen on the next redraw.
        radius = r
    }

    fun showNow() {
        // Removing first keeps repeated calls from running two cycles at once.
        removeCallbacks(tick)
        post(tick)
    }

    fun hideNow() {
        removeCallbacks(tick)
        lit = -1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until 3) {
            paint.color = if (i == lit) Color.parseColor("#0099FF") else Color.parseColor("#CCCCCC")
            // Dots sit three radii apart around the centre: width 100 and radius 8 give centres at
            // 26, 50 and 74.
            canvas.drawCircle(width / 2f + (i - 1) * radius * 3, height / 2f, radius, paint)
        }
    }
}
