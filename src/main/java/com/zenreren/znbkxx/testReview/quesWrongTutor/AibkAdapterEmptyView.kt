/*
 * Gives a RecyclerView one placeholder row that shows a given message. The row view is inflated
 * from a layout. Binding then sets the text and a typeface loaded from the app's assets.
 */
package com.zenreren.znbkxx.testReview.quesWrongTutor

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenreren.znbkk.base.base.KBaseRecyclerAdapter
import com.zenreren.znbkk.base.base.KBaseRecyclerViewHolder
import com.zenreren.znbkxx.testReview.R

class AibkAdapterEmptyView(val context: Context, val emptyInfor: String):KBaseRecyclerAdapter() {
    override fun getHolderView(parent: ViewGroup, position: Int): View {

        return LayoutInflater.from(context).inflate(
                R.layout.aibk_adapter_item_empty_view,
                parent, false)
    }

    override fun onBindViewHolder(holder: KBaseRecyclerViewHolder, position: Int) {
       holder.convertView!!.findViewById<TextView>(R.id.TvEmptyKnowledgeMessage).text = emptyInfor
        // The typeface file is read from assets again on every bind.
        holder.convertView!!.findViewById<TextView>(R.id.TvEmptyKnowledgeMessage).typeface = Typeface.createFromAsset(context.assets, "fonts/happy.ttf")

    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the list shows exactly the placeholder whatever data
        // exists.
        return 1
    }

}
