/*
 * Shows OfflineRecomBean rows through data binding, with alternating background stripes. The list
 * is nullable in the constructor but is dereferenced with !! for the count and for each bind, so
 * it has to be non-null once the adapter is attached.
 */
package com.zenreren.znbkxx.outSchool.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.bean.OfflineRecomBean
import com.zenreren.znbkxx.outSchool.databinding.OsOfflineItemRecomBinding

class OfflineRecomAdapter(val list: List<OfflineRecomBean>?) : RecyclerView.Adapter<OfflineRecomAdapter.OfflineRecomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineRecomViewHolder {
        // Inflating through DataBindingUtil ties the binding to the root view, which lets
        // onBindViewHolder get it back from itemView.
        val view = DataBindingUtil.inflate<OsOfflineItemRecomBinding>(LayoutInflater.from(parent.context),
            R.layout.os_offline_item_recom, parent, false)
        return OfflineRecomViewHolder(view.root)
    }

    override fun onBindViewHolder(holder: OfflineRecomViewHolder, position: Int) {
        DataBindingUtil.getBinding<OsOfflineItemRecomBinding>(holder.itemView)?.apply {
            item = list!![position]
        }
        // Even layout positions 0, 2, 4 get the grid background colour, and odd ones get white.
        if(holder.layoutPosition % 2==0 ){
            holder.cl_item_bg.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.os_color_grid_content_bg))
        }else{
            holder.cl_item_bg.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.white))
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    class OfflineRecomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cl_item_bg: ConstraintLayout = itemView.findViewById(R.id.cl_item_bg)
    }
}
