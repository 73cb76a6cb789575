/*
 * Converts dp to whole pixels with the screen density and reads the screen height in pixels.
 */
package com.zenreren.znbkk.base.utils

import android.content.Context

object DensityUtils {
    /**
     * A null context throws here. 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
     */
    fun dp2px(context: Context?, dp: Float): Int =
        (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()

    fun dip2px(dp: Float, context: Context): Int = dp2px(context, dp)

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
