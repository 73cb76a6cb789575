/*
 * Sets a TextView to the number font from assets. If createFromAsset throws, for example when the
 * file is absent, it falls back to the default bold face.
 */
package com.zenreren.answer.util

import android.graphics.Typeface
import android.widget.TextView

/** Sets the DIN bold number face from assets, or the default bold face where it is missing. */
fun TextView.setDinBoldTtf() {
    typeface = try {
        Typeface.createFromAsset(context.assets, "fonts/DIN Condensed Bold.ttf")
    } catch (e: RuntimeException) {
        Typeface.DEFAULT_BOLD
    }
}
