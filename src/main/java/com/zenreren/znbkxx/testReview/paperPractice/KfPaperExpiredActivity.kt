/*
 * Shows an expired paper practice in view-only form. It reads six string extras set by launch and
 * fetches the paper detail through MarkViewModel. It converts the result to an ExamViewBean and
 * hands its type list to TaskManager, which loads the question fragments into R.id.fl with the
 * expired and hide-analysis flags set. A SwitchQuesEventBean subscription, registered in initView
 * and removed in onDestroy, keeps the stored index current for the knowledge-point button, while
 * note() asks TaskManager for the current index directly.
 */
package com.zenreren.znbkxx.testReview.paperPractice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.entity.IndexBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.view.activity.EvKnowledgeListActivity
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNull
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aboutDialog.DialogSubmitWaitSure
import com.zenreren.znbkxx.testReview.beanUtil.convert2ExamViewBean

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：试卷练习(过期试卷)
 */
class KfPaperExpiredActivity : KBaseActivity(), View.OnClickListener {

    private val mViewModel: MarkViewModel by viewModel()
    /**
     * Created lazily on first use; this single instance loads the fragments, shows the answer
     * sheet and answers index queries, so all of them work on the same fragment set.
     */
    private val taskManager by lazy { TaskManager() }
    /**
     * Stays null until a detail response with code 1 arrives; the answer sheet button checks for
     * this, but note() force-unwraps it.
     */
    private var paperPracticeInfo: ExamViewBean? = null
    private var paperName = ""
    private var setName = ""
    private var setId = ""
    private var paperId = ""
    private var examType = ""
    private var courseClassId = ""

    //保存此时的题目index信息
    private var indexBean = IndexBean()

    companion object {

        fun launch(
            activity: Activity,
            setId: String,
            paperId: String,
            paperName: String,
            setName: String,
            examType: String,
            courseClassId: String,
        ) {
            // These keys must match the ones read in initData; a key that does not match reads
            // back as null there.
            activity.startActivity(Intent(activity, KfPaperExpiredActivity::class.java).apply {
                putExtra("SetID", setId)
                putExtra("PaperID", paperId)
                putExtra("PaperName", paperName)
                putExtra("SetName", setName)
                putExtra("examType", examType)
                putExtra("courseClassID", courseClassId)
            })
        }
    }

    override fun setLayout() = R.layout.aibk_activity_paper_analysis

