/*
 * Shows the user's history of reviewed papers in a pull-to-refresh list and opens a paper's
 * analysis screen when an item is tapped. initView sets up the list, adapter and refresh layout,
 * then starts an automatic refresh. The refresh and load-more listeners both call getListData,
 * which always asks the view model for page 1 with a growing page size rather than fetching later
 * pages. A successful response replaces the whole adapter content. finishLoading then closes the
 * spinner, and a delayed check turns load-more on or off by comparing the requested size with
 * totalCount.
 */
package com.zenreren.znbkxx.outSchool.activityAI

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.zenreren.answer.view.base.XBaseActivity
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.adapter.HistoryPaperItemAdapter
import com.zenreren.znbkxx.outSchool.bean.HistoryPaperItemBean
import com.zenreren.znbkxx.outSchool.bean.PaperA
import com.zenreren.znbkxx.outSchool.databinding.OsActivityHistoryReviewListBinding
import com.zenreren.znbkxx.outSchool.netViewmodel.PersonalViewModel
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalAnalysisResultActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 名称：HistoryPaperListActivity
 * 描述：历史批阅活动
 */
class HistoryPaperListActivity : XBaseActivity<OsActivityHistoryReviewListBinding>(),
    View.OnClickListener {

    //viewModel
    private val mViewModel: PersonalViewModel by viewModel()
    /**
     * Created in initView and used by getListData, so no load may run before initView has assigned
     * it.
     */
    lateinit var adapter: HistoryPaperItemAdapter

    //试卷列表数据
    private var historyPaperItemBean: HistoryPaperItemBean? = null

    //当前页数
    private var currentPageSize = 10

    //获取试卷列表数据
    private fun getListData(pagerSize: Int, dataAction: Int) {
        // The page index stays 1, so each call returns the list from its start up to pagerSize
        // items, and the adapter content is replaced instead of appended to.
        mViewModel.getHistoryPaperList(
            1,
            pagerSize,
            BaseDataHelper.getPersonalExamTypeID(this@HistoryPaperListActivity)
        )
            .doOnSubscribe {
            }
            .bindLifeCycle(this)
            .subscribe(
                { response: BaseData<*> ->
                    if (response.code == 1) {
                        // Code 1 is the success case; a successful but empty list (totalCount 0)
                        // shows the empty view instead of the list.
                        if ((response.data as HistoryPaperItemBean).totalCount > 0) {
                            historyPaperItemBean = response.data as HistoryPaperItemBean
                            binding.LoadDataLayoutView.showSuccess()
                            adapter.refreshAdapter(historyPaperItemBean!!)
                        } else {
                            binding.LoadDataLayoutView.showEmpty("暂无历史记录") {
                                it?.let { view ->
                                    Glide.with(this)
                                        .load(R.mipmap.os_icon_empty_history_paper)
                                        .into(view)
                                }
                            }
                        }
                    } else {
                        showLoadError()
                    }
                    finishLoading(dataAction)
                    // Runs 600 ms later, matching the finishRefresh/finishLoadMore delay.
                    // Load-more stays enabled only while fewer items were requested than exist:
                    // size 20 with totalCount 25 enables it, and size 30 disables it. If no data
                    // was ever loaded, it is disabled.
                    Handler().postDelayed({
                        if (historyPaperItemBean == null) {
                            binding.SRefreshLayout.setEnableLoadMore(false)
                        } else {
                            if (pagerSize >= historyPaperItemBean!!.totalCount) {
                                binding.SRefreshLayout.setEnableLoadMore(false)
                            } else {
                                binding.SRefreshLayout.setEnableLoadMore(true)
                            }
                        }
                    }, 600)
                },
                { error: Throwable? ->
                    showLoadError()
                    // On failure the load-more state is left as it was.
                    finishLoading(dataAction)
                }
            )
    }

    private fun showLoadError() {
        binding.LoadDataLayoutView.showError("暂无历史记录") {
            it?.let { view ->
                Glide.with(this)
                    .load(R.mipmap.os_icon_empty_history_paper)
                    .into(view)
            }
        }
    }

    /**
     * dataAction 0 means the call came from pull-to-refresh, and any other value means load-more;
     * either spinner is closed after 600 ms.
     */
    private fun finishLoading(dataAction: Int) {
        if (dataAction == 0) {
            binding.SRefreshLayout.finishRefresh(600)
        } else {
            binding.SRefreshLayout.finishLoadMore(600)
        }
    }

    companion object {
        fun launch(
            context: Context
        ) {
            val intent = Intent(context, HistoryPaperListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        StatusBarUtil.setTransparentForImageView(this, null)
        // The status bar is made transparent above, so the top bar is padded down by the status
        // bar height plus 6.
        binding.RlTopBar?.setPadding(0, getStatusBarHeight() + 6, 0, 16)
        ZenrerenMethod.addClickScale(binding.IvBack)
        binding.IvBack.setOnClickListener(this)

        //初始化列表内容
        binding.RvHistoryReviewList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = HistoryPaperItemAdapter(this@HistoryPaperListActivity)
        adapter.setClickListener(object : HistoryPaperItemAdapter.OnClickListener {
            override fun clickWhichPaper(paper: PaperA) {
                goToResultActivity(paper)
            }
        })
        binding.RvHistoryReviewList.adapter = adapter

        //下拉刷新功能
        binding.SRefreshLayout.autoRefresh(500)

        //设置下拉刷新监听
        binding.SRefreshLayout.setOnRefreshListener {
            // Refresh resets the size to 10, so the list shrinks back to its first ten items.
            currentPageSize = 10
            getListData(currentPageSize, 0)
        }

        //设置加载更多监听
        binding.SRefreshLayout.setOnLoadMoreListener {
            currentPageSize += 10
            getListData(currentPageSize, 1)
        }
    }

    //跳转到解析界面
    private fun goToResultActivity(paper: PaperA) {
        // Opens the analysis screen with the tapped paper's ID and name, the stored personal exam
        // type ID and UserInfoBean.CourseClassID.
        PersonalAnalysisResultActivity.launch(
            this@HistoryPaperListActivity,
            paper.paperID,
            paper.paperName,
            BaseDataHelper.getPersonalExamTypeID(this@HistoryPaperListActivity),
            UserInfoBean.CourseClassID,
            true
        )
    }

    /**
     * Only the back button is handled, and it closes this screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.IvBack -> finish()
            else -> {
            }
        }
    }
}
