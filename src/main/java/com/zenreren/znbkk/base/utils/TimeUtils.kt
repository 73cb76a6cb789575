/*
 * Converts between colon-separated clock text and seconds, and sets or reads a Chronometer through
 * that text.
 */
package com.zenreren.znbkk.base.utils

import android.os.SystemClock
import android.widget.Chronometer

object TimeUtils {
    /** "HH:MM:SS" or "MM:SS" as a Chronometer base that shows that much time elapsed. */
    fun convertStrTimeToLong(time: String): Long =
        SystemClock.elapsedRealtime() - toSeconds(time) * 1000L

    /**
     * 3723 gives "01:02:03" and 125 gives "02:05"; the hours show only when above zero.
     */
    fun secToTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    fun getChronometerSeconds(chronometer: Chronometer): Int = toSeconds(chronometer.text.toString())

    /**
     * Each part is added to the running total times 60, so "01:02:03" gives (1*60+2)*60+3 = 3723.
     * A part that is not a number throws NumberFormatException.
     */
    private fun toSeconds(time: String): Int =
        time.split(":").fold(0) { total, part -> total * 60 + part.trim().toInt() }
}
