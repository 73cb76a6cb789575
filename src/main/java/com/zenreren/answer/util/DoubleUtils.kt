/*
 * Divides through a BigDecimal built from the double's decimal text, so div(2.675, 1, 2) gives
 * 2.68. A zero divisor throws ArithmeticException.
 */
package com.zenreren.answer.util

import java.math.BigDecimal
import java.math.RoundingMode

object DoubleUtils {
    /** [v1] / [v2], rounded half-up to [scale] decimals. */
    @JvmStatic
    fun div(v1: Double, v2: Int, scale: Int): Double =
        BigDecimal(v1.toString()).divide(BigDecimal(v2), scale, RoundingMode.HALF_UP).toDouble()
}
