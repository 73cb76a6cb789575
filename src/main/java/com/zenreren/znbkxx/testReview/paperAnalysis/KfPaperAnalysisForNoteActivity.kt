/*
 * Loads and shows the analysis of a paper. On start it reads set, paper and question IDs from the
 * intent and fetches the paper result. It then fetches note and favourite state for every
 * question, converts the result into a CognitiveBean, and has TaskManager load paging fragments
 * from its type list. Questions keep one fixed order throughout (type by type, question by
 * question), and that order ties together the note/favourite reply, the converted beans and the
 * pager positions. EventBus events keep quesId and quesPosition in step with the visible page,
 * toggle toolbar buttons and trigger comment-detail loading. Leaving posts the viewing period,
 * then finishes.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.Child
import com.zenreren.answer.model.bean.ChildOption
import com.zenreren.answer.model.bean.CognitionInfo
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.ImportKlg
import com.zenreren.answer.model.bean.Item
import com.zenreren.answer.model.bean.ItemAsk
import com.zenreren.answer.model.bean.MainKlg
import com.zenreren.answer.model.bean.ModelAnswerArea
import com.zenreren.answer.model.bean.ModelAnswerInfo
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.bean.QuesAudio
import com.zenreren.answer.model.bean.SortIndex
import com.zenreren.answer.model.bean.TextInfo
import com.zenreren.answer.model.bean.Type
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.CommentDetailEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.view.activity.CompositionCommentActivity
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.bean.MyNoteItemBean
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.NoteAndFavInfor
import com.zenreren.znbkk.base.networkRequest.entity.PaperResultRecognitionInfo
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
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers with EventBus in initView and unregisters in onDestroy. cognitiveBean, noteAndFavInfo
 * and paperAnalysisInfo are lateinit and are set only by the network callbacks. Click handlers and
 * subscribers that read them therefore assume the paper has finished loading; reading one earlier
 * throws UninitializedPropertyAccessException.
 */
class KfPaperAnalysisForNoteActivity : KBaseActivity(), View.OnClickListener {
    /**
     * Never reassigned in this class, so the starting child position handed to TaskManager stays
     * 0.
     */
    private var childIndex = 0
    /**
     * Built once by getCognitiveBean inside the note/favourite callback. Every position lookup
     * here reads typeList and then quesList from this bean.
     */
    private lateinit var cognitiveBean: CognitiveBean
    /**
     * Matched to questions by position in the flattened type-then-question order, not by question
     * ID.
     */
    private lateinit var noteAndFavInfo: List<NoteAndFavInfor>
    /**
     * Raw server result; getNoteAndFavInfo writes isGetInfor, isFavourite and noteID into its
     * questions, and getCognitiveBean then copies those flags out.
     */
    private lateinit var paperAnalysisInfo: PaperResultRecognitionInfo

    //题目序号
    private var quesIndex = 0
    /**
     * Pager page index reported by TaskManager.getAllRealIndex on each page switch; BtnFav and
     * onActivityResult turn it back into type and question positions.
     */
    private var quesPosition = 0
    /**
     * Type position of the intent's question, found after conversion and passed as loadTypIndex so
     * the pager opens on it.
     */
    private var typeIndex = 0
    /**
     * setId, paperId, quesId, examType and courseClassId come from intent extras. A missing extra
     * yields null, and Kotlin's toString on null gives the text "null" rather than an empty
     * string.
     */
    private var setId = ""
    private var paperId = ""
    /**
     * Read only by loadPaperView to build the title text.
     */
    private var paperName = ""
    private var setName = ""
    /**
     * Starts as the question to open first, then follows the visible page via onPageSelected. It
     * is sent with comment-detail requests and used by BtnZsd to locate the question.
     */
    private var quesId = ""
    private var examType = ""
    private var courseClassId = ""
    /**
     * Empty until TvQuesInfor is clicked, which copies that view's text here; BtnAnswerSheet
     * checks it with isNull before opening the answer sheet.
     */
    private var quesScoreInfo = ""
    /**
     * Koin-provided view model; every server call in this class goes through it and is bound to
     * this activity with bindLifeCycle.
     */
    private val mViewModel by viewModel<MarkViewModel>()
    /**
     * Produces 24-hour timestamps such as 14:05:09 after the date for the begin and end times in
     * postLearnActivity.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Captured when the activity object is constructed, so the posted begin time includes the time
     * spent loading the paper.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * One lazily created instance loads the fragments and later answers index queries against
     * supportFragmentManager.
     */
    private val manager: TaskManager by lazy {
        TaskManager()
    }

    override fun setLayout(): Int {
        return R.layout.aibk_activity_paper_analysis
    }

