/*
 * Shows homework papers a page at a time from MarkViewModel.getPapersBySearch, filtered by
 * keyWords plus the class, type, layer and state taken from TemporaryDataHelp. initView sets up
 * the RecyclerView and starts the first load; reaching the bottom asks for the next page, and
 * refreshListData starts again from page 1. papers, pageNumber, count and loading are shared by
 * the scroll listener, the response callbacks and the adapter, and the host hears results through
 * dataListener.
 */
package com.zenreren.znbkxx.testReview.examsHomeworkView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.answer.view.base.XBaseFragment
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder
import com.zenreren.znbkk.base.bean.ArrayListA
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.TemporaryDataHelp
import com.zenreren.znbkxx.testReview.databinding.EvAdapterPaperItemBinding
import com.zenreren.znbkxx.testReview.databinding.EvFragmentExamsHomeworkListBinding
import com.zenreren.znbkxx.testReview.homeworkreview.help.PostBean
import com.zenreren.znbkxx.testReview.paperAnalysis.KfAnalysisResultActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The homework papers under the current filter (or the search words), a page at a time; a row opens its paper. */
class ExamsHomeworkListFragment : XBaseFragment<EvFragmentExamsHomeworkListBinding>() {
    /**
     * onShow gets the server's total after each good page, onShowTips the summed unsubmitted count
     * with its records, and onStopLoadDialog fires whenever a page request ends, even on an error.
     */
    interface OnDataListener {
        fun onShow(count: Int)
        fun onShowTips(unSubmitCount: Int, unSubmitPaperRecordInfo: com.zenreren.znbkk.base.networkRequest.entity.UnSubmitPaperRecordInfo)
        fun onStopLoadDialog()
    }

    var dataListener: OnDataListener? = null
    /** Set by the search page; the list page leaves it empty. */
    var keyWords = ""

    private val mViewModel: MarkViewModel by viewModel()
    private val isEnglish by lazy { requireArguments().getBoolean("IsEnglish") }
    private val papers = ArrayList<ArrayListA>()
    /**
     * pageNumber is the last page that loaded, count the server's total, and loading blocks scroll
     * loads while a request is out.
     */
    private var pageNumber = 1
    private var count = 0
    private var loading = false

    companion object {
        private const val PAGE_SIZE = 10

        fun newInstance(modelName: String, isEnglish: Boolean, isHigherVocational: Boolean) = ExamsHomeworkListFragment().apply {
            arguments = Bundle().apply {
                putString("ModelName", modelName)
                putBoolean("IsEnglish", isEnglish)
                putBoolean("IsHigherVocational", isHigherVocational)
            }
        }
    }

    override fun initView() {
        binding.RvPaper.layoutManager = LinearLayoutManager(requireContext())
        binding.RvPaper.adapter = PaperAdapter()
        binding.RvPaper.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) false means the bottom is reached. Example: count 23 with
                // PAGE_SIZE 10 loads page 2, then page 3, after which 23 < 23 fails and no more
                // pages are asked for.
                if (!recyclerView.canScrollVertically(1) && !loading && papers.size < count) loadPage(pageNumber + 1)
            }
        })
        refreshListData()
    }

    /** Reloads from the first page; the unsubmitted tips are asked again with it. */
    fun refreshListData(isShowLoad: Boolean = true) {
        // A call before the view exists does nothing; initView later does the first load with
        // whatever keyWords then holds.
        if (view == null) return
        // Only an empty keyWords asks for unsubmitted records, so searches never show the tips.
        if (keyWords.isEmpty()) getUnSubmitRecord()
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        loading = true
        mViewModel.getPapersBySearch(keyWords, TemporaryDataHelp.getClassId(), TemporaryDataHelp.getType(),
            TemporaryDataHelp.getLayer(isEnglish), page, PAGE_SIZE, TemporaryDataHelp.getState())
            .bindLifeCycle(this)
            .subscribe({
                loading = false
                dataListener?.onStopLoadDialog()
                if (it.code != 1) {
                    MyToast.showToast(it.message)
                    return@subscribe
                }
                // Clearing waits for a good first page, so a failed refresh keeps the old rows;
                // pageNumber too moves only on success, so a failed page is asked for again on the
                // next scroll.
                if (page == 1) papers.clear()
                pageNumber = page
                count = it.data.Count
                papers.addAll(it.data.List)
                binding.RvPaper.adapter!!.notifyDataSetChanged()
                binding.TvEmpty.visibility = if (papers.isEmpty()) View.VISIBLE else View.GONE
                dataListener?.onShow(count)
            }, {
                loading = false
                dataListener?.onStopLoadDialog()
                MyToast.showToast(it.message)
            })
    }

    private fun getUnSubmitRecord() {
        mViewModel.getUnSubmitPaperRecord(PostBean.postClassLayerJson(TemporaryDataHelp.getClassId(), TemporaryDataHelp.getLayer(isEnglish)))
            .bindLifeCycle(this)
            .subscribe({
                // The tip count sums every record's count, e.g. records of 2 and 3 give 5; errors
                // are dropped, so no tip shows.
                if (it.code == 1) dataListener?.onShowTips(it.data.sumOf { record -> record.count }, it.data)
            }, {})
    }

    private inner class PaperAdapter : XBaseRecyclerAdapter<EvAdapterPaperItemBinding>() {
        override fun onBindingView(viewGroup: ViewGroup?) =
            EvAdapterPaperItemBinding.inflate(LayoutInflater.from(viewGroup!!.context), viewGroup, false)

        override fun onBindingData(holder: XBaseRecyclerHolder<EvAdapterPaperItemBinding>, position: Int) {
            val paper = papers[position]
            holder.viewBinding.TvPaperName.text = paper.PaperName
            holder.viewBinding.TvPaperInfo.text =
                getString(R.string.ev_homework_info, paper.SetName, TemporaryDataHelp.getTypeItem(paper.ExamType), paper.EndTime)
            // paper.State indexes the string array directly, so it must lie within its bounds.
            holder.viewBinding.TvState.text = resources.getStringArray(R.array.ev_homework_state)[paper.State]
            holder.viewBinding.RlItem.setOnClickListener {
                KfAnalysisResultActivity.launch(requireActivity(), paper.SetID, paper.PaperID, paper.PaperName, true, true, false,
                    URLConstant.fromSysID, paper.ExamType, paper.SetName, paper.CourseClassID)
            }
        }

        override fun getItemCount() = papers.size
    }
}
