/*
 * setData stores the ratings and invalidates the view. onDraw first draws five grey concentric
 * polygons as the grid, then fills one polygon whose vertices sit at each value's share of the
 * radius.
 */
package com.zenreren.znbkxx.stuanalysis.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A radar chart of star ratings (0..5), one axis per value, drawn in the order given. */
class RadarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var values: List<Int> = emptyList()
        private set
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 30, 136, 229) }

    fun setData(stars: List<Int>) {
        values = stars
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Fewer than three values can't form a polygon, so nothing is drawn, not even the grid.
        if (values.size < 3) return
        val r = min(width, height) / 2f * 0.9f
        // Ring n is a polygon with every value set to n, so each grid line matches a rating of n
        // on every axis.
        for (ring in 1..5) canvas.drawPath(polygon(List(values.size) { ring }, r), gridPaint)
        canvas.drawPath(polygon(values, r), areaPaint)
    }

    private fun polygon(values: List<Int>, r: Float) = Path().apply {
        values.forEachIndexed { i, v ->
            val a = Math.PI * 2 * i / values.size - Math.PI / 2
            // Values are clamped to 0..5, so 7 draws at the rim like 5, and 0 or −1 draws at the
            // centre.
            val x = width / 2f + (r * v.coerceIn(0, 5) / 5 * cos(a)).toFloat()
            val y = height / 2f + (r * v.coerceIn(0, 5) / 5 * sin(a)).toFloat()
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }
}
