/*
 * Subclasses supply a row binding and fill it for each position. onCreateViewHolder ignores
 * viewType, so every row shares one layout. getItemCount is left for the subclass to implement.
 */
package com.zenreren.znbkk.base.cognitiveBase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** An adapter whose rows are the bindings onBindingView makes. */
abstract class BaseRecyclerAdapter<VB : ViewBinding> : RecyclerView.Adapter<BaseRecyclerHolder<VB>>() {
    abstract fun onBindingView(viewGroup: ViewGroup?): VB

    abstract fun onBindingData(holder: BaseRecyclerHolder<VB>, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseRecyclerHolder(onBindingView(parent))

    override fun onBindViewHolder(holder: BaseRecyclerHolder<VB>, position: Int) = onBindingData(holder, position)
}
