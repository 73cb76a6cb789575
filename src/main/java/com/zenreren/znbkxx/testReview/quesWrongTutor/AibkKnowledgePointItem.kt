/*
 * Lists knowledge point names in a RecyclerView and passes row taps, by position, to a listener
 * set by the host. Each row is inflated from a layout. Binding fills in the name and attaches a
 * click handler to the row's container, and that handler calls the listener. setClickListener must
 * therefore be called before any row is tapped.
 */
package com.zenreren.znbkxx.testReview.quesWrongTutor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.zenreren.znbkk.base.base.KBaseRecyclerAdapter
import com.zenreren.znbkk.base.base.KBaseRecyclerViewHolder
import com.zenreren.znbkxx.testReview.R

class AibkKnowledgePointItem(val context: Context,val listName:ArrayList<String>):KBaseRecyclerAdapter() {
    private var clickListener: OnClickListener?   = null

    fun  setClickListener( clickChildListener:OnClickListener) {
         this.clickListener = clickChildListener
    }
    override fun getHolderView(parent: ViewGroup, position: Int): View {

        return LayoutInflater.from(context).inflate(
                R.layout.aibk_adapter_item_knowledgepoint,
                parent, false)
    }

    override fun onBindViewHolder(holder: KBaseRecyclerViewHolder, position: Int) {
         holder.convertView.findViewById<TextView>(R.id.TvKnowledgePoint).text = listName[position]
         holder.convertView!!.findViewById<LinearLayout>(R.id.LlKnowledgePoint).setOnClickListener {
               clickListener!!.onClick(position)
         }
    }

    override fun getItemCount(): Int {
        return listName.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type gives every row its own type, so a view is never
        // reused for a different position.
        return position
    }

    public interface OnClickListener{
        fun onClick(position:Int)

    }
}
