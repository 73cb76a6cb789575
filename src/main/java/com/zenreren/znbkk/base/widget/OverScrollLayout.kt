/*
 * A FrameLayout with no added behaviour, which XML can inflate through the attribute constructor.
 */
package com.zenreren.znbkk.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class OverScrollLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
