/*
 * A RecyclerView subclass with no added behaviour; the overloaded constructor lets XML layouts
 * inflate it.
 */
package com.zenreren.znbkk.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
