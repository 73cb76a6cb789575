/*
 * Holds view helpers: a grow-in animation, and TextView font setters that each load a TTF from the
 * assets folder named fonts.
 */
package com.zenreren.znbkk.base.utils

import android.graphics.Typeface
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.TextView

/** Grows the view from nothing to its full size. */
fun View.scaleBig() {
    // The pivot is the centre, taken from width and height at call time; before layout both are 0,
    // so the view grows from its top-left corner.
    startAnimation(ScaleAnimation(0f, 1f, 0f, 1f, width / 2f, height / 2f).apply { duration = 300 })
}

private fun TextView.setTtf(name: String) {
    // The asset is read on every call, and a missing file makes createFromAsset throw.
    typeface = Typeface.createFromAsset(context.assets, "fonts/$name.ttf")
}

fun TextView.setCoolBlackTtf() = setTtf("cool_black")

fun TextView.setDinBoldTtf() = setTtf("DIN Condensed Bold")

fun TextView.setFontTtf() = setTtf("font")

fun TextView.setShuHeiTiTtf() = setTtf("shu_hei_ti")

fun TextView.setHappyTtf() = setTtf("happy")

fun setTimesNewRomanBoldItalicTtf(textView: TextView) = textView.setTtf("times_new_roman_bold_italic")
