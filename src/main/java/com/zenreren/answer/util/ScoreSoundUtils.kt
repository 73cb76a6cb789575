/*
 * Plays short system tones through one ToneGenerator on the music stream at volume 80. init must
 * run first. If the generator cannot be created, every later call does nothing.
 */
package com.zenreren.answer.util

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/** Short result sounds: 0 a score, 2 a level up, 3 a level down (grade letters' codes fall as the level rises; tones, the app ships no sound files). */
class ScoreSoundUtils(private val context: Context) {
    private var tone: ToneGenerator? = null

    fun init() {
        tone = try {
            ToneGenerator(AudioManager.STREAM_MUSIC, 80)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun playSound(type: Int) {
        // Types 2 and 3 pick distinct tones, while 0 and any other value share the plain beep.
        // Each tone lasts 300 ms.
        val t = when (type) {
            2 -> ToneGenerator.TONE_PROP_ACK
            3 -> ToneGenerator.TONE_PROP_NACK
            else -> ToneGenerator.TONE_PROP_BEEP
        }
        tone?.startTone(t, 300)
    }

    fun stopAllSoundPool() {
        tone?.stopTone()
    }
}
