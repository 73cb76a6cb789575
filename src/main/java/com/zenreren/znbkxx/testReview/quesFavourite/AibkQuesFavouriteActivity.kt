/*
 * Shows one favourited question: the activity reads a question ID from its launch intent, fetches
 * that question's favourite detail through MarkViewModel, converts it with getFavBean into an
 * ExamViewBean, and hands the bean's type list to TaskManager, which loads the question fragment
 * into fav_frame_layout. The detail and bean fields are set only in the success callback, and
 * loadQuesView dereferences both, so it must run after them. A non-1 response code or a request
 * error shows a toast and closes the screen half a second later.
 */
package com.zenreren.znbkxx.testReview.quesFavourite

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View

import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.view.activity.EvKnowledgeListActivity
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.networkRequest.entity.SingleFavouriteDetail
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.beanUtil.getFavBean

import kotlinx.android.synthetic.main.aibk_activity_question_favourite.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class AibkQuesFavouriteActivity : KBaseActivity(), View.OnClickListener {

    private val mViewModel by viewModel<MarkViewModel>()
    private val taskManager by lazy { TaskManager() }

    private var examViewBean: ExamViewBean? = null
    private var singleFavouriteDetail: SingleFavouriteDetail? = null

    override fun setLayout(): Int = R.layout.aibk_activity_question_favourite

    override fun initView() {
        BtnBack.setOnClickListener(this)
        btn_knowledge.setOnClickListener(this)
        if (CurrentUser.UserType == 1) btn_knowledge.visibility = View.GONE
    }

    override fun initData() {
        // The task state lives in ConstantBean rather than in this activity, so it is reset here
        // before any question fragment is loaded.
        ConstantBean.setTaskState(TaskState.ORIGINAL)
        // If the extra is absent, toString turns the null into the text "null" instead of
        // throwing, and the request is still made.
        val quesId = intent.getStringExtra("QuesID").toString()
        // The loading overlay appears on subscribe but is hidden only on code 1; on the failure
        // paths the activity finishes with it still visible.
        mViewModel.getSingleFavourite(quesId).doOnSubscribe { RlGifLoading.visibility = View.VISIBLE }.bindLifeCycle(this).subscribe({
            if (it.code == 1) {
                RlGifLoading.visibility = View.GONE
                singleFavouriteDetail = it.data as SingleFavouriteDetail
                examViewBean = singleFavouriteDetail!!.getFavBean()
                loadQuesView()
            } else {
                MyToast.showToast(it.message)
                Handler().postDelayed({ finish() }, 500)
            }
        }, {
            MyToast.showToast(it.message)
            Handler().postDelayed({ finish() }, 500)
        })
    }

    private fun loadQuesView() {
        // For example, an empty genreName with typeName "Choice" gives the title "Choice".
        var title = singleFavouriteDetail!!.quesDetail.genreName
        if (title.isEmpty()) {
            title = singleFavouriteDetail!!.quesDetail.typeName
        }
        MTvQuesName.text = title

        val taskControlBean = TaskControlBean()
        taskControlBean.isCloseTypeLeader = 0
        taskControlBean.loadTypIndex = 0
        taskControlBean.loadQuesIndex = 0
        taskControlBean.loadChildIndex = 0
        // The fragment is placed through this activity's own supportFragmentManager, so it lives
        // and ends with this screen.
        taskManager.loadTaskFragment(supportFragmentManager, taskControlBean, examViewBean!!.typeList, R.id.fav_frame_layout)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.BtnBack -> { finish() }
            R.id.btn_knowledge -> {
                EvKnowledgeListActivity.loadActivity(this, 0, 0,true)
            }
        }
    }

    companion object {
        /**
         * The "QuesID" key here must match the one initData reads.
         */
        fun launch(activity: Activity, quesId: String) {
            with(Intent(activity, AibkQuesFavouriteActivity::class.java)) {
                putExtra("QuesID", quesId)
                activity.startActivity(this)
            }
        }
    }

}
