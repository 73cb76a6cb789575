/*
 * Shows knowledge point names passed in through the launch intent, and opens a knowledge card
 * screen for the tapped one. launch packs three string lists and a system ID into extras. initData
 * reads them back and builds either the clickable list or a single empty-message row. A timer
 * starts in initView and resets on each onRestart. Each time the activity restarts, the elapsed
 * time is reported through MarkViewModel with the last tapped name and the system ID.
 */
package com.zenreren.znbkxx.testReview.quesWrongTutor

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.widget.ScaleButton
import com.zenreren.znbkxx.testReview.R
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.klgcourseware.entity.newKlg.KlgConfigBean
import com.zenreren.klgcourseware.ui.newKlg.KlgManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class AibkKnowledgeListActivity : KBaseActivity(), View.OnClickListener {
    private var endTime:Long = 0
    private var startTime:Long = 0
    private val mViewModel: MarkViewModel by viewModel()
    /**
     * Holds the name of the most recently tapped point. It stays empty until a tap and is sent
     * with each duration report.
     */
    var zsdName = ""
    /**
     * Taken from the SysID extra. toString turns a missing extra into the text "null".
     */
    private var sysID = ""

    override fun setLayout(): Int {
        return R.layout.aibk_activity_knowledge_list
    }

    override fun initView() {
        findViewById<ScaleButton>(R.id.SBtnBack).setOnClickListener(this)
        startTime = System.currentTimeMillis()
    }

    override fun initData() {
        intent.getStringArrayListExtra("ListCode")
        val listName = intent.getStringArrayListExtra("ListName")
        val listUniqueCode = intent.getStringArrayListExtra("ListUniqueCode")
        sysID =intent.getStringExtra("SysID").toString()
       // The list is built only when both the name list and the unique-code list arrived.
       // Otherwise the RecyclerView gets no adapter.
       if (listName != null && listUniqueCode != null)   showKnowledgeListView(listName,listUniqueCode)
    }


    private fun showKnowledgeListView(listName:ArrayList<String>, listUniqueCode: ArrayList<String>){

        val context=this
        // An empty name list swaps in the single-row placeholder adapter with a fixed message.
        if (listName.size > 0) {
            findViewById<RecyclerView>(R.id.RvKnowledgePointList).layoutManager =
                LinearLayoutManager(context)
            val adapter = AibkKnowledgePointItem(context,listName)
            adapter.setClickListener(object: AibkKnowledgePointItem.OnClickListener{

                override fun onClick(position: Int) {
                    // The unique-code list is indexed by the same position as the name list, so
                    // the two must line up entry by entry.
                    val uniqueCode = listUniqueCode[position]?:""
                    zsdName = listName[position]
                    KlgManager.gotoKlgCardMainActivity(
                        this@AibkKnowledgeListActivity,
                        KlgConfigBean().apply {
                            this.userPhoto = CurrentUser.PhotoPath
                            this.userID = CurrentUser.UserID
                            this.userName = CurrentUser.UserName
                            this.basePlateUrl = AddressOperater(this@AibkKnowledgeListActivity).baseAddress
                            this.klgName = ""
                            // The same unique code fills both klgCode and uniqueCode, and klgName
                            // is left blank.
                            this.klgCode = uniqueCode
                            this.uniqueCode = uniqueCode
                        })
                }
            })
            findViewById<RecyclerView>(R.id.RvKnowledgePointList).adapter = adapter
        } else {
            findViewById<RecyclerView>(R.id.RvKnowledgePointList).layoutManager =
                LinearLayoutManager(context)
            val adapter = AibkAdapterEmptyView(context, "暂无知识点")
            findViewById<RecyclerView>(R.id.RvKnowledgePointList).adapter = adapter
        }

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.SBtnBack) finish()
    }

    // 返回本页时上报在知识点课件中停留的时长（秒）
    override fun onRestart() {
        super.onRestart()
        endTime = System.currentTimeMillis()
        // Integer division drops the remainder, so 95,400 ms becomes 95 seconds.
        val duration = (endTime-startTime)/1000
        Log.e("knowledgeAAA","============onRestart=========="+duration)
        // Neither outcome changes the screen: success only reads the response code, and the error
        // handler does nothing.
        mViewModel.postZSDCoursewareAct(zsdName,duration.toInt(),sysID)
            .doOnSubscribe { }
            .bindLifeCycle(this)
            .subscribe(
                { it.code },
                { }
            )
        // Resetting the start here makes the next report measure only the time since this restart.
        startTime = System.currentTimeMillis()
    }

    companion object{
        /**
         * The extra keys written here must match the ones initData reads.
         */
        fun launch(activity: Activity, listCode:ArrayList<String>, listName:ArrayList<String>,listUniqueCode:ArrayList<String>,sysID:String) {

            Intent(activity, AibkKnowledgeListActivity::class.java).apply {
                putStringArrayListExtra("ListCode",listCode)
                putStringArrayListExtra("ListName",listName)
                putStringArrayListExtra("ListUniqueCode",listUniqueCode)
                putExtra("SysID",sysID)
            }.also {
                activity.startActivity(it)
            }

        }
    }
}
