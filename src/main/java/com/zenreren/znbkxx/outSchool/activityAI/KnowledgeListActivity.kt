/*
 * Lists knowledge point names passed in by launch, opens the knowledge card screen for the one
 * tapped, and reports how long the user stayed away studying. launch puts two parallel string
 * lists and a SysID into the intent; initView reads them, builds the list and records startTime.
 * Each tap stores the tapped name in zsdName and hands KlgManager a KlgConfigBean built from the
 * current user and the server base address. On each restart, onRestart posts the elapsed seconds
 * with zsdName and sysID, then resets startTime for the next interval.
 */
package com.zenreren.znbkxx.outSchool.activityAI

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreren.answer.view.base.XBaseActivity
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.klgcourseware.entity.newKlg.KlgConfigBean
import com.zenreren.klgcourseware.ui.newKlg.KlgManager
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.adapter.OsEmptyViewAdapter
import com.zenreren.znbkxx.outSchool.adapter.OsKnowledgePointItemAdapter
import com.zenreren.znbkxx.outSchool.databinding.OsActivityKnowledgeListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 名称：KnowledgeListActivity
 * 描述：相关知识点列表Activity
 */
class KnowledgeListActivity : XBaseActivity<OsActivityKnowledgeListBinding>(), View.OnClickListener {

    //viewModel
    private val mViewModel: MarkViewModel by viewModel()

    //开始的时间
    private var startTime: Long = 0

    //结束的时间
    private var endTime: Long = 0

    //知识点名称
    internal var zsdName: String = ""

    /**
     * Read from the intent in initView and sent with every study-time report.
     */
    private var sysID: String = ""

    companion object {
        /**
         * listName and listUniqueCode are matched by index: the code at position i belongs to the
         * name at position i.
         */
        fun launch(activity: Activity, listName: ArrayList<String>, listUniqueCode: ArrayList<String>, sysID: String) {
            val intent = Intent(activity, KnowledgeListActivity::class.java)
            intent.putStringArrayListExtra("ListName", listName)
            intent.putStringArrayListExtra("ListUniqueCode", listUniqueCode)
            intent.putExtra("SysID", sysID)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        val mListName = intent.getStringArrayListExtra("ListName")
        val mListUniqueCode = intent.getStringArrayListExtra("ListUniqueCode")
        // If the extra is absent, toString() on the null result gives the text "null" rather than
        // an empty string.
        sysID = intent.getStringExtra("SysID").toString()
        // When either list is missing, no adapter is set and the list stays blank.
        if (mListName != null && mListUniqueCode != null) {
            showKnowledgeListView(mListName, mListUniqueCode)
        }

        //设置关闭的点击事件
        binding.SBtnBack.setOnClickListener(this@KnowledgeListActivity)

        startTime = System.currentTimeMillis()
    }

    /**
     *显示知识点列表
     */
    private fun showKnowledgeListView(listName: ArrayList<String>, listUniqueCode: ArrayList<String>) {
        // An empty name list shows an empty-state adapter with a message instead.
        if (listName.size > 0) {
            binding.RvKnowledgePointList.layoutManager = LinearLayoutManager(this)
            val mAdapter = OsKnowledgePointItemAdapter(this@KnowledgeListActivity, listName)
            mAdapter.setClickListener(object : OsKnowledgePointItemAdapter.OnClickListener {
                override fun onClick(position: Int) {
                    // The unique code is used as both klgCode and uniqueCode, and klgName is left
                    // empty.
                    val uniqueCodeStr = listUniqueCode[position] ?: ""
                    zsdName = listName[position]
                    var klgConfigBean = KlgConfigBean()
                    klgConfigBean.userPhoto = CurrentUser.PhotoPath
                    klgConfigBean.userID = CurrentUser.UserID
                    klgConfigBean.userName = CurrentUser.UserName
                    klgConfigBean.basePlateUrl = AddressOperater(this@KnowledgeListActivity).baseAddress
                    klgConfigBean.klgName = ""
                    klgConfigBean.klgCode = uniqueCodeStr
                    klgConfigBean.uniqueCode = uniqueCodeStr
                    KlgManager.gotoKlgCardMainActivity(this@KnowledgeListActivity, klgConfigBean)
                }
            })
            binding.RvKnowledgePointList.adapter = mAdapter
        } else {
            binding.RvKnowledgePointList.layoutManager = LinearLayoutManager(this@KnowledgeListActivity)
            val mAdapter = OsEmptyViewAdapter(this@KnowledgeListActivity, "暂无知识点")
            binding.RvKnowledgePointList.adapter = mAdapter
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.SBtnBack -> this@KnowledgeListActivity.finish()  //返回
            else -> {}
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Time is measured from the last initView or onRestart: startTime 1,000,000 ms and endTime
        // 1,095,500 ms give 95 seconds after integer division. zsdName is still empty if nothing
        // has been tapped yet.
        endTime = System.currentTimeMillis()
        //学习时长
        val totalTime = (endTime - startTime) / 1000
        // The response is not acted on, and errors are swallowed.
        mViewModel.postZSDCoursewareAct(zsdName, totalTime.toInt(), sysID)
            .doOnSubscribe { }
            .bindLifeCycle(this)
            .subscribe(
                { response: BaseData<*> ->
                    if (response.code == 1) {

                    }
                },
                { error: Throwable? -> }
            )
        // Resetting here makes each report cover only the interval since the previous restart, so
        // the same time is never sent twice.
        startTime = System.currentTimeMillis()
    }
}
