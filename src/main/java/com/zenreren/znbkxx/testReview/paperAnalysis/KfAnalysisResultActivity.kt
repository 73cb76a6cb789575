/*
 * Shows a paper's score page, or, when isZuji is set, first asks the server for the paper's state
 * and routes to the answering screen, the expired screen, or the result. launch packs its
 * arguments into Intent extras, initData copies them into companion-object fields, and initView
 * and showResult read those fields. showResult titles the page and hosts KfPaperCompleteFragment
 * in FrameLayoutResult. While registered with EventBus, between initView and onDestroy, any String
 * posted to the default bus replaces the title.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNull
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.paperPractice.KfPaperAnswerActivity
import com.zenreren.znbkxx.testReview.paperPractice.KfPaperExpiredActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class KfAnalysisResultActivity : KBaseActivity() {

    override fun setLayout(): Int {
        return R.layout.aibk_activity_analysis_result
    }

    /**
     * Obtained lazily from Koin on first access.
     */
    private val mViewModel: MarkViewModel by viewModel()

    override fun initData() {
        // getStringExtra returns null for a missing key, and calling toString on that null gives
        // the text "null", not an empty string.
        paperId = intent.getStringExtra("key_PaperID").toString()
        paperName = intent.getStringExtra("key_PaperName").toString()
        isShowCognition = intent.getBooleanExtra("key_IsShowCognition", false)
        isZuji=intent.getBooleanExtra("isZuji", false)
        // Unlike the other flags, is1v1 defaults to true when the extra is absent.
        is1v1= intent.getBooleanExtra("is1v1", true)
        setID = intent.getStringExtra("setID").toString()
        examType = intent.getStringExtra("examType").toString()
        setName = intent.getStringExtra("setName").toString()
        courseClassID = intent.getStringExtra("courseClassID").toString()

        stuId = intent.getStringExtra("stuId").toString()
        stuName = intent.getStringExtra("stuName").toString()
        // Stores sysID globally so the answer-page launch below can read it back with
        // getFromSysID.
        URLConstant.setFromSysID(intent.getStringExtra("sysID").toString())
    }


    override fun initView() {
        // Registered here and unregistered in onDestroy, so title messages are only received
        // during that span.
        EventBus.getDefault().register(this)
        //查询状态
        if (isZuji) {

            // The state query runs only when isZuji is set, and the subscription is tied to this
            // activity's lifecycle through bindLifeCycle.
            mViewModel.getMobilePaperState(paperId, setID, examType)
                .doOnSubscribe { }
                .bindLifeCycle(this)
                .subscribe({
                    // A null state closes the screen without showing anything.
                    if (it.data.isNull()) {
                        finish()
                        return@subscribe
                    }

                    // The state decides the route: 0 or 1 opens the answering page, 5 opens the
                    // expired page, and any other value, such as 2 or 6, shows the result.
                    if ((it.data!!.toInt()) <= 1) {//去答题页

                        KfPaperAnswerActivity.launch(
                            this,
                            setID,
                            paperId,
                            paperName,
                            "",
                            examType,
                            courseClassID,
                            URLConstant.getFromSysID()
                        )
                        // Finishing after each launch removes this screen from the back stack.
                        finish()
                    } else if (it.data!! == 5) { //过期数据
                        KfPaperExpiredActivity.launch(
                            this,
                            setID,
                            paperId,
                            paperName,
                            "",
                            examType,
                            courseClassID,
                        )
                        finish()
                    } else {
                        // An empty paperId closes the screen instead of building the fragment.
                        if (paperId.isEmpty()) {
                            finish()
                        } else {
                            showResult()
                        }

                    }
                    stopLoad()
                }, {
                    // If the state request fails, the result is shown anyway.
                    showResult()
                    stopLoad()
                })
        } else {
            showResult()
        }

    }

    private fun showResult() {
        if (paperName.isNotEmpty()) {
            findViewById<TextView>(R.id.TvPaperName).text = "${paperName}的成绩"
        }
        if (setName.isNotEmpty()) {
            // A non-empty setName overwrites the previous title. For example, paperName "A" with
            // setName "B" gives "A(B)的成绩".
            findViewById<TextView>(R.id.TvPaperName).text = "$paperName($setName)的成绩"
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The fifth argument is true exactly when setID is empty.
        val fragment = KfPaperCompleteFragment.newInstance(
            setID, paperId,
            isShowCognition,
            isZuji,
            setID.isEmpty(),
            examType, courseClassID,

        )
        transaction.replace(R.id.FrameLayoutResult, fragment)
        transaction.commit()

        // The back button is wired only once showResult runs, so routes that finish early never
        // wire it.
        findViewById<ImageView>(R.id.BtnBack).setOnClickListener { finish() }
    }

    /**
     * 接收标题消息并更新标题栏
     */
    @Subscribe
    fun onTitileMessage(title: String) {
        // EventBus delivers in the posting thread by default, so the title is set via
        // runOnUiThread.
        runOnUiThread { findViewById<TextView>(R.id.TvPaperName).text = title }
    }

    override fun onPause() {
        super.onPause()
        //取消动画
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Companion fields are static, so each initData overwrites the values seen by every
         * instance of this activity in the process.
         */
        private var paperId: String = ""
        private var paperName: String = ""
        private var isShowCognition: Boolean = false
        private var setID = ""
        private var examType=""
        private var isZuji = false
        private var is1v1 = true
        private var setName = ""
        private var courseClassID = ""
        private var stuId = ""
        private var stuName = ""

        /**
         *  isZuji 是否跳转到作答页面
         */
        fun launch(
            activity: Activity, setID: String, paperId: String,
            paperName: String, isShowCognition: Boolean,
            isZuji: Boolean,
            is1v1: Boolean,
            sysID: String,
            examType:String ="",
            setName: String = "", courseClassID: String = "", stuId: String = "",
            stuName: String = "",
        ) {
            // The extra keys must match those read in initData. Only sysID and the flags must be
            // passed, and the other strings default to "". After startActivity, the open animation
            // is suppressed.
            activity.startActivity(
                Intent(activity, KfAnalysisResultActivity::class.java).apply {
                    putExtra("setID", setID)
                    putExtra("key_PaperID", paperId)
                    putExtra("key_PaperName", paperName)
                    putExtra("key_IsShowCognition", isShowCognition)
                    putExtra("isZuji", isZuji)
                    putExtra("is1v1", is1v1)
                    putExtra("examType", examType)

                    putExtra("setName", setName)
                    putExtra("courseClassID", courseClassID)
                    putExtra("stuId", stuId)
                    putExtra("stuName", stuName)
                    putExtra("sysID", sysID)

                }
            )
            //取消activity的启动动画
            activity.overridePendingTransition(0, 0)
        }
    }

}
