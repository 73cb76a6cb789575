/*
 * A RecyclerView holder that keeps its row's ViewBinding and uses the binding's root as the item
 * view.
 */
package com.zenreren.answer.view.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class XBaseRecyclerHolder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)
