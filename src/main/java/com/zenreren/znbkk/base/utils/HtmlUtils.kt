/*
 * Parses HTML into styled text in legacy mode, with blank lines between blocks.
 */
package com.zenreren.znbkk.base.utils

import android.text.Html

object HtmlUtils {
    fun setText(html: String): CharSequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
