/*
 * Draws five bars whose heights step in a staggered cycle every 120 ms while running, and low,
 * equal bars while stopped.
 */
package com.zenreren.answer.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Bars that rise and fall while a sound plays. */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0099FF") }
    private var running = false
    private var step = 0
    private val tick = object : Runnable {
        override fun run() {
            step++
            invalidate()
            if (running) postDelayed(this, 120)
        }
    }

    fun start() {
        // A second start would post a second runnable, doubling the speed.
        if (running) return
        running = true
        post(tick)
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
        step = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val n = 5
        // The width is split into ten slots of w; each bar is w wide and starts half a slot in.
        val w = width / (n * 2f)
        for (i in 0 until n) {
            // Neighbouring bars are two steps apart in a six-step cycle: at step 0 bar 0 is 1/6
            // high and bar 1 is 3/6. Stopped bars are all 0.2 high.
            val level = if (running) ((step + i * 2) % 6 + 1) / 6f else 0.2f
            val h = height * level
            val left = w * (i * 2 + 0.5f)
            canvas.drawRect(left, (height - h) / 2, left + w, (height + h) / 2, paint)
        }
    }
}
