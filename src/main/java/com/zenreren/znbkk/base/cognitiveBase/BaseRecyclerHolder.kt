/*
 * BaseRecyclerHolder keeps the row's binding, so onBindingData reaches the row's views directly.
 */
package com.zenreren.znbkk.base.cognitiveBase

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseRecyclerHolder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)
