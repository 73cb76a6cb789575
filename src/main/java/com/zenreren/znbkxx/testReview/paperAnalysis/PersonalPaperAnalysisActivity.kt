/*
 * Shows a read-only review of one paper's questions, opening at the type, question and child
 * indexes given in the launch Intent while the paper itself comes through the companion's static
 * field. launch stores and rebuilds the paper; initView and initData read it and hand its type
 * list to TaskManager, which builds the question fragments and later reports which question is on
 * screen for the favourite, note and knowledge-point buttons. Whenever the shown question changes,
 * its note and favourite state is fetched and written onto the shared question object, and fav()
 * only acts once that fetch has succeeded. Leaving posts the time spent, then finishes whatever
 * the post's outcome.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.hjq.toast.Toaster
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.Sentence
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.CommentDetailEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.view.activity.CompositionCommentActivity
import com.zenreren.answer.view.activity.EvKnowledgeListActivity
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.bean.MyNoteItemBean
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.NoteAndFavInfor
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.DemoCreateJson

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Question switches and comment requests from the task fragments arrive through EventBus on the
 * main thread once initView has registered the activity.
 */
class PersonalPaperAnalysisActivity : KBaseActivity(), View.OnClickListener {

    /**
     * Indexes into typeList, then quesList, then the question's children; they default to 0 when
     * the Intent lacks them and only set the first question shown.
     */
    private var typeIndex = 0
    private var quesIndex = 0
    private var childIndex = 0
    /**
     * paperId is read again when posting the time spent and when asking for a comment detail.
     */
    private var paperId: String = ""
    private var paperName: String = ""
    private var setName = ""
    /**
     * Formats both ends of the stay in the device's default locale before they are posted.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Taken when the activity object is built, so the reported span runs from creation until the
     * user leaves.
     */
    private val startTime = System.currentTimeMillis()
    private var currentVpParentIndex = 0
    /**
     * Holds the last fetched list; only its first element is ever read.
     */
    private var noteAndFavInfo: List<NoteAndFavInfor>? = null

    private val mViewModel: MarkViewModel by viewModel()
    /**
     * One lazily created manager both loads the fragments and answers getCurrentIndex, so
     * positions it reports match the fragments from loadPaperView.
     */
    private val manager: TaskManager by lazy { TaskManager() }

    override fun setLayout() = R.layout.aibk_activity_new_paper_analysis

