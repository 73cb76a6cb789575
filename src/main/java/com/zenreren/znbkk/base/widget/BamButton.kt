/*
 * An AppCompatButton with no extra behaviour, which can be built from code or from a layout's
 * attributes.
 */
package com.zenreren.znbkk.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class BamButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
