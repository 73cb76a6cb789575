/*
 * Shared detail screen for the diagnosis pages. Subclasses supply the detail type sent to the
 * server and the title. initData shows the loader and requests rows for the area, and startObserve
 * renders each result list or an error message, hiding the loader either way.
 */
package com.zenreren.znbkxx.stuanalysis.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.znbkxx.stuanalysis.R
import com.zenreren.znbkxx.stuanalysis.base.BaseVBActivity
import com.zenreren.znbkxx.stuanalysis.bean.DiagnosisDetailItem
import com.zenreren.znbkxx.stuanalysis.databinding.ItemZsdareaBinding
import com.zenreren.znbkxx.stuanalysis.databinding.ViewZsdareaBinding
import com.zenreren.znbkxx.stuanalysis.viewmodel.DiagnosisViewModel

/** A detail screen of the dashboard: its title and the rows the server answers for its area (extra "zsdArea"). */
abstract class DiagnosisListActivity(private val detailType: String, private val title: String) :
    BaseVBActivity<DiagnosisViewModel, ViewZsdareaBinding>(ViewZsdareaBinding::inflate) {

    override fun providerVMClass() = DiagnosisViewModel::class.java

    override fun initView() {
        binding.tvTitle.text = title
        binding.ivClose.setOnClickListener { finish() }
        binding.rvZsd.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        startLoad()
        // Without a zsdArea extra the area defaults to "C".
        viewModel.getStuRzzdDetail(intent.getStringExtra("zsdArea") ?: "C", detailType)
    }

    override fun startObserve() {
        // Each emission builds a new adapter over a copy of the list instead of updating the old
        // one.
        viewModel.detailList.observe(this) {
            stopLoad()
            binding.rvZsd.adapter = object : BaseQuickAdapter<DiagnosisDetailItem, BaseViewHolder>(R.layout.item_zsdarea, it.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: DiagnosisDetailItem) {
                    // The binding is recreated from the recycled itemView on every convert, so no
                    // state is kept per holder.
                    ItemZsdareaBinding.bind(holder.itemView).run {
                        tvName.text = item.name
                        tvSub.text = item.value
                        tvChild.text = item.note
                        cb.isChecked = item.isMaster
                        // Disabled so the checkbox only displays isMaster and cannot be toggled.
                        cb.isEnabled = false
                    }
                }
            }
        }
        viewModel.errorMsg.observe(this) {
            stopLoad()
            toast(it)
        }
    }
}
