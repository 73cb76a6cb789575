/*
 * Shows exactly one row holding a message, for screens with nothing else to list. The emptyInfor
 * text is written into that row on every bind and styled with setHappyTtf, and onBindingView
 * inflates a fresh binding under the given parent.
 */
package com.zenreren.znbkxx.outSchool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder
import com.zenreren.znbkk.base.utils.setHappyTtf
import com.zenreren.znbkxx.outSchool.databinding.OsAdapterItemEmptyViewBinding

class OsEmptyViewAdapter(val context: Context, private val emptyInfor: String) :
    XBaseRecyclerAdapter<OsAdapterItemEmptyViewBinding>() {

    override fun onBindingView(viewGroup: ViewGroup?): OsAdapterItemEmptyViewBinding {
        return OsAdapterItemEmptyViewBinding.inflate(
            LayoutInflater.from(viewGroup!!.context), viewGroup, false
        )
    }

    override fun getItemCount(): Int {
        // Fixed at one, so the adapter always shows a single message row whatever data the screen
        // has.
        return 1
    }

    override fun onBindingData(
        holder: XBaseRecyclerHolder<OsAdapterItemEmptyViewBinding>,
        position: Int
    ) {
        holder.viewBinding.TvEmptyKnowledgeMessage.text = emptyInfor
        holder.viewBinding.TvEmptyKnowledgeMessage.setHappyTtf()
    }
}
