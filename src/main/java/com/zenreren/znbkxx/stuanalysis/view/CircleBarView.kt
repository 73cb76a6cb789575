/*
 * setPercentData runs an animator from 0 to the target value. Each frame stores the current value
 * in percent and invalidates the view, and onDraw paints a grey full ring, a green arc for
 * percent, and the truncated number followed by the unit.
 */
package com.zenreren.znbkxx.stuanalysis.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** A ring filled to a percentage, with the value and its unit in the middle; the fill animates in. */
class CircleBarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Expected on a 0..100 scale, since onDraw maps 100 to a full circle.
     */
    var percent = 0f
        private set
    private var unit = ""
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 32f }

    fun setPercentData(data: Float, unit: String, interpolator: TimeInterpolator) {
        this.unit = unit
        // Every call restarts the animation from 0, so the ring refills from empty rather than
        // moving on from its last value.
        ValueAnimator.ofFloat(0f, data).apply {
            duration = 750
            this.interpolator = interpolator
            addUpdateListener { percent = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is pulled in by the stroke width so the ring isn't clipped: a 200×200 view
        // gives r = 100 − 12 = 88.
        val r = min(width, height) / 2f - ringPaint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        ringPaint.color = Color.LTGRAY
        canvas.drawCircle(cx, cy, r, ringPaint)
        ringPaint.color = Color.parseColor("#00c03f")
        // The arc starts at −90°, the top of the ring, and sweeps clockwise: a percent of 75 gives
        // a 270° arc.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, 360 * percent / 100, false, ringPaint)
        // toInt truncates, so 66.9 shows as 66; lowering the baseline by textSize/3 roughly
        // centres the text vertically.
        canvas.drawText("${percent.toInt()}$unit", cx, cy + textPaint.textSize / 3, textPaint)
    }
}
