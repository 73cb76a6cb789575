/*
 * Lists submitted papers from one HistoryPaperItemBean. refreshAdapter swaps in a bean and
 * redraws, and the row count follows its paperList, or zero while there is no bean. Each row shows
 * the name, submit time and full score through formatted string resources, with the score green or
 * red against a 60% pass line. State 2 swaps the score for a reviewing marker, and an end-of-list
 * hint follows the bean's totalCount. Taps go to the listener registered with setClickListener.
 */
package com.zenreren.znbkxx.outSchool.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.setTimesNewRomanBoldItalicTtf
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.bean.HistoryPaperItemBean
import com.zenreren.znbkxx.outSchool.bean.PaperA
import com.zenreren.znbkxx.outSchool.databinding.OsAdapterItemHistoryReviewBinding

class HistoryPaperItemAdapter(activity: AppCompatActivity) :
    XBaseRecyclerAdapter<OsAdapterItemHistoryReviewBinding>() {

    private var historyPaperItemBean: HistoryPaperItemBean? = null
    private val activity = activity
    private var clickListener: OnClickListener?=null

    override fun onBindingView(viewGroup: ViewGroup?): OsAdapterItemHistoryReviewBinding {
        return OsAdapterItemHistoryReviewBinding.inflate(
            LayoutInflater.from(viewGroup!!.context),
            viewGroup, false
        )
    }

    override fun onBindingData(holder: XBaseRecyclerHolder<OsAdapterItemHistoryReviewBinding>, position: Int) {
        // Guard for binds before refreshAdapter has supplied a bean. dataListTotalCount below
        // relies on this check, since it reads the bean with !!.
        if (historyPaperItemBean==null){
            return
        }

        val bean = historyPaperItemBean!!
        val myBean = bean.paperList[position]

        val paperName = myBean.paperName
        val submitTime = myBean.submitTime
        val fullScore = myBean.fullScore
        val myScore = myBean.score
        val paperState = myBean.state

        holder.viewBinding.TvPaperName.text=paperName
        holder.viewBinding.TvPaperSubmitTime.text=Html.fromHtml(activity.resources.getString(R.string.os_paper_submit_time,submitTime))
        holder.viewBinding.TvPaperFullScore.text=Html.fromHtml(activity.resources.getString(R.string.os_paper_full_score,fullScore))
        holder.viewBinding.TvMyScore.text="$myScore "


        val tfMyScore = holder.viewBinding.TvMyScore
        setTimesNewRomanBoldItalicTtf(tfMyScore)
        // The pass line is 60% of the full score. With fullScore 150 the line is 90.0, so a score
        // of 90 is green and 89.5 is red. Both divider lines take the score's colour.
        if (myScore.toDouble() >= (fullScore.toDouble()*0.6)) {
            holder.viewBinding.TvMyScore.setTextColor(activity.resources.getColor(R.color.c_green_2))
            holder.viewBinding.ViewLine1.setBackgroundColor(activity.resources.getColor(R.color.c_green_2))
            holder.viewBinding.ViewLine2.setBackgroundColor(activity.resources.getColor(R.color.c_green_2))
        } else {
            holder.viewBinding.TvMyScore.setTextColor(activity.resources.getColor(R.color.c_red_1))
            holder.viewBinding.ViewLine1.setBackgroundColor(activity.resources.getColor(R.color.c_red_1))
            holder.viewBinding.ViewLine2.setBackgroundColor(activity.resources.getColor(R.color.c_red_1))
        }

        // 设置条目不同控件点击缩放效果
        ZenrerenMethod.addClickScale(holder.viewBinding.RlItemView)

        // setClickListener has to be called before any row is tapped, since the listener is
        // dereferenced with !!. The paper passed is looked up by the position this row was bound
        // at.
        holder.viewBinding.RlItemView.setOnClickListener {
            clickListener!!.clickWhichPaper(historyPaperItemBean!!.paperList[position])
        }



        // The hint marks the end of all data, not just the last loaded row. With totalCount 25 it
        // appears on row 24 only once 25 papers are held; with 20 of 25 loaded, no row shows it.
        if (position == dataListTotalCount - 1) {
            holder.viewBinding.TvBottomListHint.visibility = View.VISIBLE
        } else {
            holder.viewBinding.TvBottomListHint.visibility = View.GONE
        }

        if (paperState == 2) {
            holder.viewBinding.IvPaperReviewing.visibility = View.VISIBLE
            holder.viewBinding.LlMyScore.visibility = View.GONE
        } else {
            holder.viewBinding.IvPaperReviewing.visibility = View.GONE
            holder.viewBinding.LlMyScore.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return dataListSize
    }

    private val dataListSize: Int
        get() = if (historyPaperItemBean != null) {
            historyPaperItemBean!!.paperList.size
        } else {
            0
        }

    private val dataListTotalCount: Int
        get() = historyPaperItemBean!!.totalCount

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder from one position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces the whole bean rather than appending to it; passing null empties the list.
     */
    fun refreshAdapter(mHistoryPaperItemBean: HistoryPaperItemBean?) {
        historyPaperItemBean = mHistoryPaperItemBean
        notifyDataSetChanged()
    }

    fun setClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    interface OnClickListener {
        fun clickWhichPaper(paper: PaperA)
    }
}
