/*
 * Binds a result answer sheet in two levels: each type row gets a new child adapter over its
 * questions. Cells are numbered across the whole paper and given an icon from the question's score
 * rate. Tapping any cell tells the listener the row's type position.
 */
package com.zenreren.answer.view.xgSaResultView.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenreren.answer.R
import com.zenreren.answer.databinding.EvAdapterAnswersheetChildBinding
import com.zenreren.answer.databinding.EvAdapterAnswersheetParentBinding
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder

/** The result's answer sheet: a row per type, a numbered cell per question coloured by its score rate. */
class XgSaResultAnswerSheetParentAdapter(private val activity: Activity, private val bean: CognitiveBean) :
    XBaseRecyclerAdapter<EvAdapterAnswersheetParentBinding>() {

    interface OnClickParentListener {
        fun onClickParent(position: Int)
    }

    private var listener: OnClickParentListener? = null

    fun setClickParentListener(l: OnClickParentListener) {
        listener = l
    }

    override fun onBindingView(viewGroup: ViewGroup?) =
        EvAdapterAnswersheetParentBinding.inflate(LayoutInflater.from(activity), viewGroup, false)

    /**
     * A bean with no type list shows no rows.
     */
    override fun getItemCount() = bean.typeList?.size ?: 0

    override fun onBindingData(holder: XBaseRecyclerHolder<EvAdapterAnswersheetParentBinding>, position: Int) {
        // Saved because the child adapter's own position parameter hides this one.
        val typePosition = position
        val type = bean.typeList!![position]
        // The count of questions in earlier types: types of 3 and 4 questions make row 2 start at
        // 7, so its first cell reads 8.
        val start = bean.typeList!!.take(position).sumOf { it.quesList?.size ?: 0 }
        holder.viewBinding.TvTypeInfor.text = type.genreName.orEmpty().ifEmpty { type.typeName.orEmpty() }
        // A new child adapter is made on every bind, so it always reflects the bound type.
        holder.viewBinding.RvAnswerSheetChild.adapter = object : XBaseRecyclerAdapter<EvAdapterAnswersheetChildBinding>() {
            override fun onBindingView(viewGroup: ViewGroup?) =
                EvAdapterAnswersheetChildBinding.inflate(LayoutInflater.from(activity), viewGroup, false)

            override fun getItemCount() = type.quesList?.size ?: 0

            override fun onBindingData(holder: XBaseRecyclerHolder<EvAdapterAnswersheetChildBinding>, position: Int) {
                val q = position
                val rate = type.quesList!![q].scoreRate
                holder.viewBinding.TvSortIndex.text = (start + q + 1).toString()
                holder.viewBinding.TvSortIndex.setBackgroundResource(
                    when {
                        // Negative rates take the blue icon; 0.6 or more is green, anything else
                        // red.
                        rate < 0 -> R.mipmap.ev_icon_choice_blue
                        rate >= 0.6f -> R.mipmap.ev_icon_choice_green
                        else -> R.mipmap.ev_icon_choice_red
                    }
                )
                // Reports the type row, not the tapped question.
                holder.viewBinding.TvSortIndex.setOnClickListener(View.OnClickListener { listener?.onClickParent(typePosition) })
            }
        }
    }
}
