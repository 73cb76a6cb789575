/*
 * Shows the analysis of a paper's questions, one page per question, in a fragment hosted by
 * TaskManager. A toolbar offers notes, knowledge points, favourites, the answer sheet and score
 * info. The paper data comes from the static paperAnalysisInfo set by launch, while the
 * identifiers arrive as intent extras that initData reads before loadPaperView builds the pages.
 * EventBus events drive the rest: page switches update quesId and quesPosition, which the toolbar
 * handlers use to find the current question, and comment events fetch or open comment screens.
 * Leaving through the back button or BtnBack goes through postLearnActivity, which reports the
 * session's start and end times and finishes when the request returns either way.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zenreren.ai.mark.mark.NotesActivity
import com.zenreren.ai.mark.mark.bean.note.CommentItem
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.CommentDetailEventBean
import com.zenreren.answer.model.eventBean.CommentsNoteEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.view.activity.CompositionCommentActivity
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.bean.MyNoteItemBean
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNull
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aboutDialog.ShowDialogTools
import com.zenreren.znbkxx.testReview.aibkTools.JumpActivityHelp

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class KfPaperAnalysisActivity : KBaseActivity(), View.OnClickListener {

    /**
     * Starting type, question and child positions read from the intent and handed to
     * TaskControlBean so the pager opens on that question.
     */
    private var typeIndex = 0
    private var quesIndex = 0
    private var childIndex = 0
    /**
     * Pager page index of the current question, written by onPageSelected and turned back into
     * type and question list positions by AnalysisInfoIndexHelp in the favourite and note-result
     * paths.
     */
    private var quesPosition = 0
    private var setId = ""
    private var paperId = ""
    private var paperName = ""
    private var setName = ""
    /**
     * Starts as the intent value and is replaced on each page switch, then used by the knowledge
     * point button and comment detail requests.
     */
    private var quesId = ""
    private var examType = ""
    private var courseClassID = ""
    /**
     * Stays empty until TvQuesInfor is tapped, which copies that view's text here; the answer
     * sheet button checks it first.
     */
    private var quesScoreInfo = ""
    private val mViewModel: MarkViewModel by viewModel()
    /**
     * Formats both ends of the learning session as year-month-day hours:minutes:seconds in the
     * device locale.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Captured when the activity object is created, so the reported session starts then, not when
     * the pages finish loading.
     */
    private val startTime = System.currentTimeMillis()

    override fun setLayout(): Int {
        return R.layout.aibk_activity_paper_analysis
    }

    override fun initView() {
        // Marks the shared task state as looking through results before any pages load.
        ConstantBean.taskState = TaskState.LOOKING
        // Registering here lets page and comment events posted by the fragments reach this screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        findViewById<BamImageView>(R.id.BtnFav).visibility = View.GONE
        findViewById<BamImageView>(R.id.BtnBack).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnNote).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnFav).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnZsd).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnAnswerSheet).setOnClickListener(this)
        findViewById<TextView>(R.id.TvQuesInfor).setOnClickListener(this)
    }

    override fun initData() {
        typeIndex = intent.getIntExtra("typeIndex", 0)
        quesIndex = intent.getIntExtra("quesIndex", 0)
        childIndex = intent.getIntExtra("childIndex", 0)
        paperId = intent.getStringExtra("PaperID").toString()
        setId = intent.getStringExtra("SetID").toString()
        paperName = intent.getStringExtra("PaperName").toString()
        setName = intent.getStringExtra("SetName").toString()
        quesId = intent.getStringExtra("QuesId").toString()
        examType = intent.getStringExtra("examType").toString()
        courseClassID = intent.getStringExtra("courseClassID").toString()
        // Without the static paper data nothing can be shown, so the screen closes and
        // loadPaperView is skipped.
        val info = paperAnalysisInfo ?: run { finish(); return }
        loadPaperView(info)
    }

    /**
     * 用于监听选中了哪道题
     * 当滑到某道题之后，记录该题的ID和页码位置
     */
    @Subscribe
    fun onPageSelected(event: SwitchQuesEventBean) {
        // With EventBus's default thread mode this runs on the posting thread; TaskManager's index
        // picks the type, then the question within it, whose id becomes quesId, and any missing
        // list makes the !! throw.
        val index = manager.getAllRealIndex(supportFragmentManager)
        val currentPageIndex = index.currentPageIndex
        val typeList = paperAnalysisInfo!!.typeList!!
        val quesList = typeList[index.typeIndex].quesList!!
        val quesID = quesList[index.quesIndex].quesID!!
        quesId = quesID
        // Keeps the pager page index rather than list positions, which later code converts back
        // through AnalysisInfoIndexHelp.
        quesPosition = currentPageIndex
    }


    private fun loadPaperView(paperAnalysisInfo: CognitiveBean) {
        findViewById<LinearLayout>(R.id.LlToolsView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvPaperName).visibility = View.VISIBLE
        // The title is the paper name plus 的详情, with the set name in brackets when one is present.
        if (setName.isEmpty()) {
            findViewById<TextView>(R.id.TvPaperName).text = "${paperName}的详情"
        } else {
            findViewById<TextView>(R.id.TvPaperName).text = "$paperName($setName)的详情"
        }

        findViewById<TextView>(R.id.TvQuesInfor).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvQuesInfor).setOnClickListener(this)

        // Tells TaskManager which type, question and child to open first; it loads the fragment
        // into R.id.fl from the paper's typeList.
        val bean = TaskControlBean().apply {
            loadTypIndex = typeIndex
            loadQuesIndex = quesIndex
            loadChildIndex = childIndex
        }
        manager.loadTaskFragment(
            supportFragmentManager,
            bean,
            paperAnalysisInfo.typeList,
            R.id.fl
        )
    }

    /**
     * Created on first use; every pager lookup in this class goes through this one instance, so
     * indexes come from the same fragment.
     */
    private val manager: TaskManager by lazy { TaskManager() }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.BtnBack -> {
                MyNoteItemBean()
                backToAnswerSheetActivity()
            }
            R.id.BtnAnswerSheet -> {
                // The answer sheet dialog opens only when isNull reports false for quesScoreInfo,
                // which only the TvQuesInfor branch writes.
                if (quesScoreInfo.isNull()) return
                manager.showPaperAnswerSheetDialog(supportFragmentManager)
            }
            R.id.BtnNote -> {
                note()
            }
            R.id.BtnZsd -> {
                //知识点点击之后
                val parentIndexA =
                    AnalysisInfoIndexHelp.getParentIndexA(
                        paperAnalysisInfo!!,
                        quesId
                    )
                val parentIndexB =
                    AnalysisInfoIndexHelp.getParentIndexB(
                        paperAnalysisInfo!!,
                        quesId
                    )

                JumpActivityHelp.paperAnalysisJumpToKnowledgePointActivity(
                    this@KfPaperAnalysisActivity,
                    paperAnalysisInfo!!,
                    parentIndexA,
                    parentIndexB
                )
            }
            R.id.BtnFav -> {
                // The favourite target is the question at quesPosition, mapped to its type list
                // and question list positions.
                val typeListPosition =
                    AnalysisInfoIndexHelp.ParentVpIndex_return_TypeListPosition(
                        paperAnalysisInfo!!, quesPosition
                    )
                val questionListPosition =
                    AnalysisInfoIndexHelp.ParentVpIndex_return_QuesListPosition(
                        paperAnalysisInfo!!, quesPosition
                    )

                val typeList = paperAnalysisInfo!!.typeList!!
                val quesList = typeList[typeListPosition].quesList!!
                // Only a question whose details were fetched (isGetInfor) can be saved; otherwise
                // a toast reports an access error. genreID must parse as an Int or toInt throws.
                if (quesList[questionListPosition].isGetInfor) {
                    val typeList1 = paperAnalysisInfo!!.typeList!!
                    val quesList1 = typeList1[typeListPosition].quesList!!
                    val genreID = quesList1[questionListPosition].genreID
                    val typeList2 = paperAnalysisInfo!!.typeList!!
                    val quesList2 = typeList2[typeListPosition].quesList!!
                    val quesBrief = quesList2[questionListPosition].quesBrief
                    val typeList3 = paperAnalysisInfo!!.typeList!!
                    val quesList3 = typeList3[typeListPosition].quesList!!
                    val quesID = quesList3[questionListPosition].quesID
                    val typeList4 = paperAnalysisInfo!!.typeList!!
                    val quesList4 = typeList4[typeListPosition].quesList!!
                    val typeNo = quesList4[questionListPosition].typeNo
                    // The request is tied to this activity's lifecycle through bindLifeCycle and
                    // uses P41, the same system id the note path sends.
                    mViewModel.saveOrDeletelFavourite(
                        0,
                        genreID!!.toInt(),
                        quesBrief!!,
                        quesID!!,
                        typeNo!!,
                        0,
                        "P41"
                    )
                        .doOnSubscribe {
                        }
                        .bindLifeCycle(this)
                        .subscribe({

                        }, {

                        })
                } else MyToast.showToast("访问出错...")
            }
            R.id.TvQuesInfor -> {
                // Storing the text here is also what unlocks the answer sheet button.
                quesScoreInfo = findViewById<TextView>(R.id.TvQuesInfor).text.toString()
                val mTextPaint: TextPaint =
                    findViewById<TextView>(R.id.TvQuesInfor).paint
                mTextPaint.textSize =
                    findViewById<TextView>(R.id.TvQuesInfor).textSize
                // The dialog opens only when the text is wider than the view minus 20dp: at
                // density 2 a 480px view leaves 440px, so 500px of text opens it and 400px does
                // not.
                if (mTextPaint.measureText(quesScoreInfo)
                        .toInt() > findViewById<TextView>(R.id.TvQuesInfor).width - DensityUtils.dp2px(
                        this, 20f
                    )
                ) {
                    ShowDialogTools.showQuesScoreInfoDialog(this, quesScoreInfo)
                }
            }
        }
    }

    private fun note() {
        // Unlike the favourite path, the note target comes straight from TaskManager's current
        // pair of type and question positions.
        val currentIndex = manager.getCurrentIndex(supportFragmentManager)
        val first = currentIndex.first
        val second = currentIndex.second
        val typeList = paperAnalysisInfo!!.typeList!!
        val quesList = typeList[first].quesList!!
        val quesID = quesList[second].quesID
        val noteBuildParamsBean = NoteBuildParamsBean()
        noteBuildParamsBean.sysID = "P41"
        noteBuildParamsBean.materialID = quesID
        noteBuildParamsBean.materialName = paperName
        noteBuildParamsBean.resourceName = "考辅作业"
        // Joins set, paper, exam type and the class from UserInfoBean with bars, for example
        // S1|P9|2|C3; the intent's courseClassID is not used here.
        noteBuildParamsBean.resourceID =
            "$setId|$paperId|$examType|${UserInfoBean.CourseClassID}"
        NoteManager.launcherNoteListActivity(
            this@KfPaperAnalysisActivity,
            noteBuildParamsBean
        )
    }

    private fun postLearnActivity() {
        // Despite its name this value is the session end time.
        val starTime = System.currentTimeMillis()
        val endTime = simpleDateFormat.format(starTime)
        val startTimeStr = simpleDateFormat.format(startTime)
        // Both success and failure finish the screen, so leaving waits for this request to return
        // but does not depend on it succeeding.
        mViewModel.postClassLearnActivity(
            setId,
            paperId,
            startTimeStr,
            endTime,
            "PaperID=$paperId&SetID=$setId&ExamType=$examType&CourseClassID=$courseClassID"
        ).doOnSubscribe {

        }.bindLifeCycle(this)
            .subscribe({
                finish()
            }, {
                finish()
            })


    }


    override fun onBackPressed() {
        // Back is routed through the learning record request instead of finishing at once.
        backToAnswerSheetActivity()
    }

    private fun backToAnswerSheetActivity() {
        postLearnActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with result 101 is handled; the returned NoteID is stored on the
        // question at quesPosition, and a missing extra makes the !! throw.
        if (requestCode == 0) {
            if (resultCode == 101) {
                val stringExtra = data?.getStringExtra("NoteID")
                val typeListPosition =
                    AnalysisInfoIndexHelp.ParentVpIndex_return_TypeListPosition(
                        paperAnalysisInfo!!, quesPosition
                    )

                val questionListPosition =
                    AnalysisInfoIndexHelp.ParentVpIndex_return_QuesListPosition(
                        paperAnalysisInfo!!, quesPosition
                    )

                val typeList = paperAnalysisInfo!!.typeList!!
                val quesList = typeList[typeListPosition].quesList!!
                val ques = quesList[questionListPosition]
                ques.noteID = stringExtra!!
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 切换题之后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuesChangeSelect(eventBean: SwitchQuesEventBean) {
        //还没初始化完成呢
        if (findViewById<BamImageView>(R.id.BtnZsd) == null) return
        // A page with isLeaderPage 0 shows the knowledge point and note buttons; any other value
        // hides them, and the user type check below can still hide them afterwards.
        if (eventBean.isLeaderPage == 0) {
            findViewById<BamImageView>(R.id.BtnZsd).visibility = View.VISIBLE
            findViewById<BamImageView>(R.id.BtnNote).visibility = View.VISIBLE
        } else {
            findViewById<BamImageView>(R.id.BtnZsd).visibility = View.GONE
            findViewById<BamImageView>(R.id.BtnNote).visibility = View.GONE
        }
        //用户类型为1时隐藏知识点、笔记和收藏按钮
        if (CurrentUser.UserType == 1) {
            findViewById<BamImageView>(R.id.BtnZsd).visibility = View.GONE
            findViewById<BamImageView>(R.id.BtnNote).visibility = View.GONE
            findViewById<BamImageView>(R.id.BtnFav).visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentGet(eventBean: CommentDetailEventBean) {
        // Event indexes are zero-based and the request wants one-based strings: childIndex 0,
        // itemIndex 2 and itemIndexInChild 0 become 1, 3 and 1.
        val sCat = eventBean.childIndex + 1
        val sID = eventBean.itemIndex + 1
        val sIndex = eventBean.itemIndexInChild + 1
        mViewModel.getCommentDetail(
            paperId,
            quesId,
            sCat.toString(),
            sID.toString(),
            sIndex.toString(),
            examType,
            courseClassID
        ).doOnSubscribe {
            // The loading view starts on subscribe and is stopped in both result callbacks.
            startLoad()
        }.bindLifeCycle(this)
            .subscribe({
                stopLoad()
                // The response's raw lists are copied into the fields CompositionCommentActivity
                // reads, then each sentence takes its own sentList as comment and sentOri as
                // sntOri; any null list throws.
                it.data.detailComment.scoreCats = it.data.detailComment.scoreCatList!!
                it.data.detailComment.sentences = it.data.detailComment.sentList!!
                it.data.detailComment.sentences.forEachIndexed { index, sentence ->
                    sentence.comment = it.data.detailComment.sentList!![index].sentList!!
                    sentence.sntOri = it.data.detailComment.sentList!![index].sentOri!!
                }
                CompositionCommentActivity.launch(this, it.data, 1, eventBean.commentType)
            }, {
                stopLoad()
            })

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentNoteEvent(eventBean: CommentsNoteEventBean) {
        val stuAnswer = eventBean.stuAnswer
        // Nothing opens unless there is answer text and a non-null marks list.
        if (!TextUtils.isEmpty(stuAnswer)) {
            if (eventBean.marks != null) {
                val arr = ArrayList<CommentItem>()
                // Each mark becomes a CommentItem with the same start index, end index and
                // comment, in the same order.
                eventBean.marks.forEach { mark->
                    arr.add(
                        CommentItem(
                            mark.startIndex,
                            mark.endIndex,
                            mark.comment
                        )
                    )
                }
                NotesActivity.start(this, stuAnswer, false, arr)
            }
        }
    }

    companion object {
        /**
         * The paper data is held in a static field, not in the intent. launch must set it before
         * the activity starts, because initData closes the screen when it is missing.
         */
        private var paperAnalysisInfo: CognitiveBean? = null

        /**
         * index_A, index_B and index_C become the typeIndex, quesIndex and childIndex extras.
         */
        fun launch(
            index_A: Int,
            index_B: Int,
            index_C: Int,
            activity: Activity,
            setId: String,
            paperId: String,
            paperName: String,
            setName: String,
            paperAnalysisInfoX: CognitiveBean,
            quesId: String,
            examType: String = "",
            courseClassID: String = ""
        ) {
            val intent = Intent(activity, KfPaperAnalysisActivity::class.java)
            intent.putExtra("typeIndex", index_A)
            intent.putExtra("quesIndex", index_B)
            intent.putExtra("childIndex", index_C)
            intent.putExtra("SetID", setId)
            intent.putExtra("PaperID", paperId)
            intent.putExtra("PaperName", paperName)
            intent.putExtra("SetName", setName)
            intent.putExtra("QuesId", quesId)
            intent.putExtra("examType", examType)
            intent.putExtra("courseClassID", courseClassID)
            // Being static, this value is shared by every instance, so a later launch replaces the
            // data seen by any screen still open.
            paperAnalysisInfo = paperAnalysisInfoX
            // Started for a result with request code 1.
            activity.startActivityForResult(intent, 1)
        }

    }
}
