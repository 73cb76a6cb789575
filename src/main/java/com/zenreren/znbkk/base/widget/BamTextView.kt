/*
 * Adds nothing to AppCompatTextView beyond the two constructors that layouts and code call.
 */
package com.zenreren.znbkk.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BamTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
