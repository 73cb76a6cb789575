/*
 * Shows one tab's student list from the progress dialog as a three-column grid. The list arrives
 * in the fragment arguments under "info", the key the dialog writes, and is read lazily when
 * initView builds the adapter. An empty-state layout is attached for when the list has no items.
 */
package com.zenreren.znbkxx.testReview.quesComment.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenreren.answer.util.DensityUtils
import com.zenreren.znbkk.base.base.BaseVMFragment2
import com.zenreren.znbkk.base.networkRequest.entity.StuProgressInfo
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.FmtStuProgressBinding
import com.zenreren.znbkxx.testReview.quesComment.CheckScoreViewModel
import com.zenreren.znbkxx.testReview.quesComment.adapter.EvenItemDecoration
import com.zenreren.znbkxx.testReview.quesComment.adapter.StuProgressAdapter

class StuProgressFragment : BaseVMFragment2<CheckScoreViewModel, FmtStuProgressBinding>() {
    override fun setLayoutID(): Int {
        return R.layout.fmt_stu_progress
    }

    /**
     * Read on first use in initView; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val stuList by lazy {
        requireArguments().getParcelableArrayList<StuProgressInfo>(
            "info"
        )
    }

    private lateinit var adapter: StuProgressAdapter
    override fun initView() {
        adapter = StuProgressAdapter(R.layout.item_stu_progress, stuList)
        // Inflated without a parent, so it gets no layout params from a container.
        val emptyView = layoutInflater.inflate(R.layout.item_stu_progress_empty, null)
        adapter.setEmptyView(emptyView)
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            GridLayoutManager(requireContext(), 3)
        // The decoration gets 10dp converted to pixels and the same column count of 3 as the grid
        // above.
        requireView().findViewById<RecyclerView>(R.id.rv).addItemDecoration(
            EvenItemDecoration(
                DensityUtils.dp2px(
                    activity,
                    10f
                ), 3
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    /**
     * Ties this fragment to CheckScoreViewModel for the base class.
     */
    override fun providerVMClass(): Class<CheckScoreViewModel>? {
        return CheckScoreViewModel::class.java
    }

    override fun providerContext(): Any {
        return this
    }



}