    override fun initView() {
        // These three buttons are hidden here; the listeners set below stay attached, but a GONE
        // view receives no taps.
        findViewById<BamImageView>(R.id.BtnNote).visibility = View.GONE
        findViewById<BamImageView>(R.id.BtnFav).visibility = View.GONE
        findViewById<BamImageView>(R.id.BtnZsd).visibility = View.GONE


        findViewById<BamImageView>(R.id.BtnBack).setOnClickListener(this)

        findViewById<BamImageView>(R.id.BtnNote).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnFav).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnZsd).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnAnswerSheet).setOnClickListener(this)

        DialogSubmitWaitSure(this).show()
        // Paired with the unregister in onDestroy, which stops EventBus from holding this activity
        // after it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {
        // Calling toString() on a missing extra gives the text "null", not an empty string, and
        // that text is what gets sent in the request.
        paperName = intent.getStringExtra("PaperName").toString()
        setName = intent.getStringExtra("SetName").toString()
        setId = intent.getStringExtra("SetID").toString()
        paperId = intent.getStringExtra("PaperID").toString()
        courseClassId = intent.getStringExtra("courseClassID").toString()
        examType = intent.getStringExtra("examType").toString()

        // Runs only after every extra is read, because the request sends paperId, examType, setId
        // and courseClassId.
        getPracticeInfo()
    }

    @Subscribe
    fun onPageSelected(event: SwitchQuesEventBean) {
        // Called on each question switch: it stores the real index for the knowledge-point button
        // and stops any audio playing in the paper fragments.
        indexBean = taskManager.getAllRealIndex(supportFragmentManager)
        taskManager.closeAllPaperAudioPlay(supportFragmentManager)
    }


    /**
     * 获取试卷练习详情
     */
    private fun getPracticeInfo() {
        // Sets the shared global state to LOOKING before the request, while the loaded fragments
        // receive TRAINING through TaskControlBean.
        ConstantBean.taskState = TaskState.LOOKING

        // The subscription is bound to this activity's lifecycle, and the loading indicator starts
        // on subscribe; every branch below calls stopLoad.
        mViewModel.getPaperDetail(paperId, examType, setId, courseClassId)
            .doOnSubscribe { startLoad("正在获取试卷...") }
            .bindLifeCycle(this)
            .subscribe({ result ->
                if (result.code == 1) {
                    paperName = result.data!!.paperName
                    setName = result.data!!.setName
                    // The title is built from these names: for example, paperName "Unit 1" with
                    // setName "A" shows "Unit 1(A)", and an empty setName shows only "Unit 1".
                    if (setName.isEmpty()) {
                        findViewById<TextView>(R.id.TvPaperName).text = paperName
                    } else {
                        findViewById<TextView>(R.id.TvPaperName).text = "$paperName($setName)"
                    }
                    paperPracticeInfo = result.data!!.convert2ExamViewBean()

                    //组装一些数据
                    val answerSheetDialogHeight =
                        window.decorView.height - DensityUtils.dp2px(this, 100f)//答题卡
                    // Loading starts at the first type, question, child and item (all indexes 0).
                    val taskControlBean = TaskControlBean().apply {
                        this.answerSheetDialogHeight = answerSheetDialogHeight
                        mediaAnswerSaveType = 0
                        loadToLead = true
                        loadTypIndex = 0
                        loadQuesIndex = 0
                        loadChildIndex = 0
                        loadItemIndex = 0
                        expired = true//设置过期
                        hideAnswerAnalysis = true//隐藏答案解析
                        taskState = TaskState.TRAINING
                    }

                    taskManager.loadTaskFragment(
                        supportFragmentManager,
                        taskControlBean,
                        paperPracticeInfo!!.typeList,
                        R.id.fl
                    )

                } else {
                    // For any code other than 1, the server message is shown and the activity
                    // closes without loading fragments.
                    MyToast.showToast(result.message)
                    finish()
                }

                stopLoad()
            }) {
                // For a request or conversion error, the throwable's message is shown and the
                // screen closes.
                MyToast.showToast(it.message)
                finish()
                stopLoad()
            }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.BtnBack -> {
                finish()
            }

            R.id.BtnZsd -> {
                EvKnowledgeListActivity.loadActivity(
                    this,
                    indexBean.typeIndex,
                    indexBean.quesIndex,
                    true
                )
            }

            R.id.BtnNote -> {
                note()
            }

            R.id.BtnAnswerSheet -> {
                // Taps before the paper has loaded are ignored, because there is nothing to put in
                // the sheet yet.
                if (paperPracticeInfo.isNull()) {
                    return
                }
                taskManager.showPaperAnswerSheetDialog(supportFragmentManager)

            }
        }
    }


    private fun note() {
        // The pair holds (type index, question index), which is used directly to index typeList
        // and quesList; the force-unwraps require the paper to be loaded.
        val currentIndex = taskManager.getCurrentIndex(supportFragmentManager)
        val typeIndex = currentIndex.first
        val quesIndex = currentIndex.second

        val typeName = paperPracticeInfo!!.typeList!![typeIndex].typeName
        val quesID = paperPracticeInfo!!.typeList!![typeIndex].quesList!![quesIndex].quesID
        val testID = paperPracticeInfo!!.paperID
        // An HTestID of "E" or "D" selects P46; any other value selects P41.
        val noteSysId = if (UserInfoBean.HTestID == "E" || UserInfoBean.HTestID == "D") {
            "P46"
        } else {
            "P41"
        }
        val params = NoteBuildParamsBean().apply {
            sysID = noteSysId
            materialID = quesID
            materialName = typeName
            resourceName = "考辅作业"
            // Joins the set ID and the paper ID with "|": for example, setId "S1" and paperID "T9"
            // give "S1|T9".
            resourceID = "$setId|$testID"
        }

        NoteManager.launcherNoteListActivity(this, params)
    }
}