    override fun initView() {
        // The task state is set before any fragment is loaded. Every toolbar button, including the
        // hidden favourite one, is routed to onClick.
        ConstantBean.setTaskState(TaskState.LOOKING)
        EventBus.getDefault().register(this)
        // Hidden from the start; onQuesChangeSelect only ever hides it, never shows it.
        findViewById<BamImageView>(R.id.BtnFav).visibility = View.GONE
        findViewById<BamImageView>(R.id.BtnBack).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnNote).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnFav).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnZsd).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnAnswerSheet).setOnClickListener(this)
        findViewById<TextView>(R.id.TvQuesInfor).setOnClickListener(this)
    }

    /**
     * The extra keys must match those written by launch. The fetch chain starts only after all IDs
     * are read, because getKfPaperAnalysisInfo sends them.
     */
    override fun initData() {
        setId = intent.getStringExtra("SetID").toString()
        paperId = intent.getStringExtra("PaperID").toString()
        quesId = intent.getStringExtra("QuesId").toString()
        examType = intent.getStringExtra("ExamType").toString()
        courseClassId = intent.getStringExtra("CourseClassID").toString()
        getKfPaperAnalysisInfo()
    }

    //定义事件方法
    @Subscribe
    fun onPageSelected(event: SwitchQuesEventBean) {
        // Has no threadMode, so it runs on the posting thread. It reads cognitiveBean, so a page
        // switch posted before conversion would throw. For example, typeIndex 1 and quesIndex 0
        // select the first question of the second type, whose ID becomes quesId.
        val indexBean = manager.getAllRealIndex(supportFragmentManager)
        quesId =
            cognitiveBean.typeList!![indexBean.typeIndex].quesList!![indexBean.quesIndex].quesID!!
        quesPosition = indexBean.currentPageIndex
    }

    /**
     * Called from the note/favourite callback after cognitiveBean, typeIndex and quesIndex are
     * set, so the fragments open on the intent's question.
     */
    fun loadPaperView(paperAnalysisInfo: CognitiveBean) {
        findViewById<LinearLayout>(R.id.LlToolsView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvPaperName).visibility = View.VISIBLE

        // An empty setName selects the title format without the parenthesised set name.
        if (setName.isEmpty()) {
            findViewById<TextView>(R.id.TvPaperName).text = "${paperName}的详情"
        } else {
            findViewById<TextView>(R.id.TvPaperName).text = "${paperName}(${setName})的详情"
        }

        findViewById<TextView>(R.id.TvQuesInfor).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvQuesInfor).setOnClickListener(this)

        // Carries the starting positions: typeIndex 2, quesIndex 3 and childIndex 0 open the
        // fourth question of the third type.
        val controlBean = TaskControlBean().apply {
            loadTypIndex = typeIndex
            loadQuesIndex = quesIndex
            loadChildIndex = childIndex
        }
        // Fragments go into the R.id.fl container and are built from the converted type list.
        manager.loadTaskFragment(
            supportFragmentManager,
            controlBean, paperAnalysisInfo.typeList, R.id.fl
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.BtnBack -> {
                MyNoteItemBean()

                // The learning-time post finishes the activity from its own success and error
                // callbacks.
                backToAnswerSheetActivity()

            }
            R.id.BtnAnswerSheet -> {
                // Returns without opening the answer sheet while isNull reports quesScoreInfo as
                // unset.
                if (isNull(quesScoreInfo)) return
                manager.showPaperAnswerSheetDialog(supportFragmentManager)
            }
            R.id.BtnNote -> note()
            R.id.BtnFav -> {
                // Converts the pager position into a type position and a question position inside
                // that type. These locals shadow the fields of the same name.
                val quesPosition =
                    AnalysisInfoIndexHelp.ParentVpIndex_return_TypeListPosition(
                        cognitiveBean,
                        this.quesPosition
                    )
                val childPosition =
                    AnalysisInfoIndexHelp.ParentVpIndex_return_QuesListPosition(
                        cognitiveBean,
                        this.quesPosition
                    )

                // isGetInfor is set for every question once the note/favourite request returns,
                // whether it succeeded or failed. The toast covers a question that pass did not
                // reach.
                if (!cognitiveBean.typeList!![quesPosition].quesList!![childPosition].isGetInfor) {
                    MyToast.showToast("访问出错...")
                    return
                }

                val genreID =
                    cognitiveBean.typeList!![quesPosition].quesList!![childPosition].genreID
                val quesBrief =
                    cognitiveBean.typeList!![quesPosition].quesList!![childPosition].quesBrief
                val quesID =
                    cognitiveBean.typeList!![quesPosition].quesList!![childPosition].quesID
                val typeNo =
                    cognitiveBean.typeList!![quesPosition].quesList!![childPosition].typeNo
                // genreID is parsed with toInt, so non-numeric text throws NumberFormatException.
                // The reply is ignored on both success and failure, so isFavourite in
                // cognitiveBean is not changed here.
                mViewModel.saveOrDeletelFavourite(0,
                    genreID!!.toInt(),
                    quesBrief!!,
                    quesID!!,
                    typeNo!!,
                    0,
                    "P41")
                    .doOnSubscribe {

                    }.bindLifeCycle(this)
                    .subscribe({

                    }, {

                    })
            }
            R.id.BtnZsd -> {
                // Unlike BtnFav, this locates the question by quesId rather than by pager
                // position.
                val quesPosition =
                    AnalysisInfoIndexHelp.getParentIndexA(cognitiveBean, quesId)
                val childPosition =
                    AnalysisInfoIndexHelp.getParentIndexB(cognitiveBean, quesId)

                JumpActivityHelp.paperAnalysisJumpToKnowledgePointActivity(
                    this,
                    cognitiveBean,
                    quesPosition,
                    childPosition
                )
            }
            R.id.TvQuesInfor -> {
                // The only place quesScoreInfo is assigned.
                quesScoreInfo = findViewById<TextView>(R.id.TvQuesInfor).text.toString()
                // The text is measured with the view's own paint at its current text size. If the
                // text is wider than the view minus 20dp, the whole string is shown in a dialog.
                // For example, 400px of text in a 380px view at density 2 (20dp = 40px): 400 >
                // 340, so the dialog opens.
                val paint = findViewById<TextView>(R.id.TvQuesInfor).paint
                paint.textSize = findViewById<TextView>(R.id.TvQuesInfor).textSize
                val strLength = paint.measureText(quesScoreInfo).toInt()
                if (strLength > findViewById<TextView>(R.id.TvQuesInfor).width - DensityUtils.dp2px(
                        this,
                        20f
                    )
                ) {
                    ShowDialogTools.showQuesScoreInfoDialog(
                        this,
                        quesScoreInfo
                    )
                    //使用自定义dialog显示
                }
            }
        }
    }

    //进入笔记本
    private fun note() {
        // getCurrentIndex returns (type position, question position) for the visible page; both
        // index into cognitiveBean.
        val indexCurrent = manager.getCurrentIndex(supportFragmentManager)
        val typeIndexCurrent = indexCurrent.first
        val quesIndexCurrent = indexCurrent.second
        val cognitiveTypeBeanList = cognitiveBean.typeList!!
        // The note title uses the type's genreName, falling back to typeName when genreName is
        // null or empty.
        val title = if (cognitiveTypeBeanList[typeIndexCurrent].genreName
                .isNullOrEmpty()
        ) {
            cognitiveTypeBeanList[typeIndexCurrent].typeName
        } else {
            cognitiveTypeBeanList[typeIndexCurrent].genreName
        }
        val subjectId =
            cognitiveTypeBeanList[typeIndexCurrent].quesList!![quesIndexCurrent].quesID
        // resourceID joins set and paper IDs with a bar, e.g. setId S1 and paperId P9 give S1|P9;
        // materialID is the current question's ID.
        val params = NoteBuildParamsBean().apply {
            resourceName = "考辅作业"
            materialName = title
            resourceID = "${this@KfPaperAnalysisForNoteActivity.setId}|${paperId}"
            materialID = subjectId
            sysID = "P41"
        }
        NoteManager.launcherNoteListActivity(this@KfPaperAnalysisForNoteActivity, params)
    }

    fun postLearnActivity() {
        val currTimestamp = System.currentTimeMillis()
        // Begin is the activity's construction time and end is now, both formatted with
        // simpleDateFormat.
        val endDate = simpleDateFormat.format(currTimestamp)
        val beginDate = simpleDateFormat.format(startTime)
        // A query-string-style remark, e.g. PaperID=P9&SetID=S1&ExamType=2.
        val remark =
            "PaperID=${this.paperId}&SetID=${this.setId}&ExamType=${this.examType}"
        // The activity finishes whether the post succeeds or fails, so leaving never depends on
        // the server.
        mViewModel.postClassLearnActivity(setId, paperId, beginDate, endDate, remark)
            .doOnSubscribe {

            }.bindLifeCycle(this)
            .subscribe({
                finish()
            }, {
                finish()
            })
    }

    /**
     * Starts the post, then finishes at once without waiting for it to complete.
     */
    override fun onBackPressed() {
        backToAnswerSheetActivity()
        finish()
    }

    private fun backToAnswerSheetActivity() {
        postLearnActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with result code 101 is handled. Its NoteID extra is stored on the
        // question at the current pager position, so later views see the note. A missing extra
        // makes id!! throw.
        if (requestCode == 0 && resultCode == 101) {
            val id = data?.getStringExtra("NoteID")

            val quesPosition =
                AnalysisInfoIndexHelp.ParentVpIndex_return_TypeListPosition(
                    cognitiveBean,
                    this.quesPosition
                )
            val childPosition =
                AnalysisInfoIndexHelp.ParentVpIndex_return_QuesListPosition(
                    cognitiveBean,
                    this.quesPosition
                )
            cognitiveBean.typeList!![quesPosition].quesList!![childPosition].noteID = id!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initView so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuesChangeSelect(event: SwitchQuesEventBean) {
        // Returns early when the layout has no BtnZsd.
        if (findViewById<BamImageView>(R.id.BtnZsd) == null) {
            return
        }
        // isLeaderPage 0 shows the knowledge-point and note buttons; any other value hides them.
        if (event.isLeaderPage == 0) {
            findViewById<BamImageView>(R.id.BtnZsd).visibility = View.VISIBLE
            findViewById<BamImageView>(R.id.BtnNote).visibility = View.VISIBLE
        } else {
            findViewById<BamImageView>(R.id.BtnZsd).visibility = View.GONE
            findViewById<BamImageView>(R.id.BtnNote).visibility = View.GONE
        }

        // Comes after the page check so that UserType 1 hides all three buttons whatever the page.
        if (CurrentUser.UserType == 1) {
            findViewById<BamImageView>(R.id.BtnZsd).visibility = View.GONE
            findViewById<BamImageView>(R.id.BtnNote).visibility = View.GONE
            findViewById<BamImageView>(R.id.BtnFav).visibility = View.GONE
        }

    }

    companion object {
        /**
         * setId 卷子的ID号
         * paperId 试卷的ID号
         * quesId 当前题目的ID号，用于定位是哪道题
         */
        fun launch(
            activity: Activity,
            setId: String,
            paperId: String,
            quesId: String,
            examType: String,
            courseClassID: String
        ) {
            // The extra keys here must stay identical to those read in initData.
            val intent = Intent(activity, KfPaperAnalysisForNoteActivity::class.java)
            intent.putExtra("SetID", setId)
            intent.putExtra("PaperID", paperId)
            intent.putExtra("QuesId", quesId)
            intent.putExtra("ExamType", examType)
            intent.putExtra("CourseClassID", courseClassID)
            // Starts with request code 1; this class's onActivityResult reacts only to request
            // code 0.
            activity.startActivityForResult(intent, 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentGet(event: CommentDetailEventBean) {

        // The event's indices are zero-based and are sent one-based. For example, childIndex 0,
        // itemIndex 2 and itemIndexInChild 1 become "1", "3" and "2".
        mViewModel.getCommentDetail(
            paperId,
            quesId,
            (event.childIndex + 1).toString(),
            (event.itemIndex + 1).toString(),
            (event.itemIndexInChild + 1).toString(),
            examType,
            courseClassId
        )
            .doOnSubscribe {
                startLoad()
            }.bindLifeCycle(this)
            .subscribe({
                stopLoad()
                // Copies the server-shaped lists into the fields the comment screen uses:
                // scoreCatList to scoreCats and sentList to sentences. Any null here throws
                // through !!.
                it.data.detailComment.scoreCats =
                    it.data.detailComment.scoreCatList!!
                it.data.detailComment.sentences =
                    it.data.detailComment.sentList!!
                // Each sentence's comment and sntOri are filled from the sentList entry at the
                // same index.
                for ((index, sentence) in it.data.detailComment.sentences.withIndex()) {
                    sentence.comment = it.data.detailComment.sentList!![index].sentList!!
                    sentence.sntOri = it.data.detailComment.sentList!![index].sentOri!!
                }
                // Passes the detail data, the constant 1 and the event's commentType through to
                // the comment screen.
                CompositionCommentActivity.launch(this, it.data, 1, event.commentType)

            }, {
                stopLoad()
            })

    }

    //获取试卷分析信息
    private fun getKfPaperAnalysisInfo() {
        // Step one of loading; its success path starts getNoteAndFavInfo, whose callback converts
        // the data and loads the pager.
        mViewModel.getPaperAnalysisInfo(
            paperId,
            examType,
            setId,
            courseClassId,
            CurrentUser.UserID
        ).doOnSubscribe {
            startLoad("正在获取试卷...")
        }.bindLifeCycle(this)
            .subscribe({
                // Only code 1 is success; any other code shows the server message and loads
                // nothing.
                if (it.code == 1) {
                    if (isNull(it.data)) return@subscribe
                    paperAnalysisInfo = it.data
                    // Builds every question ID in type order joined by bars, e.g. types [A,B] and
                    // [C] give "A|B|C". The first ID is taken as is, so the result has no leading
                    // bar.
                    val typeCount = paperAnalysisInfo.paperResult.typeList.size
                    var quesIds = ""
                    for (i in 0 until typeCount) {
                        val quesCount = paperAnalysisInfo.paperResult.typeList[i].quesList.size
                        for (j in 0 until quesCount) {
                            // This local shadows the quesId field only inside the loop.
                            val quesId = paperAnalysisInfo.paperResult.typeList[i].quesList[j].quesID
                            quesIds = if (quesIds.isEmpty())
                                quesId
                            else
                                "${quesIds}|$quesId"
                        }
                    }
                    // Conversion waits for the note/favourite reply, because getCognitiveBean
                    // copies the flags that reply writes into the raw questions.
                    getNoteAndFavInfo(quesIds, object : KfPaperCompleteFragment.InfoListener {
                        override fun getInfo() {
                            cognitiveBean = getCognitiveBean(paperAnalysisInfo)
                            // Here quesId is the activity field holding the intent's question, not
                            // the loop variable.
                            typeIndex = AnalysisInfoIndexHelp.getParentIndexA(cognitiveBean, quesId)
                            quesIndex = AnalysisInfoIndexHelp.getParentIndexB(cognitiveBean, quesId)
                            loadPaperView(cognitiveBean)
                        }
                    })
                } else {
                    MyToast.showToast(it.message)
                }
                // Runs as soon as the second request is started, so the loading indicator is
                // dismissed before that request returns.
                stopLoad()
            }, {
                MyToast.showToast(it.message)
                stopLoad()
            })
    }

    //获取笔记信息和收藏信息
    private fun getNoteAndFavInfo(quesIds: String, infoListener: KfPaperCompleteFragment.InfoListener) {
        mViewModel.getNoteAndFavInfor(quesIds)
            .doOnSubscribe {

            }.bindLifeCycle(this)
            .subscribe({
                // The reply list is kept in noteAndFavInfo and also copied question by question
                // into paperAnalysisInfo.
                noteAndFavInfo = it.data
                // The index runs across all types in the order used to build quesIds. With two
                // questions in type 0 and three in type 1, typeList[1].quesList[0] reads
                // noteAndFavInfo[2]. A shorter reply throws IndexOutOfBoundsException.
                var index = -1
                val typeCount = paperAnalysisInfo.paperResult.typeList.size
                for (i in 0 until typeCount) {
                    val quesCount = paperAnalysisInfo.paperResult.typeList[i].quesList.size
                    for (j in 0 until quesCount) {
                        index++
                        paperAnalysisInfo.paperResult.typeList[i].quesList[j].isGetInfor =
                            true
                        paperAnalysisInfo.paperResult.typeList[i].quesList[j].isFavourite =
                            noteAndFavInfo[index].isFavourite
                        paperAnalysisInfo.paperResult.typeList[i].quesList[j].noteID =
                            noteAndFavInfo[index].noteID
                    }
                }
                // Hands control back to getKfPaperAnalysisInfo's listener, which converts the data
                // and loads the view.
                infoListener.getInfo()
            }, {
                // On failure every question is still marked as fetched, with isFavourite true and
                // an empty noteID, and the view loads through the same listener.
                val typeCount = paperAnalysisInfo.paperResult.typeList.size
                for (i in 0 until typeCount)
                {
                    val quesCount = paperAnalysisInfo.paperResult.typeList[i].quesList.size
                    for (j in 0 until quesCount) {
                        paperAnalysisInfo.paperResult.typeList[i].quesList[j].isGetInfor =
                            true
                        paperAnalysisInfo.paperResult.typeList[i].quesList[j].isFavourite =
                            true
                        paperAnalysisInfo.paperResult.typeList[i].quesList[j].noteID =
                            ""
                    }
                }
                infoListener.getInfo()
            })

    }

    //获取到的考辅练习信息转化为易到显示的信息
    fun getCognitiveBean(recognitionInfo: PaperResultRecognitionInfo): CognitiveBean {

        // Copies the server result into view beans type by type and question by question. Within a
        // type, quesAnswerList, quesDetailList and quesList are read at the same j. Inside a
        // question, childList, itemList and itemAskList are paired with the answer-side lists at
        // the same k, l and idx. The server lists must line up, since the loops are bounded only
        // by quesAnswerList, childList, itemList and itemAskList.
        val cognitiveBean = CognitiveBean()
        cognitiveBean.apply {
            duration = recognitionInfo.paperResult.duration
            fullScore = recognitionInfo.paperResult.fullScore
            score = recognitionInfo.paperResult.score
            classAverageScore = recognitionInfo.paperResult.classAverageScore
            classHighestScore = recognitionInfo.paperResult.classHighestScore
            // The rate is scaled to a truncated percentage, e.g. "0.856" gives 85.6, then 85, then
            // "85". A null or empty rate leaves scoreRate untouched.
            if (!recognitionInfo.paperResult.paperScoreRate.isNullOrEmpty()) {
                scoreRate =
                    (recognitionInfo.paperResult.paperScoreRate.toFloat() * 100).toInt().toString()
            }
            cognitionInfo = CognitionInfo().apply {
                // A fresh ArrayList per range turns a null or empty server list into an empty one,
                // and keeps the two CognitionInfo lists from sharing an instance.
                var tempList: MutableList<String> = ArrayList()
                val cognitiveRangeList =
                    recognitionInfo.recognitionInfo.cognitiveRangeList
                if (!cognitiveRangeList.isNullOrEmpty()) {
                    tempList.addAll(recognitionInfo.recognitionInfo.cognitiveRangeList)
                }
                this.cognitiveRangeList = tempList
                currCognitiveGradeName = recognitionInfo.recognitionInfo.currCognitiveGradeName
                // Index and estimate values are converted with toFloat for CognitionInfo.
                currCognitiveIndex = recognitionInfo.recognitionInfo.currCognitiveIndex.toFloat()
                currEstimateScore = recognitionInfo.recognitionInfo.currEstimateScore.toFloat()
                tempList = ArrayList()
                val estimateScoreRangeList =
                    recognitionInfo.recognitionInfo.estimateScoreRangeList
                if (!estimateScoreRangeList.isNullOrEmpty()) {
                    tempList.addAll(recognitionInfo.recognitionInfo.estimateScoreRangeList)
                }
                this.estimateScoreRangeList = tempList

                lastCognitiveGradeName = recognitionInfo.recognitionInfo.lastCognitiveGradeName
                lastCognitiveIndex = recognitionInfo.recognitionInfo.lastCognitiveIndex.toFloat()
                lastEstimateScore = recognitionInfo.recognitionInfo.lastEstimateScore.toFloat()
                returnFlag = recognitionInfo.recognitionInfo.returnFlag
            }

            //先获取typelist
            val typeBeanList: MutableList<Type> = ArrayList()
            // Each type becomes one Type whose otherName, partMsg and sectionMsg are set to empty.
            for (i in recognitionInfo.paperResult.typeList.indices) {
                val typeBean = Type()
                typeBean.apply {
                    evalScore = recognitionInfo.paperResult.typeList[i].evalScore
                    genreName = recognitionInfo.paperResult.typeList[i].genreName
                    otherName = ""
                    // Stored as text in Type.
                    totalScore = recognitionInfo.paperResult.typeList[i].totalScore.toString()
                    typeIndex = recognitionInfo.paperResult.typeList[i].typeIndex
                    typeLeader = recognitionInfo.paperResult.typeList[i].typeLeader
                    typeName = recognitionInfo.paperResult.typeList[i].typeName
                    partMsg = ""
                    sectionMsg = ""
                }
                val quesBeanList: ArrayList<Ques> = ArrayList()
                // The question count per type comes from quesAnswerList; quesDetailList and
                // quesList must have at least as many entries.
                for (j in recognitionInfo.paperResult.typeList[i].quesAnswerList.indices) {
                    val quesDuration =
                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].duration
                    val ques = Ques()
                    ques.apply {
                        // Duration, evalType, genreID and levelType are stored as strings;
                        // evalType, genreID and levelType are taken from the type, not the
                        // question.
                        this.duration = quesDuration.toString()
                        this.evalType =
                            recognitionInfo.paperResult.typeList[i].evalType.toString()
                        this.genreID = recognitionInfo.paperResult.typeList[i].genreID.toString()
                        this.genreType =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].genreType
                        this.genreName = recognitionInfo.paperResult.typeList[i].genreName
                        this.comment =
                            recognitionInfo.paperResult.typeList[i].quesAnswerList[j].comment
                        this.isIndentQuesBody =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].isIndentQuesbody
                        this.isIndentArticle =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].isIndentArticle
                        // Knowledge-point lists and model-answer lists are rebuilt as new beans
                        // field by field, so the view beans share no list instances with the
                        // server objects.
                        var importKlgList1: ArrayList<ImportKlg> = ArrayList()
                        for (m in recognitionInfo.paperResult.typeList[i].quesDetailList[j].importKlgList) {
                            val importKlg1 = ImportKlg()
                            importKlg1.code = m.code
                            importKlg1.name = m.name
                            importKlg1.uniqueCode = m.uniqueCode
                            importKlgList1.add(importKlg1)
                        }
                        this.importKlgList = importKlgList1
                        this.levelType = recognitionInfo.paperResult.typeList[i].levelType.toString()
                        val mainKlgList: ArrayList<MainKlg> = ArrayList()
                        for (m in recognitionInfo.paperResult.typeList[i].quesDetailList[j].mainKlgList) {
                            val klg = MainKlg()
                            klg.code = m.code
                            klg.name = m.name
                            klg.uniqueCode = m.uniqueCode
                            mainKlgList.add(klg)
                        }
                        this.mainKlgList = mainKlgList
                        val modelAnswerAreaList_1 =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].modelAnswerAreaList
                        val modelAnswerAreaList: MutableList<ModelAnswerArea> = ArrayList()
                        for (m in modelAnswerAreaList_1) {
                            val modelAnswerArea = ModelAnswerArea()
                            modelAnswerArea.answerArea = m.answerArea
                            modelAnswerArea.index = m.index
                            modelAnswerAreaList.add(modelAnswerArea)
                        }
                        this.modelAnswerAreaList = modelAnswerAreaList
                        val modelAnswerInfoList1 =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].modelAnswerInfoList
                        val modelAnswerInfoList: MutableList<ModelAnswerInfo> = ArrayList()
                        for (m in modelAnswerInfoList1) {
                            val modelAnswerInfo = ModelAnswerInfo()
                            modelAnswerInfo.answer = m.answer
                            modelAnswerInfo.index = m.index
                            modelAnswerInfoList.add(modelAnswerInfo)
                        }
                        this.modelAnswerInfoList = modelAnswerInfoList
                        val textInfoList1 =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].modelTextInfoList
                        val textInfoList: MutableList<TextInfo> = ArrayList()
                        for (m in textInfoList1) {
                            val textInfo = TextInfo()
                            textInfo.text = m.text
                            textInfo.index = m.index
                            textInfo.isUnderLine =
                                if (!isNull(m.isUnderLine)
                                    && !java.lang.Boolean.valueOf(m.isUnderLine).equals("")
                                )
                                    m.isUnderLine
                                else
                                    false
                            textInfo.state = m.state
                            textInfo.color = m.color
                            textInfo.stuAnswer = m.stuAnswer
                            textInfo.answer = m.answer
                            textInfo.digitalAnswer = m.digitalAnswer
                            textInfo.type = m.type
                            textInfo.stuType = m.stuType
                            textInfo.x = m.x
                            textInfo.y = m.y
                            textInfoList.add(textInfo)
                        }
                        this.modelTextInfoList = textInfoList
                        this.otherName = ""
                        this.quesBody =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].quesBody
                        this.quesBrief =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].quesBrief
                        this.quesID = recognitionInfo.paperResult.typeList[i].quesDetailList[j].quesID
                        // isGetInfor, isFavourite and noteID come from the quesList entries that
                        // getNoteAndFavInfo filled in just before this runs.
                        this.quesIndexText =
                            recognitionInfo.paperResult.typeList[i].quesList[j].quesIndexText
                        this.isGetInfor = recognitionInfo.paperResult.typeList[i].quesList[j].isGetInfor
                        this.isFavourite = recognitionInfo.paperResult.typeList[i].quesList[j].isFavourite
                        this.noteID = recognitionInfo.paperResult.typeList[i].quesList[j].noteID
                        this.quesState = ""
                        this.scene = ""
                        val sortIndexListX =
                            recognitionInfo.paperResult.typeList[i].quesList[j].sortIndexList
                        val sortIndexListY: MutableList<SortIndex> = ArrayList()
                        for (k in sortIndexListX) {
                            val sortIndex = SortIndex()
                            sortIndex.isAnswer = k.isAnswer
                            // The score is stored as text in SortIndex.
                            sortIndex.score = k.score.toString()
                            sortIndex.sortIndex = k.sortIndex
                            sortIndex.newSortIndex = k.newSortIndex
                            sortIndex.state = k.state
                            sortIndex.scoreRate = k.scoreRate
                            sortIndexListY.add(sortIndex)
                        }
                        this.sortIndexList = sortIndexListY
                        this.typeName = recognitionInfo.paperResult.typeList[i].typeName
                        this.typeNo = recognitionInfo.paperResult.typeList[i].typeNo

                        this.audioArticle =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].audioArticle
                        //获取音频文件
                        var quesAudioList: MutableList<QuesAudio> = mutableListOf()
                        // Audio entries are copied field by field into new QuesAudio beans.
                        val audioList =
                            recognitionInfo.paperResult.typeList[i].quesDetailList[j].audioList
                        for (k in audioList) {
                            val quesAudio =
                                QuesAudio()
                            quesAudio.path = k.path
                            quesAudio.duration = k.duration
                            quesAudio.type = k.type
                            quesAudioList.add(quesAudio)
                        }
                        this.audioList = quesAudioList

                        // Each child gets its options, its items built from the answer-side item
                        // at the same k and l, and its sortIndexType.
                        var childList_2: MutableList<Child> = mutableListOf()
                        val childList = recognitionInfo.paperResult.typeList[i]
                            .quesDetailList[j].childList
                        for (k in childList.indices) {
                            val child = Child()
                            child.childAnalysis = childList[k].childAnalysis
                            child.childAnswer = childList[k].childAnswer
                            child.childAnswerType = childList[k].childAnswerType
                            child.childAsk = childList[k].childAsk
                            child.isIndentChildAsk = childList[k].isIndentChildAsk
                            child.isIndentChildAnswer = childList[k].isIndentChildAnswer
                            //获取选项
                            val childOptionList: MutableList<ChildOption> = mutableListOf()
                            for (l in childList[k].childOptionList) {
                                val childOption = ChildOption()
                                childOption.option = l.option
                                childOption.optionIndex = l.optionIndex
                                childOptionList.add(childOption)
                            }
                            child.childOptionList = childOptionList
                            val itemList = childList[k].itemList
                            var saveItemList: MutableList<Item> = mutableListOf()

                            for (l in itemList.indices) {
                                val item = Item()
                                item.apply {
                                    // state 0 or below means no score, so evalScore becomes -1f.
                                    // For example, state 0 gives -1f, while state 2 gives the
                                    // server evalScore as a float.
                                    audioPath =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].audioPath
                                    state =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].state
                                    evalScore =
                                        if (state <= 0)
                                            -1f
                                        else
                                            recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].evalScore.toFloat()
                                    val imagePathText = recognitionInfo
                                        .paperResult
                                        .typeList[i]
                                        .quesAnswerList[j]
                                        .childAnswerList[k]
                                        .itemList[l]
                                        .imagePath
                                    // An empty imagePath gives an empty list instead of splitting
                                    // into one empty entry.
                                    var imgList = if (imagePathText.isNotEmpty())
                                        imagePathText.split(
                                            "|",
                                        )
                                            .toMutableList()
                                    else
                                        mutableListOf()
                                    //非完整地址的图片补全存储桶前缀
                                    if (imgList.isNotEmpty()) {
                                        // Paths that contain http stay as they are. Every other
                                        // path gets UserInfoBean.BucketName and a slash in front,
                                        // e.g. "a.jpg|b.jpg" becomes two prefixed entries.
                                        for ((index, path) in imgList.withIndex()) {
                                            if (path.contains("http")) {
                                                imgList[index] = path
                                            } else {
                                                imgList[index] = "${UserInfoBean.BucketName}/$path"
                                            }
                                        }
                                    }
                                    if (imgList.isNullOrEmpty()) imgList = mutableListOf()
                                    imagePathList = imgList
                                    itemAnalysis = itemList[l].itemAnalysis
                                    itemAnswer = itemList[l].itemAnswer
                                    comment = recognitionInfo
                                        .paperResult
                                        .typeList[i]
                                        .quesAnswerList[j]
                                        .childAnswerList[k]
                                        .itemList[l]
                                        .comment
                                    itemSortIndex =
                                        childList[k].itemList[l].itemSortIndex
                                    scoreRate =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].scoreRate.toFloat()
                                    sortIndex =
                                        childList[k].itemList[l].sortIndex
                                    writtingAnswerType =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].writtingAnswerType
                                    // The student's answer text is kept only when
                                    // writtingAnswerType is 1; every other type gets an empty
                                    // string.
                                    stuAnswer =
                                        if (writtingAnswerType == 1)
                                            recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].stuAnswer
                                        else
                                            ""
                                    totalScore =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].totalScore.toFloat()
                                    // The raw bar-separated string is kept alongside the expanded
                                    // imagePathList.
                                    this.imagePath =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].imagePath
                                }
                                val itemAskXList = itemList[l].itemAskList
                                var itemAskList_3: MutableList<ItemAsk> =
                                    mutableListOf()
                                // Question text and answer come from the detail-side item, while
                                // stuAnswer comes from the answer-side item at the same idx.
                                for (idx in itemAskXList.indices) {
                                    val itemAsk = ItemAsk()
                                    itemAsk.answer = itemAskXList[idx].answer
                                    itemAsk.ask = itemAskXList[idx].ask
                                    itemAsk.stuAnswer =
                                        recognitionInfo.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[l].itemAskList[idx].stuAnswer
                                    itemAsk.askTip = itemAskXList[idx].askTip
                                    itemAskList_3.add(itemAsk)
                                }
                                item.itemAskList = itemAskList_3
                                saveItemList.add(item)

                            }
                            child.itemList = saveItemList
                            child.sortIndexType = childList[k].sortIndexType
                            childList_2.add(child)
                        }
                        this.childList = childList_2
                    }
                    //开始挨个转化题
                    quesBeanList.add(ques)
                }
                // Questions are added in quesAnswerList order, so positions here match the
                // flattened order used by quesIds and noteAndFavInfo.
                typeBean.quesList = quesBeanList
                typeBeanList.add(typeBean)
            }
            typeList = typeBeanList
        }
        return cognitiveBean
    }
}
