/*
 * Lists the names in listName, one text row per entry, and reports which row was tapped through an
 * OnClickListener set with setClickListener. Each row's click hands back the position captured
 * when that row was bound.
 */
package com.zenreren.znbkxx.outSchool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder
import com.zenreren.znbkxx.outSchool.databinding.OsAdapterItemKnowledgePointBinding

class OsKnowledgePointItemAdapter(val context: Context, private val listName: ArrayList<String>) : XBaseRecyclerAdapter<OsAdapterItemKnowledgePointBinding>() {
    private var clickListener: OnClickListener? = null

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never recycles a
     * holder from one position into another; getItemId likewise uses the position as the id.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindingView(viewGroup: ViewGroup?): OsAdapterItemKnowledgePointBinding {
        return OsAdapterItemKnowledgePointBinding.inflate(
            LayoutInflater.from(viewGroup!!.context), viewGroup, false
        )
    }

    override fun getItemCount(): Int {
        return listName.size
    }

    override fun onBindingData(
        holder: XBaseRecyclerHolder<OsAdapterItemKnowledgePointBinding>,
        position: Int
    ) {
        holder.viewBinding.TvKnowledgePoint.text = listName[position]
        (holder.viewBinding as OsAdapterItemKnowledgePointBinding).LlKnowledgePoint.setOnClickListener {
            // The listener is read when the row is tapped, not when it is bound, so
            // setClickListener must have been called before the first tap, and a later call still
            // reaches rows already shown.
            clickListener!!.onClick(position)
        }
    }

    fun setClickListener(clickChildListener: OnClickListener?) {
        clickListener = clickChildListener
    }

    interface OnClickListener {
        fun onClick(position: Int)
    }
}
