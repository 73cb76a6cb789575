/*
 * Shows the brief of one paper. The paper id arrives as an intent extra and is sent to
 * PersonalViewModel together with the stored personal exam type id. The reply fills a title, a
 * one-line summary and a list of question types. The adapter is created once over the activity's
 * own typeList, so results appear by adding to that list and notifying the adapter. The loading
 * indicator starts on subscribe and stops on success, on a non-1 code and on error.
 */
package com.zenreren.znbkxx.outSchool.activityAI

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.zenreren.znbkk.base.base.XBaseActivity
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.outSchool.adapter.TemplateBriefAdapter
import com.zenreren.znbkxx.outSchool.bean.TempletBriefBean
import com.zenreren.znbkxx.outSchool.bean.Type
import com.zenreren.znbkxx.outSchool.databinding.OsActivityPaperBriefBinding
import com.zenreren.znbkxx.outSchool.netViewmodel.PersonalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaperBriefActivity : XBaseActivity<OsActivityPaperBriefBinding>() {

    companion object {
        /**
         * initView reads the "paperId" extra back with an empty-string default, but the !! there
         * needs the intent to carry extras at all.
         */
        fun launch(activity: Activity, paperId: String) {
            val intent = Intent(activity, PaperBriefActivity::class.java).apply {
                putExtra("paperId", paperId)
            }
            activity.startActivity(intent)
        }
    }

    private val mViewModel: PersonalViewModel by viewModel()
    private var paperId: String = ""
    private lateinit var mAdapter: TemplateBriefAdapter
    private var typeList: ArrayList<Type> = ArrayList()

    override fun initView() {
        paperId = intent.extras!!.getString("paperId", "")
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
        }
        mAdapter = TemplateBriefAdapter(typeList)
        binding.rvBrief.layoutManager = LinearLayoutManager(this)
        binding.rvBrief.adapter = mAdapter
        initData()
    }

    fun initData() {
        mViewModel.getTempletBrief(paperId, BaseDataHelper.getPersonalExamTypeID(this))
            .doOnSubscribe { startLoad("数据加载中...") }
            .bindLifeCycle(this)
            .subscribe({ data ->
                if (data.code == 1) {
                    with(data.data as TempletBriefBean) {
                        binding.tvTitle.text = templetName
                        // With typeCount 3, itemCount 20, fullScore 100 and answerLength 60, this
                        // gives (共3大题,20小题,满分100分,作答时长60分钟).
                        binding.tvPaperBrief.text = ("(" + "共" + typeCount
                                + "大题" + "," + itemCount + "小题" + "," + "满分" + fullScore
                                + "分" + "," + "作答时长" + answerLength + "分钟" + ")")
                        // Append the bean's question types to the activity's list
                        if (typeList != null && typeList.isNotEmpty()) {
                            // Inside with, a bare typeList names the bean's field, so the
                            // activity's list has to be qualified. mAdapter holds this same list
                            // instance, which is why notifying it is enough.
                            this@PaperBriefActivity.typeList.addAll(typeList)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    Toaster.showShort(data.message)
                }
                stopLoad()
            }, { e ->
                Toaster.showShort(e.message)
                stopLoad()
            })
    }
}