    override fun initView() {
        // Without a paper nothing is wired up here; initData then closes the screen.
        if (paperAnalysisInfo == null) return
        // Puts the shared task state into LOOKING before any question fragment is loaded.
        ConstantBean.taskState = TaskState.LOOKING
        EventBus.getDefault().register(this)
        paperId = paperAnalysisInfo!!.paperID!!
        paperName = paperAnalysisInfo!!.paperName!!
        findViewById<BamImageView>(R.id.BtnBack).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnNote).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnFav).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnZsd).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnAnswerSheet).setOnClickListener(this)
        findViewById<TextView>(R.id.TvQuesInfor).setOnClickListener(this)
    }

    override fun initData() {
        // After a restart of the app's process the paper handed over in launch is gone (a whole
        // paper is too large for the saved state), so the screen closes and the result beneath
        // it, which loads its paper again by id, shows.
        if (paperAnalysisInfo == null) return finish()
        typeIndex = intent.getIntExtra("typeIndex", 0)
        quesIndex = intent.getIntExtra("quesIndex", 0)
        childIndex = intent.getIntExtra("childIndex", 0)
        // Fetches note and favourite state for the opening question, e.g. typeIndex 1 and
        // quesIndex 2 fetch for typeList[1].quesList[2].
        getNoteAndFavInfo(
            typeIndex,
            quesIndex,
            paperAnalysisInfo!!.typeList!![typeIndex].quesList!![quesIndex].quesID!!
        )
        loadPaperView(paperAnalysisInfo!!)
    }

    //加载试卷试题 view
    private fun loadPaperView(paperAnalysisInfor: CognitiveBean) {
        findViewById<TextView>(R.id.TvPaperName).visibility = View.VISIBLE
        paperId = paperAnalysisInfo!!.paperID!!
        paperName = paperAnalysisInfo!!.paperName!!
        // With paperName "Unit 3" the title reads "Unit 3的详情"; a non-empty setName "A" would make
        // it "Unit 3(A)的详情".
        if (setName.isEmpty()) {
            findViewById<TextView>(R.id.TvPaperName).text = "$paperName" + "的详情"
        } else {
            findViewById<TextView>(R.id.TvPaperName).text = "$paperName($setName)" + "的详情"
        }
        findViewById<TextView>(R.id.TvQuesInfor).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvQuesInfor).setOnClickListener(this)

        // The TaskControlBean tells the manager which type, question and child to open first
        // inside the container R.id.fl.
        manager.loadTaskFragment(
            supportFragmentManager,
            TaskControlBean().apply {
                loadTypIndex = typeIndex
                loadQuesIndex = quesIndex
                loadChildIndex = childIndex
            },
            paperAnalysisInfor.typeList,
            R.id.fl
        )
    }


    /**
     * typeIndex and quesIndex only say where the result is written; if the request fails nothing
     * is written, so isGetInfor stays as it was and fav() keeps refusing for a question never
     * fetched.
     */
    private fun getNoteAndFavInfo(typeIndex: Int, quesIndex: Int, quesIds: String) {
        mViewModel.getNoteAndFavInfo(quesIds)
            .doOnSubscribe {
            }
            .bindLifeCycle(this)
            .subscribe(
                {
                    // The request carries one question id, so element 0 is taken as that
                    // question's state.
                    noteAndFavInfo = it.data
                    // Setting isGetInfor is what lets fav() act on this question.
                    paperAnalysisInfo?.typeList?.get(typeIndex)?.quesList?.get(quesIndex)!!.isGetInfor =
                        true
                    paperAnalysisInfo?.typeList?.get(typeIndex)?.quesList?.get(quesIndex)!!.noteID =
                        noteAndFavInfo!![0].noteID
                    paperAnalysisInfo?.typeList?.get(typeIndex)?.quesList?.get(quesIndex)!!.isFavourite =
                        noteAndFavInfo!![0].isFavourite
                    // The favourite icon is redrawn from the fetched flag so it matches the
                    // question now shown.
                    if (it.data[0].isFavourite) {
                        findViewById<BamImageView>(R.id.BtnFav).setImageResource(R.mipmap.topbar_icon_collection_select)
                    } else {
                        findViewById<BamImageView>(R.id.BtnFav).setImageResource(R.mipmap.topbar_icon_collection_unselect)
                    }
                },
                {
                }
            )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Goes through the same path as the system back key: post time spent, then finish.
            R.id.BtnBack -> {
                MyNoteItemBean().run {
                    backToAnswerSheetActivity()
                }

            }
            R.id.BtnAnswerSheet -> {
                manager.showPaperAnswerSheetDialog(supportFragmentManager)
            }
            R.id.BtnNote -> {
                note()
            }
            R.id.BtnZsd -> {
                // The pair is (type index, question index) of the question on screen.
                val currentCurrentIndex = manager.getCurrentIndex(supportFragmentManager)
                EvKnowledgeListActivity.loadActivity(
                    this,
                    currentCurrentIndex.first,
                    currentCurrentIndex.second,
                    true
                )
            }

            R.id.BtnFav -> {
                fav()
            }
            // Tapping the question info line has no effect.
            R.id.TvQuesInfor -> {

            }
        }
    }

    /**
     * Toggles favourite for the question on screen: the local flag, icon and toast change first,
     * then the request is sent; its result and any error are ignored, so the local state stays as
     * toggled.
     */
    private fun fav() {
        val currentCurrentIndex = manager.getCurrentIndex(supportFragmentManager)
        // Refuses with a toast when this question's note and favourite state has not been fetched
        // yet.
        if (!paperAnalysisInfo?.typeList?.get(currentCurrentIndex.first)?.quesList?.get(
                currentCurrentIndex.second
            )!!.isGetInfor
        ) {
            Toaster.showShort("访问出错...")
            return
        }
        // The inverse of the current flag, e.g. a question already favourite gives false and takes
        // the removal branch.
        val shouldFavourite =
            !paperAnalysisInfo?.typeList?.get(currentCurrentIndex.first)?.quesList?.get(
                currentCurrentIndex.second
            )!!.isFavourite
        if (!shouldFavourite) {
            paperAnalysisInfo?.typeList?.get(currentCurrentIndex.first)?.quesList?.get(
                currentCurrentIndex.second
            )!!.isFavourite = false
            findViewById<BamImageView>(R.id.BtnFav).setImageResource(R.mipmap.topbar_icon_collection_unselect)
            Toaster.showShort("取消收藏")
        } else {
            paperAnalysisInfo?.typeList?.get(currentCurrentIndex.first)?.quesList?.get(
                currentCurrentIndex.second
            )!!.isFavourite = true
            findViewById<BamImageView>(R.id.BtnFav).setImageResource(R.mipmap.topbar_icon_collection_select)
            Toaster.showShort("收藏成功")
        }
        //收藏
        mViewModel.saveOrDeletelFavourite(
            if (shouldFavourite) 1 else 0, paperAnalysisInfo?.typeList!![currentCurrentIndex.first].quesList!![currentCurrentIndex.second].genreID!!.toInt(),
            paperAnalysisInfo?.typeList!![currentCurrentIndex.first].quesList!![currentCurrentIndex.second].quesBrief!!,
            paperAnalysisInfo?.typeList!![currentCurrentIndex.first].quesList!![currentCurrentIndex.second].quesID!!,
            paperAnalysisInfo?.typeList!![currentCurrentIndex.first].quesList!![currentCurrentIndex.second].typeNo!!, 0,"P12"
        )
            .doOnSubscribe {
            }
            .bindLifeCycle(this)
            .subscribe(
                {
                },
                {
                }
            )
    }


    /**
     * Opens the note list for the question on screen, keyed by its quesID under the paper's name.
     */
    private fun note() {
        val personalExamTypeID = BaseDataHelper.getPersonalExamTypeID(this)
        val currentCurrentIndex = manager.getCurrentIndex(supportFragmentManager)
        val paperName = paperAnalysisInfo!!.paperName
        val quesID = paperAnalysisInfo!!.typeList!![currentCurrentIndex.first].quesList!![currentCurrentIndex.second].quesID
        val paperID = paperAnalysisInfo!!.paperID
        NoteBuildParamsBean().apply {
            sysID = "P12"
            materialID = quesID
            materialName = paperName
            resourceName = "AI一对一"
            // Joins paper id, exam type and course class with a leading bar, e.g. "|p1|3|c9".
            resourceID = "|$paperID|$personalExamTypeID|${UserInfoBean.CourseClassID}"


        }.run {
            NoteManager.launcherNoteListActivity(this@PersonalPaperAnalysisActivity, this)
        }
    }

    /**
     * Reports the visit with formatted start and end times and a query-like custom string, e.g.
     * "PaperID=p1&ExamType=3&CourseClassID=c9".
     */
    private fun postLearnActivityC() {
        val endTime = System.currentTimeMillis()
        val timeStampEndS = simpleDateFormat.format(endTime)
        val timeStampStart = simpleDateFormat.format(startTime)
        val examType = BaseDataHelper.getPersonalExamTypeID(this@PersonalPaperAnalysisActivity)
        val personalGroupID = UserInfoBean.CourseClassID
        var custom = "PaperID=$paperId&ExamType=$examType&CourseClassID=$personalGroupID"
        mViewModel.postLearnActivityC(paperId, timeStampStart, timeStampEndS, custom)
            .doOnSubscribe {
             }
            .bindLifeCycle(this)
            .subscribe({
                // finish runs on success and on error alike, so leaving never depends on the
                // report getting through; until it returns, the screen stays open.
                finish()
            }, {
                finish()
            })
    }


    /**
     * super is not called; closing happens only once postLearnActivityC finishes.
     */
    override fun onBackPressed() {
        backToAnswerSheetActivity()
    }

    private fun backToAnswerSheetActivity() {
        postLearnActivityC()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 0 and result code 101 stores the returned NoteID on the
        // question now on screen; a missing NoteID extra throws.
        if (requestCode == 0 && resultCode == 101) {
            val noteId = data?.getStringExtra("NoteID")
            val currentCurrentIndex = manager.getCurrentIndex(supportFragmentManager)
            paperAnalysisInfo!!.typeList!![currentCurrentIndex.first].quesList!![
                currentCurrentIndex.second
            ].noteID = noteId!!
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuesChangeSelect(eventBean: SwitchQuesEventBean) {
        // Only switchType 0 refreshes note and favourite state; other switch types are ignored
        // here.
        if (eventBean.switchType == 0) {
            val realIndex = manager.getAllRealIndex(supportFragmentManager)
            currentVpParentIndex = realIndex.currentPageIndex
            getNoteAndFavInfo(
                eventBean.typeIndex,
                eventBean.quesIndex,
                paperAnalysisInfo?.typeList?.get(eventBean.typeIndex)?.quesList?.get(eventBean.quesIndex)!!.quesID!!
            )
        }
    }

    // Loads the composition comment of the selected item and opens the comment screen
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentGet(eventBean: CommentDetailEventBean) {
        // Child and item indexes go from 0-based to 1-based strings, e.g. childIndex 0 and
        // itemIndex 2 send "1" and "3".
        mViewModel.getPaperCommentDetail(
            paperId,
            eventBean.quesID,
            (eventBean.childIndex + 1).toString(),
            (eventBean.itemIndex + 1).toString(),
            BaseDataHelper.getPersonalExamTypeID(this)
        )
            .doOnSubscribe {
                // The loading indicator starts on subscribe and is stopped on both the success and
                // error paths.
                startLoad()
            }
            .bindLifeCycle(this)
            .subscribe(
                {
                    stopLoad()
                    // Copies the server lists into the fields the comment screen reads:
                    // scoreCatList to scoreCats, sentList to sentences, then each sentence's
                    // nested sentList and sentOri to comment and sntOri, matched by the same
                    // index.
                    it.data.detailComment.apply {
                        this.scoreCats = it.data.detailComment.scoreCatList!!
                        this.sentences = it.data.detailComment.sentList!!
                        it.data.detailComment.sentences.forEachIndexed { index, any ->
                            (any as Sentence).run {
                                this.comment = it.data.detailComment.sentList!![index].sentList!!
                                this.sntOri = it.data.detailComment.sentList!![index].sentOri!!
                            }
                        }
                    }
                    CompositionCommentActivity.launch(this@PersonalPaperAnalysisActivity, it.data, 1, eventBean.commentType)
                },
                {
                    stopLoad()
                }
            )
    }

    companion object {
        /**
         * Paper data is handed over through this static field rather than the Intent, so the
         * screen only works when opened through launch; the reads below use !!, after initData
         * has closed a screen that finds it unset.
         */
        private var paperAnalysisInfo: CognitiveBean? = null

        /**
         * The paper must be stored before the activity starts, since initView and initData read it
         * from the static field rather than the Intent.
         */
        fun launch(index_A: Int, index_B: Int, index_C: Int, activity: Activity, paperAnalysisInfoX: CognitiveBean) {
            val intent = Intent(activity, PersonalPaperAnalysisActivity::class.java).apply {
                putExtra("typeIndex", index_A)
                putExtra("quesIndex", index_B)
                putExtra("childIndex", index_C)
            }
            paperAnalysisInfo = paperAnalysisInfoX
            // The four rebuild steps run on the paper's typeList in place, before the screen reads
            // it.
            paperAnalysisInfo!!.typeList!!.run {
                DemoCreateJson.rebuildImagePathList(this)
                DemoCreateJson.rebuildItemAskList(this)
                DemoCreateJson.rebuildIndentArticle(this)
                DemoCreateJson.rebuildItemScore(this)
            }
            // Started with request code 1, so the caller receives this screen's result under that
            // code.
            activity.startActivityForResult(intent, 1)
        }
    }

}
