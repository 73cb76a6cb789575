/*
 * Builds each holder from getHolderView, passing the viewType in the position argument. Unless a
 * subclass overrides getItemViewType, that value is 0.
 */
package com.zenreren.znbkk.base.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An adapter whose rows are the views getHolderView makes. */
abstract class KBaseRecyclerAdapter : RecyclerView.Adapter<KBaseRecyclerViewHolder>() {
    abstract fun getHolderView(parent: ViewGroup, position: Int): View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        KBaseRecyclerViewHolder(getHolderView(parent, viewType))
}
