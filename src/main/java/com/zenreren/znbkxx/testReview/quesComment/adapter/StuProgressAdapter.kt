/*
 * Binds each student progress entry to one cell, putting the student's name into the layout's tv
 * view.
 */
package com.zenreren.znbkxx.testReview.quesComment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.znbkk.base.networkRequest.entity.StuProgressInfo
import com.zenreren.znbkxx.testReview.R

/** The students of one progress tab, each name in a cell. */
class StuProgressAdapter(layoutResId: Int, data: MutableList<StuProgressInfo>?) :
    BaseQuickAdapter<StuProgressInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: StuProgressInfo) {
        // Only the name is shown; no other field of the entry reaches the cell.
        holder.setText(R.id.tv, item.stuName)
    }
}
