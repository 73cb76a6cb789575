/*
 * Plays the training sounds through one SoundPool of at most four streams. init must run before
 * any other method, or the lateinit soundPool throws.
 */
package com.zenreren.znbkxx.outSchool.utils

import android.content.Context
import android.media.SoundPool
import com.zenreren.znbkxx.outSchool.R

/**
 * 训练页音效：id 1..8 对应 R.raw.os_sound_1..8
 */
class OsSoundUtil(private val context: Context) {
    private lateinit var soundPool: SoundPool
    private val soundIds = HashMap<Int, Int>()
    private var canPlay = true

    fun init() {
        soundPool = SoundPool.Builder().setMaxStreams(4).build()
        listOf(
            R.raw.os_sound_1, R.raw.os_sound_2, R.raw.os_sound_3, R.raw.os_sound_4,
            R.raw.os_sound_5, R.raw.os_sound_6, R.raw.os_sound_7, R.raw.os_sound_8
        ).forEachIndexed { i, res -> soundIds[i + 1] = soundPool.load(context, res, 1) }
    }

    fun playSound(id: Int) {
        // Ids outside 1 to 8 and a muted state are silently ignored.
        if (canPlay) soundIds[id]?.let { soundPool.play(it, 1f, 1f, 1, 0, 1f) }
    }

    fun autoPause() {
        soundPool.autoPause()
    }

    fun setSoundPlayState(state: Boolean) {
        canPlay = state
        // Muting pauses active streams; turning sound back on does not resume them.
        if (!state) soundPool.autoPause()
    }
}
