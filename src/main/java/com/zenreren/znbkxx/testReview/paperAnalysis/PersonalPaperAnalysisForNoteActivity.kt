/*
 * Shows the analysis of one personal paper, opened at the question whose QuesID came in the launch
 * intent, and lets the user favourite it, open notes on it or browse its knowledge points.
 * initData fetches the paper, reshapes its typeList, finds the matching type and question
 * position, requests that question's note and favourite state, and then has TaskManager render the
 * task fragments into R.id.fl. All handlers index into the companion-held paperAnalysisInfo using
 * the position that manager.getCurrentIndex reports. EventBus is registered in initView and
 * unregistered in onDestroy, and question-switch events refresh the note and favourite state.
 * Leaving, by button or back press, posts a study-time record and finishes whether or not that
 * request succeeds.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.app.Activity
import android.content.Intent
import android.view.View

import com.hjq.toast.Toaster
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.CommentDetailEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.util.paperUtils.PaperDataUtils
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
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.DemoCreateJson
import kotlinx.android.synthetic.main.aibk_activity_new_paper_analysis.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Locale

class PersonalPaperAnalysisForNoteActivity : KBaseActivity(), View.OnClickListener {

    /**
     * Koin supplies this view model, and it serves every network call here; each returned stream
     * is tied to this activity through bindLifeCycle.
     */
    private val mViewModel by viewModel<MarkViewModel>()

    /**
     * Holds the latest note and favourite reply; only its first element is read.
     */
    private var noteAndFavInfo: List<NoteAndFavInfor>? = null
    /**
     * typeIndex, quesIndex and childIndex give the position to open first. The search in initData
     * sets them, and they are copied into the TaskControlBean.
     */
    private var typeIndex = 0
    private var quesIndex = 0
    private var childIndex = 0
    private var paperId: String = ""
    private var paperName: String = ""
    /**
     * While this is empty, the title leaves out the parenthesised part.
     */
    private var setName: String= ""
    private var currentVpParentIndex = 0

    private val manager by lazy { TaskManager() }

    /**
     * Formats the start and end times sent by postLearnActivityC.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Captured when the activity object is built, so the recorded study span starts then, not when
     * the paper finishes loading.
     */
    private val startTime = System.currentTimeMillis()

    companion object {
        // Living in the companion object, this is one value shared by every instance. Handlers
        // dereference it with !!, so they rely on initData having stored a paper.
        private var paperAnalysisInfo: CognitiveBean? = null

        // Starts the activity with request code 1, which is the code the caller receives back in
        // its own onActivityResult.
        fun launch(activity: Activity, paperId: String, quesId:String) {
            val intent = Intent(activity, PersonalPaperAnalysisForNoteActivity::class.java)
            intent.putExtra("PaperID", paperId)
            intent.putExtra("QuesID", quesId)
            activity.startActivityForResult(intent, 1)
        }
    }


    override fun setLayout(): Int {
        return R.layout.aibk_activity_new_paper_analysis
    }

    override fun initView() {


        // Puts the shared task state into LOOKING before any task fragment is loaded.
        ConstantBean.setTaskState(TaskState.LOOKING)
        //小题切换注册
        EventBus.getDefault().register(this)

        // TvQuesInfor gets its listener here and again in loadPaperView.
        BtnBack.setOnClickListener(this)
        BtnNote.setOnClickListener(this)
        BtnFav.setOnClickListener(this)
        BtnZsd.setOnClickListener(this)
        BtnAnswerSheet.setOnClickListener(this)
        TvQuesInfor.setOnClickListener(this)
    }

    override fun initData() {
        // A missing PaperID extra makes the paperId!! below throw.
        val paperId = intent.getStringExtra("PaperID")
        val quesId = intent.getStringExtra("QuesID")

        // Loading is shown on subscribe and stopped on success, non-1 codes and errors alike.
        mViewModel.getPersonalPaperRecognitionAndResult(
            paperId!!, BaseDataHelper.getPersonalExamTypeID(this)
        )
            .doOnSubscribe { startLoad("正在获取试卷...") }
            .bindLifeCycle(this)
            .subscribe({
                if (it.code == 1) {
                    paperAnalysisInfo = it.data
                    // Sort indices are rebuilt first, and the DemoCreateJson passes then edit the
                    // same typeList in place.
                    PaperDataUtils.rebuildSortIndexListData(paperAnalysisInfo!!.typeList)
                    // 为题干添加图片
                    DemoCreateJson.rebuildImagePathList(paperAnalysisInfo!!.typeList!!)
                    // 修改ItemAsk字段
                    DemoCreateJson.rebuildItemAskList(paperAnalysisInfo!!.typeList!!);
                    // 修改缩进段落的格式
                    DemoCreateJson.rebuildIndentArticle(paperAnalysisInfo!!.typeList!!)
                    // 给每个childques添加分数
                    DemoCreateJson.rebuildItemScore(paperAnalysisInfo!!.typeList!!)

                    paperName = paperAnalysisInfo!!.paperName!!
                    // Nested search over types and their questions; the first quesID equal to
                    // quesId wins, and break@loop leaves both loops. For example, a match at type
                    // 1, question 2 gives typeIndex 1, quesIndex 2, childIndex 0. With no match,
                    // nothing below runs and only the loading indicator is cleared.
                    loop@ for (index_type in paperAnalysisInfo!!.typeList!!.indices){
                        for (index_ques in paperAnalysisInfo!!.typeList!![index_type].quesList!!.indices){
                            if (paperAnalysisInfo!!.typeList!![index_type].quesList!![index_ques].quesID == quesId){
                                typeIndex= index_type
                                quesIndex = index_ques
                                childIndex = 0

                                // This request is asynchronous, so loadPaperView runs before its
                                // reply arrives.
                                getNoteAndFavInfo(typeIndex, quesIndex, paperAnalysisInfo!!.typeList!![typeIndex].quesList!![quesIndex].quesID!!)
                                loadPaperView(paperAnalysisInfo!!)
                                break@loop
                            }
                        }
                    }

                } else {
                    Toaster.showShort(it.message)
                }
                stopLoad()
            }, {
                Toaster.showShort(it.message)
                stopLoad()
            })
    }

    private fun loadPaperView(paperAnalysisInfor: CognitiveBean) {
        TvPaperName.visibility = View.VISIBLE
        // paperId is set only here, and postLearnActivityC and onCommentGet send it. If the user
        // leaves before a paper loads, they send the empty string.
        paperId = paperAnalysisInfo!!.paperID!!
        paperName = paperAnalysisInfo!!.paperName!!

        if (setName.isEmpty()) {
            TvPaperName.text = paperName + "的详情"
        } else {
            TvPaperName.text = paperName + "(" + setName + ")" + "的详情"
        }

        TvQuesInfor.visibility = View.VISIBLE
        TvQuesInfor.setOnClickListener(this)

        // Tells the manager which type, question and child to show first.
        val taskControlBean = TaskControlBean()
        taskControlBean.loadTypIndex = typeIndex
        taskControlBean.loadQuesIndex = quesIndex
        taskControlBean.loadChildIndex = childIndex
        manager.loadTaskFragment(
            supportFragmentManager,
            taskControlBean,
            paperAnalysisInfor.typeList,
            R.id.fl
        )
    }

    /**
     * On success it marks the question isGetInfor and copies noteID and isFavourite from element 0
     * onto it, then picks the matching favourite icon. Errors are swallowed, so isGetInfor stays
     * false and fav() refuses to act.
     */
    private fun getNoteAndFavInfo(typeIndex: Int, quesIndex: Int, quesId: String) {
        mViewModel.getNoteAndFavInfo(quesId)
            .doOnSubscribe {}
            .bindLifeCycle(this)
            .subscribe({
                noteAndFavInfo = it.data
                paperAnalysisInfo!!.typeList!![typeIndex].quesList!![quesIndex].isGetInfor = true

                paperAnalysisInfo!!.typeList!![typeIndex].quesList!![quesIndex].noteID = noteAndFavInfo!![0].noteID
                paperAnalysisInfo!!.typeList!![typeIndex].quesList!![quesIndex].isFavourite = noteAndFavInfo!![0].isFavourite
                if (it.data[0].isFavourite) {
                    BtnFav.setImageResource(R.mipmap.topbar_icon_collection_select)
                } else {
                    BtnFav.setImageResource(R.mipmap.topbar_icon_collection_unselect)
                }
            }, {})
    }


    override fun onClick(v: View?) {

        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.BtnBack -> {
                MyNoteItemBean().apply {
                }
                backToAnswerSheetActivity()
            }

            R.id.BtnAnswerSheet -> {
                manager.showPaperAnswerSheetDialog(supportFragmentManager)
            }

            R.id.BtnNote -> {
                note()
            }

            R.id.BtnZsd -> {
                // The first two values of the returned tuple are the type and question indexes of
                // the page on screen.
                val (first, second) = manager.getCurrentIndex(supportFragmentManager)
                EvKnowledgeListActivity.loadActivity(
                    this, first, second, true
                )
            }

            R.id.BtnFav -> {
                fav()
            }
        }
    }

    /**
     * Flips the favourite flag, icon and toast locally before the request is sent, and ignores the
     * request's outcome. The op is 0 when removing an existing favourite and 1 when adding one.
     */
    private fun fav() {
        val (first, second) = manager.getCurrentIndex(supportFragmentManager)
        // Stops toggling until getNoteAndFavInfo has filled this question.
        if (!paperAnalysisInfo!!.typeList!![first].quesList!![second].isGetInfor) {
            Toaster.showShort("访问出错...")
            return
        }
        val boolean_op = if (paperAnalysisInfo!!.typeList!![first].quesList!![second].isFavourite){   //为true
            paperAnalysisInfo!!.typeList!![first].quesList!![second].isFavourite = false
            BtnFav.setImageResource(R.mipmap.topbar_icon_collection_unselect)
            Toaster.showShort("取消收藏")
            0
        } else {   //为false
            paperAnalysisInfo!!.typeList!![first].quesList!![second].isFavourite = true
            BtnFav.setImageResource(R.mipmap.topbar_icon_collection_select)
            Toaster.showShort("收藏成功")
            1
        }
        // genreID is parsed with toInt, which throws NumberFormatException on non-numeric text.
        mViewModel.saveOrDeletelFavourite(
            boolean_op,
            paperAnalysisInfo!!.typeList!![first].quesList!![second].genreID!!.toInt(),
            paperAnalysisInfo!!.typeList!![first].quesList!![second].quesBrief!!,
            paperAnalysisInfo!!.typeList!![first].quesList!![second].quesID!!,
            paperAnalysisInfo!!.typeList!![first].quesList!![second].typeNo!!,
            sysID = "P12"
        )
            .doOnSubscribe {  }
            .bindLifeCycle(this)
            .subscribe({

            },{

            })
    }

    /**
     * Builds note parameters from the current question's ID, its type name and the paper ID, which
     * is prefixed with "|" in resourceID.
     */
    private fun note() {
        val (first, second) = manager.getCurrentIndex(supportFragmentManager)

        val type_name = paperAnalysisInfo!!.typeList!![first].typeName
        val quesID_op = paperAnalysisInfo!!.typeList!![first].quesList!![second].quesID
        val paperID_op = paperAnalysisInfo!!.paperID

        val params = NoteBuildParamsBean()
        params.apply {
            sysID = "P12"
            materialID = quesID_op
            materialName = type_name
            resourceName = "AI一对一"
            resourceID = "|" + paperID_op
        }

        NoteManager.launcherNoteListActivity(this, params)
    }

    /**
     * Sends the span from startTime to now, both formatted as yyyy-MM-dd HH:mm:ss, with a
     * PaperID/ExamType/CourseClassID parameter string. Both callbacks call finish, so the screen
     * closes once the request settles either way.
     */
    private fun postLearnActivityC(){
        val endTime = System.currentTimeMillis()
        val studyEndTime = simpleDateFormat.format(endTime)
        val studyStartTime = simpleDateFormat.format(startTime)
        val examType = BaseDataHelper.getPersonalExamTypeID(this)
        val CourseClassID = UserInfoBean.CourseClassID
        val params = "PaperID=${paperId}&ExamType=${examType}&CourseClassID=${CourseClassID}"
        mViewModel.postLearnActivityC(paperId, studyStartTime, studyEndTime, params)
            .doOnSubscribe {  }
            .bindLifeCycle(this)
            .subscribe({
                finish()
            }, {
                finish()
            })
    }

    /**
     * super is not called, so closing waits for the study-time request to finish.
     */
    override fun onBackPressed() {
        backToAnswerSheetActivity()
    }

    private fun backToAnswerSheetActivity() {
        postLearnActivityC()
    }


    /**
     * Only request code 0 with result code 101 is handled: the returned NoteID is stored on the
     * question currently shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    101 -> {
                        val noteID = data?.getStringExtra("NoteID")
                        val (first, second, third) = manager.getCurrentIndex(supportFragmentManager)
                        // A result without a NoteID extra throws here.
                        paperAnalysisInfo!!.typeList!![first].quesList!![second].noteID = noteID!!
                    }
                }
            }
        }
    }

    /**
     * Pairs with the register call in initView so the bus drops this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 小题切换后刷新笔记和收藏信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuesChangeSelect(eventBean: SwitchQuesEventBean) {
        // Only switchType 0 is handled; it records the current page index and reloads note and
        // favourite state for the new question. Other values are ignored.
        when (eventBean.switchType) {
            0 -> {
                currentVpParentIndex = manager.getAllRealIndex(supportFragmentManager).currentPageIndex
                getNoteAndFavInfo(eventBean.typeIndex, eventBean.quesIndex,paperAnalysisInfo!!.typeList!![eventBean.typeIndex].quesList!![eventBean.quesIndex].quesID!!)
            }
        }
    }

    /**
     * Converts the zero-based child and item indexes to one-based strings, so childIndex 0 and
     * itemIndex 2 are sent as "1" and "3". Before launching CompositionCommentActivity with mode
     * 1, it copies scoreCatList into scoreCats and sentList into sentences, and each sentence's
     * nested sentList and sentOri into comment and sntOri.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentGet(eventBean: CommentDetailEventBean) {
        val quesId =
                eventBean.quesID
        mViewModel.getPaperCommentDetail(
                paperId,
            quesId,
            (eventBean.childIndex + 1).toString(),
            (eventBean.itemIndex + 1).toString(),
            BaseDataHelper.getPersonalExamTypeID(this)
        )
                .doOnSubscribe { startLoad() }
                .bindLifeCycle(this)
                .subscribe({
                    stopLoad()
                    it.data.detailComment.scoreCats = it.data.detailComment.scoreCatList!!
                    it.data.detailComment.sentences = it.data.detailComment.sentList!!
                    for ((index_scCat,value_scCat) in it.data.detailComment.sentences.withIndex()){
                        value_scCat.comment = it.data.detailComment.sentList!![index_scCat].sentList!!
                        value_scCat.sntOri = it.data.detailComment.sentList!![index_scCat].sentOri!!
                    }
                    CompositionCommentActivity.launch(
                        this,
                        it.data,
                        1,
                        eventBean.commentType
                    )
                }, {
                    stopLoad()
                })
    }

}
