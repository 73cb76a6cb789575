/*
 * Shows a single row that hides its type caption and hosts the child answer-sheet list, passing
 * every child tap up unchanged through OnClickParentListener. The whole NewSameQuesDetail goes to
 * the child adapter, which lays out all the cells itself.
 */
package com.zenreren.answer.view.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenreren.answer.databinding.EvAdapterAnswersheetParentBinding
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder

class SameAnswerSheetParentAdapter(val sameQuesDetail: NewSameQuesDetail) : XBaseRecyclerAdapter<EvAdapterAnswersheetParentBinding>() {

    interface OnClickParentListener{
        fun onClick(sortIndex: String)
    }

    var clickParentListener: OnClickParentListener ?= null

    override fun onBindingView(viewGroup: ViewGroup?): EvAdapterAnswersheetParentBinding {
        return EvAdapterAnswersheetParentBinding.inflate(LayoutInflater.from(viewGroup!!.context),viewGroup,false)
    }

    override fun onBindingData(
        holder: XBaseRecyclerHolder<EvAdapterAnswersheetParentBinding>,
        position: Int
    ) {
        holder.viewBinding.run {
            TvTypeInfor.visibility = View.GONE
        }

        // Each bind builds a new child adapter over the same detail and wires its listener again.
        val childrecyclerAdapter = SameAnswerSheetChildAdapter(sameQuesDetail)
        holder.viewBinding.RvAnswerSheetChild.adapter = childrecyclerAdapter
        childrecyclerAdapter.clickChildListener = object : SameAnswerSheetChildAdapter.OnClickChildListener{
            override fun onClick(sortIndex: String) {
                // clickParentListener must be set before a tap, or the !! throws.
                clickParentListener!!.onClick(sortIndex)
            }
        }
    }

    /**
     * 所包含的子项目数
     */
    override fun getItemCount(): Int {
        // A fixed single row holds the whole answer sheet.
        return 1
    }

}
