/*
 * Keeps the last 40 volume samples and draws them as centred bars, right-aligned so that the
 * newest sample is at the right edge.
 */
package com.zenreren.answer.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The recent volumes as a bar chart, newest on the right. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0099FF") }
    private val data = ArrayDeque<Short>()

    fun addData(volume: Short) {
        data.addLast(volume)
        // Oldest samples are dropped beyond 40.
        while (data.size > 40) data.removeFirst()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width / 40f
        data.forEachIndexed { i, v ->
            val h = height * (v.toInt().coerceIn(0, 100) / 100f).coerceAtLeast(0.05f)
            // Right-aligned, so fewer than 40 samples leave the left side empty; each bar covers
            // 60% of its slot.
            val left = width - (data.size - i) * w
            canvas.drawRect(left, (height - h) / 2, left + w * 0.6f, (height + h) / 2, paint)
        }
    }
}
