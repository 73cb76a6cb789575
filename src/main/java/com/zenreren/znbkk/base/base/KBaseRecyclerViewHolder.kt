/*
 * A holder that exposes its row view as convertView.
 */
package com.zenreren.znbkk.base.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class KBaseRecyclerViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView)
