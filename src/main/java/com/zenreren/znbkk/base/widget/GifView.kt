/*
 * Behaves exactly as AppCompatImageView; only the Context and attribute constructors are declared.
 */
package com.zenreren.znbkk.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
