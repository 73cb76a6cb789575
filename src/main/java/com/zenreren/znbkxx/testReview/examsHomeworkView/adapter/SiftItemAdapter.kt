/*
 * Shows one group of filter chips in a sift panel. The constructor's type chooses which list in
 * the shared SiftData supplies the labels: 0 for className, 1 for type, 2 for state and 3 for
 * layer. Each bind compares the row's label with that list's matching *_search field to paint the
 * row as selected or unselected. A tap writes the row's value back into that field and then calls
 * the listener. The adapter does not rebind on its own, so the highlight only moves when the
 * listener's handler refreshes the view.
 */
package com.zenreren.znbkxx.testReview.examsHomeworkView.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkxx.testReview.aibkTools.TemporaryDataHelp
import com.zenreren.znbkxx.testReview.databinding.EvAdapterSifiItemBinding
import com.zenreren.znbkxx.testReview.examsHomeworkView.SiftData

class SiftItemAdapter(
    val context: Context,
    val type: Int,
    private val siftData: SiftData
) :
    XBaseRecyclerAdapter<EvAdapterSifiItemBinding>() {

    /**
     * Stays null until setClickListener is called; until then a tap still updates SiftData but
     * nothing is refreshed.
     */
    private var clickListener: OnClickListener? = null

    fun setClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Called after the tapped value has already been stored in SiftData, so the handler can read
     * the new selection from there.
     */
    interface OnClickListener {
        fun onClickRefreshView()
    }

    override fun onBindingView(viewGroup: ViewGroup?): EvAdapterSifiItemBinding {
        // Passing false leaves adding the view to the RecyclerView; the !! throws if no parent is
        // given.
        return EvAdapterSifiItemBinding.inflate(LayoutInflater.from(viewGroup!!.context), viewGroup, false)
    }

    override fun onBindingData(holder: XBaseRecyclerHolder<EvAdapterSifiItemBinding>, position: Int) {
        when (type) {
            0 -> {
                var searchId = -1
                // Matching is by string equality, so searchId only ever equals position or -1. If
                // two rows share the label held in className_search, both show as selected.
                if (siftData.className_search == siftData.className[position]) searchId = position
                if (searchId == position) {
                    // Selected rows get a translucent blue background with blue text, and other
                    // rows get grey with dark text. Both branches set both colours so a recycled
                    // view never keeps the previous row's look.
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#300099ff"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#0099ff"))
                } else {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#e6e6e6"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#333333"))
                }
                holder.viewBinding.TvSearchContent.text = siftData.className[position]
            }

            1 -> {
                var searchId = -1
                if (siftData.type_search == siftData.type[position]) searchId = position
                if (searchId == position) {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#300099ff"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#0099ff"))
                } else {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#e6e6e6"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#333333"))
                }
                holder.viewBinding.TvSearchContent.text = siftData.type[position]

                // The mark appears only when the init-type flag is set, unSubmitTypeList is not
                // empty and this row's type is in that list. The else branch sets GONE so a
                // recycled view drops an old mark.
                var isUnSubmitType = if (TemporaryDataHelp.isGetInitType() && TemporaryDataHelp.unSubmitTypeList.isNotEmpty()) {
                    TemporaryDataHelp.unSubmitTypeList.any { siftData.type[position] == it }
                } else {
                    false
                }
                if (isUnSubmitType) {
                    holder.viewBinding.IvUnSubmitMark.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.IvUnSubmitMark.visibility = View.GONE
                }
            }

            2 -> {
                var searchId = -1
                if (siftData.state_search == siftData.state[position]) searchId = position
                if (searchId == position) {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#300099ff"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#0099ff"))
                } else {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#e6e6e6"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#333333"))
                }
                holder.viewBinding.TvSearchContent.text = siftData.state[position]
            }

            3 -> {
                var searchId = -1
                if (siftData.layer_search == siftData.layer[position]) searchId = position
                if (searchId == position) {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#300099ff"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#0099ff"))
                } else {
                    holder.viewBinding.ShapeBgColor.setBgColor(Color.parseColor("#e6e6e6"))
                    holder.viewBinding.TvSearchContent.setTextColor(Color.parseColor("#333333"))
                }
                // Only the third layer row has its text swapped, based on
                // TemporaryDataHelp.getType(). The selection check and the tap still use
                // siftData.layer[2], so the stored value can differ from the shown text.
                if (position == 2) {
                    when (TemporaryDataHelp.getType()) {
                        "E", "D" -> holder.viewBinding.TvSearchContent.text = "高职复习"
                        "H", "I" -> holder.viewBinding.TvSearchContent.text = "四八级复习"
                        "F", "G" -> holder.viewBinding.TvSearchContent.text = "四六级复习"
                        "J", "M" -> holder.viewBinding.TvSearchContent.text = "考研复习"
                        else ->  holder.viewBinding.TvSearchContent.text = siftData.layer[position]
                    }
                } else {
                    holder.viewBinding.TvSearchContent.text = siftData.layer[position]
                }
            }
        }

        // Adds the press-scale effect to the row container on every bind.
        ZenrerenMethod.addClickScale(holder.viewBinding.RlItem)

        holder.viewBinding.RlItem.setOnClickListener {
            when (type) {
                0 -> {
                    // Name and id are read at the same index, so className and classId must stay
                    // parallel lists of equal length.
                    siftData.className_search = siftData.className[position]
                    siftData.classId_search = siftData.classId[position]
                }
                1 -> siftData.type_search = siftData.type[position]
                2 -> {
                    siftData.state_search = siftData.state[position]
                }
                3 -> siftData.layer_search = siftData.layer[position]
            }
            //刷新数据
            clickListener?.onClickRefreshView()
        }

    }

    override fun getItemCount(): Int {
        // A type outside 0 to 3 gives zero rows, so onBindingData is never reached for it.
        var size = 0
        when (type) {
            0 -> size = siftData.className.size
            1 -> size = siftData.type.size
            2 -> size = siftData.state.size
            3 -> size = siftData.layer.size
        }
        return size
    }
}
