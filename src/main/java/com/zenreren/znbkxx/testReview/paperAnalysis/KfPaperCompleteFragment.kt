/*
 * Shows the result screen for one paper. It requests the paper's result and recognition data, then
 * requests note and favourite flags for every question and merges them into the response. It then
 * posts a runnable that converts everything into a CognitiveBean stored in ConstantBean, and
 * either adds a ResultFragment or refreshes the one already shown. While
 * recognitionInfo.returnFlag is false, the request repeats every 5 seconds. isAlive, isAddView and
 * mHandler tie this cycle to the lifecycle, and ResultChildClickEvent posts received while resumed
 * open KfPaperAnalysisActivity for the clicked child.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.bean.Child
import com.zenreren.answer.model.bean.ChildOption
import com.zenreren.answer.model.bean.CognitionInfo
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.ImportKlg
import com.zenreren.answer.model.bean.Item
import com.zenreren.answer.model.bean.ItemAsk
import com.zenreren.answer.model.bean.MainKlg
import com.zenreren.answer.model.bean.Mark
import com.zenreren.answer.model.bean.ModelAnswerArea
import com.zenreren.answer.model.bean.ModelAnswerInfo
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.bean.QuesAudio
import com.zenreren.answer.model.bean.SortIndex
import com.zenreren.answer.model.bean.TextInfo
import com.zenreren.answer.model.bean.Type
import com.zenreren.answer.model.eventBean.ResultChildClickEvent
import com.zenreren.answer.util.paperUtils.PaperDataUtils
import com.zenreren.answer.view.result.ResultFragment
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.BaseVMFragment
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.PaperResultRecognitionInfo
import com.zenreren.znbkk.base.networkRequest.entity.NoteAndFavInfor
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNull
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.OsFragmentPaperCompleteBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Create instances through newInstance so the bundle keys match the lazy argument properties;
 * paperID, examType and courseClassId are unwrapped with !! on every load, so each must be present
 * and non-null.
 */
class KfPaperCompleteFragment : BaseVMFragment<OsFragmentPaperCompleteBinding>() {

    /**
     * Handler that runs mTimeCounterRunnable; it is created in initView and on later resumes, and
     * set to null by onPause when the activity is gone, in which case a finished request builds
     * nothing.
     */
    private var mHandler: Handler? = null

    /**
     * Arguments are read lazily on first access, after newInstance has set the bundle.
     */
    private val courseClassId by lazy { arguments?.getString("courseClassId") }
    private val examType by lazy { arguments?.getString("examType") }
    private val paperID by lazy { arguments?.getString("key_PaperID") }
    /**
     * These flags are nullable Booleans because arguments may be null; onClickChild unwraps isZuji
     * and is1v1 with !!.
     */
    private val isShowCognition by lazy { arguments?.getBoolean("key_IsShowCognition", false) }
    private val isZuji by lazy { arguments?.getBoolean("isZuji", false) }
    private val is1v1 by lazy { arguments?.getBoolean("is1v1", false) }
    /**
     * toString() turns a missing key into the text "null", so setID itself is never null.
     */
    private val setID by lazy { arguments?.getString("setID").toString() }

    /**
     * ResultFragment added by the first build and reused by every later build to refresh its
     * views.
     */
    private var fragment: ResultFragment? = null
    override fun getLayoutId(): Int = R.layout.os_fragment_paper_complete


    private val mViewModel by viewModel<MarkViewModel>()
    /**
     * Assigned from each successful response; the runnable, getNoteAndFavInfo and onClickChild
     * read it, so touching it before the first non-empty response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paperAnalysisInfo: PaperResultRecognitionInfo
    private lateinit var noteAndFavInfo: List<NoteAndFavInfor>
    /**
     * Number of builds done by mTimeCounterRunnable; 0 means the loading dialog is shown and the
     * child fragment has not been added yet.
     */
    private var loadCount = 0
    /**
     * Becomes true at the first onPause, so only resumes after a pause reload; the first resume
     * relies on initView's load instead.
     */
    private var isAddView = false;
    /**
     * Checked by the 5-second retry and by the runnable at the moment they run; onDestroy and a
     * pause without an activity clear it, and onResume sets it again.
     */
    private var isAlive = true;
    /**
     * Taken from the response during each build and passed to the analysis activity on a click.
     */
    private var paperName = ""


    companion object {
        /**
         * Packs every parameter under the keys the lazy properties read; examType and
         * courseClassId default to empty strings, so they are never null, while paperId must be
         * non-null for loading to work.
         */
        fun newInstance(
            setID: String,
            paperId: String?,
            isShowCognition: Boolean,
            isZuji: Boolean = false,
            is1v1: Boolean = false,

            examType: String = "",
            courseClassId: String = ""
        ): KfPaperCompleteFragment {
            val fragment = KfPaperCompleteFragment()
            val bundle = Bundle()
            bundle.putString("setID", setID);
            bundle.putString("key_PaperID", paperId)
            bundle.putBoolean("key_IsShowCognition", isShowCognition)
            bundle.putBoolean("isZuji", isZuji)
            bundle.putBoolean("is1v1", is1v1)

            bundle.putString("examType", examType)
            bundle.putString("courseClassId", courseClassId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registration with EventBus happens on every resume and is undone in onPause, so clicks are
     * handled only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // A new Handler is made here because onPause may have set mHandler to null.
        if (isAddView) {
            isAlive = true
            mHandler = Handler()
            getKfPaperAnalysisInfo()
        }
    }

    /**
     * First load; the handler must exist before the request returns, or the result is never built.
     */
    override fun initView(rootView: View) {
        mHandler = Handler()
        getKfPaperAnalysisInfo()
    }

    /**
     * One round of loading: fetch the result, post the title, schedule a retry if recognition is
     * unfinished, gather question IDs, fetch note and favourite flags, then post the build. The
     * isAdded check stops retries that fire after the fragment has been removed.
     */
    private fun getKfPaperAnalysisInfo() {
        if (!isAdded) return
        //获取试卷识别结果
        bindLifeCycle(mViewModel.getPaperAnalysisInfo(paperID!!, examType!!, setID, courseClassId!!,
            CurrentUser.UserID).doOnSubscribe {
                // The dialog is shown only before the first build, so 5-second retries and reloads
                // on resume run without it.
                if (loadCount == 0) {
                    startLoad("正在获取试卷...")
                }
            }, this).subscribe({
                // Code 1 counts as success; any other code shows the server message.
                if (it.code == 1) {
                    // Early returns skip the stopLoad at the end of the callback, so each one
                    // calls stopLoad itself.
                    if (isNull(it.data)) {
                        stopLoad()
                        return@subscribe
                    }
                    paperAnalysisInfo = it.data as PaperResultRecognitionInfo
                    if (isNull(paperAnalysisInfo.paperResult)) {
                        stopLoad()
                        return@subscribe
                    }
                    // Posts a String made of the paper name followed by the set name in
                    // parentheses and a fixed suffix; this is repeated every round.
                    EventBus.getDefault()
                        .post("${paperAnalysisInfo.paperResult.paperName}(${paperAnalysisInfo.paperResult.setName})的成绩")
                    // A false returnFlag schedules another full request after 5000 ms. The data
                    // already received is still built and shown below, so each retry refreshes the
                    // screen with newer data.
                    if (!paperAnalysisInfo.recognitionInfo.returnFlag){
                        Handler().postDelayed({
                            if (isAlive)
                                getKfPaperAnalysisInfo()
                        }, 5000)
                    }
                    // Joins question IDs of all types in order with "|"; for types holding [a, b]
                    // and [c] the result is "a|b|c". getNoteAndFavInfo matches its reply to
                    // questions by this order.
                    var quesIds = ""
                    for (i in 0 until paperAnalysisInfo.paperResult.typeList.size) {
                        for (j in 0 until paperAnalysisInfo.paperResult.typeList[i].quesList.size) {
                            val quesID = paperAnalysisInfo.paperResult.typeList[i].quesList[j].quesID
                            if (quesIds.isEmpty()) {
                                quesIds = quesID
                            } else {
                                quesIds = "$quesIds|$quesID"
                            }
                        }
                    }

                    // Building waits for the flags because getCognitiveBean copies isGetInfor,
                    // isFavourite and noteID from quesList.
                    getNoteAndFavInfo(quesIds, object : KfPaperCompleteFragment.InfoListener {
                        override fun getInfo() {
                            // The result is built once the note and favourite flags are known;
                            // mHandler is null after an onPause with no activity.
                            mHandler?.let { it.post(mTimeCounterRunnable) }
                        }
                    })
                }else{
                    MyToast.showToast(it.message)
                }
                // Runs after both a successful response and a non-1 code.
                stopLoad()
            }, {
                // A failed request shows the error message and ends the loading state; no retry is
                // scheduled from this path.
                MyToast.showToast(it.message)
                stopLoad()
            })
    }

    /**
     * Callback that getNoteAndFavInfo calls exactly once, on both success and failure.
     */
    interface InfoListener{
        fun getInfo()
    }

    /**
     * Requires paperAnalysisInfo to be assigned, since both callbacks write flags into its
     * question lists.
     */
    private fun getNoteAndFavInfo(quesIds:String, infoListener: KfPaperCompleteFragment.InfoListener) {
        //获取收藏笔记信息
        bindLifeCycle(mViewModel.getNoteAndFavInfor(quesIds).doOnSubscribe { }, this).subscribe({
            noteAndFavInfo = it.data as List<NoteAndFavInfor>
            // k counts questions across all types in the same order as the "|" list. With two
            // questions in the first type, the first question of the second type reads index 2, so
            // the reply needs at least one entry per question.
            var k = -1
            for (i in 0 until paperAnalysisInfo.paperResult.typeList.size) {
                for (j in 0 until paperAnalysisInfo.paperResult.typeList[i].quesList.size) {
                    k++;
                    paperAnalysisInfo.paperResult.typeList[i].quesList[j].isGetInfor = true
                    paperAnalysisInfo.paperResult.typeList[i].quesList[j].isFavourite = noteAndFavInfo[k].isFavourite
                    paperAnalysisInfo.paperResult.typeList[i].quesList[j].noteID = noteAndFavInfo[k].noteID
                }
            }
            infoListener.getInfo()
        }, {
            // When the request fails, every question still gets its flags filled in and an empty
            // noteID, so the build runs anyway.
            for (i in 0 until paperAnalysisInfo.paperResult.typeList.size) {
                for (j in 0 until paperAnalysisInfo.paperResult.typeList[i].quesList.size) {
                    paperAnalysisInfo.paperResult.typeList[i].quesList[j].isGetInfor = true
                    paperAnalysisInfo.paperResult.typeList[i].quesList[j].isFavourite = true
                    paperAnalysisInfo.paperResult.typeList[i].quesList[j].noteID = ""
                }
            }
            infoListener.getInfo()
        })
    }

    /**
     * Converts the response into a CognitiveBean that ResultFragment and the analysis screen use.
     * It keeps the type, question, child and item nesting. At each level it pairs quesAnswerList
     * (student answers), quesDetailList (question content) and quesList (flags and sort indices)
     * by the same index, so all three must line up in length and order.
     */
    private fun getCognitiveBean(it: PaperResultRecognitionInfo): CognitiveBean {

        val paperStuInfo = CognitiveBean()
        paperStuInfo.duration = it.paperResult.duration
        paperStuInfo.fullScore = it.paperResult.fullScore
        paperStuInfo.score = it.paperResult.score
        paperStuInfo.classAverageScore = it.paperResult.classAverageScore
        paperStuInfo.classHighestScore = it.paperResult.classHighestScore
        // Turns a fractional rate string into a whole percentage, truncated: "0.856" gives 85.6,
        // then 85, then "85". A null or empty rate leaves scoreRate unset.
        if (it.paperResult.paperScoreRate != null && !(it.paperResult.paperScoreRate == "")) {
            paperStuInfo.scoreRate = ((it.paperResult.paperScoreRate.toFloat() * 100).toInt()).toString()
        }
        val cognitionInfo = CognitionInfo()
        // The range lists are copied into new lists, and a null or empty source gives an empty
        // list rather than null.
        val cognitiveRangeList: MutableList<String> = java.util.ArrayList()
        if (it.recognitionInfo.cognitiveRangeList != null && it.recognitionInfo.cognitiveRangeList.isNotEmpty()
        ) {
            cognitiveRangeList.addAll(it.recognitionInfo.cognitiveRangeList)
        }
        cognitionInfo.cognitiveRangeList = cognitiveRangeList
        cognitionInfo.currCognitiveGradeName = it.recognitionInfo.currCognitiveGradeName
        cognitionInfo.currCognitiveIndex = it.recognitionInfo.currCognitiveIndex.toFloat()
        cognitionInfo.currEstimateScore = it.recognitionInfo.currEstimateScore.toFloat()
        val estimateScoreRangeList: MutableList<String> = java.util.ArrayList()
        if (it.recognitionInfo.estimateScoreRangeList != null && it.recognitionInfo.estimateScoreRangeList.isNotEmpty()
        ) {
            estimateScoreRangeList.addAll(it.recognitionInfo.estimateScoreRangeList)
        }
        cognitionInfo.estimateScoreRangeList = estimateScoreRangeList
        cognitionInfo.lastCognitiveGradeName = it.recognitionInfo.lastCognitiveGradeName
        cognitionInfo.lastCognitiveIndex = it.recognitionInfo.lastCognitiveIndex.toFloat()
        cognitionInfo.lastEstimateScore = it.recognitionInfo.lastEstimateScore.toFloat()
        cognitionInfo.returnFlag = it.recognitionInfo.returnFlag
        paperStuInfo.cognitionInfo = cognitionInfo
        val typeList: MutableList<Type> = java.util.ArrayList()
        // One Type per response type; otherName, partMsg and sectionMsg are always blank.
        for (i in it.paperResult.typeList.indices) {
            val type = Type()
            type.evalScore = it.paperResult.typeList[i].evalScore
            type.genreName = it.paperResult.typeList[i].genreName
            type.otherName = ""
            type.totalScore = it.paperResult.typeList[i].totalScore.toString()
            type.typeIndex = it.paperResult.typeList[i].typeIndex
            type.typeLeader = it.paperResult.typeList[i].typeLeader
            type.typeName = it.paperResult.typeList[i].typeName
            type.partMsg = ""
            type.sectionMsg = ""
            val quesList: ArrayList<Ques> = java.util.ArrayList()
            // The question count comes from quesAnswerList, and quesDetailList and quesList are
            // read at the same j.
            for (j in it.paperResult.typeList[i].quesAnswerList.indices) {
                val ques = Ques()
                ques.duration = it.paperResult.typeList[i].quesAnswerList[j].duration.toString()
                // evalType, genreID, genreName and later levelType, typeName and typeNo come from
                // the type and are copied onto each of its questions.
                ques.evalType = it.paperResult.typeList[i].evalType.toString()
                ques.genreID = it.paperResult.typeList[i].genreID.toString()
                ques.genreType = it.paperResult.typeList[i].quesDetailList[j].genreType
                ques.genreName = it.paperResult.typeList[i].genreName
                ques.comment = it.paperResult.typeList[i].quesAnswerList[j].comment
                ques.isIndentQuesBody = it.paperResult.typeList[i].quesDetailList[j].isIndentQuesbody
                ques.isIndentArticle = it.paperResult.typeList[i].quesDetailList[j].isIndentArticle
                val importKlgList: ArrayList<ImportKlg> = java.util.ArrayList()
                for (k in it.paperResult.typeList[i].quesDetailList[j].importKlgList.indices) {
                    val importKlg = ImportKlg()
                    importKlg.code = it.paperResult.typeList[i].quesDetailList[j].importKlgList[k].code
                    importKlg.name = it.paperResult.typeList[i].quesDetailList[j].importKlgList[k].name
                    importKlg.uniqueCode = it.paperResult.typeList[i].quesDetailList[j].importKlgList[k].uniqueCode
                    importKlgList.add(importKlg)
                }
                ques.importKlgList = importKlgList
                ques.levelType = it.paperResult.typeList[i].levelType.toString()
                val mainKlgList: ArrayList<MainKlg> = java.util.ArrayList()
                for (k in it.paperResult.typeList[i].quesDetailList[j].mainKlgList.indices) {
                    val mainKlg = MainKlg()
                    mainKlg.code = it.paperResult.typeList[i].quesDetailList[j].mainKlgList[k].code
                    mainKlg.name = it.paperResult.typeList[i].quesDetailList[j].mainKlgList[k].name
                    mainKlg.uniqueCode = it.paperResult.typeList[i].quesDetailList[j].mainKlgList[k].uniqueCode
                    mainKlgList.add(mainKlg)
                }
                ques.mainKlgList = mainKlgList
                val modelAnswerAreaList: MutableList<ModelAnswerArea> = java.util.ArrayList()
                for (k in it.paperResult.typeList[i].quesDetailList[j].modelAnswerAreaList.indices) {
                    val modelAnswerArea = ModelAnswerArea()
                    modelAnswerArea.answerArea = it.paperResult.typeList[i].quesDetailList[j].modelAnswerAreaList[k].answerArea
                    modelAnswerArea.index = it.paperResult.typeList[i].quesDetailList[j].modelAnswerAreaList[k].index
                    modelAnswerAreaList.add(modelAnswerArea)
                }
                ques.modelAnswerAreaList = modelAnswerAreaList
                val modelAnswerInfoList: MutableList<ModelAnswerInfo> = java.util.ArrayList()
                for (k in it.paperResult.typeList[i].quesDetailList[j].modelAnswerInfoList.indices) {
                    val modelAnswerInfo = ModelAnswerInfo()
                    modelAnswerInfo.answer = it.paperResult.typeList[i].quesDetailList[j].modelAnswerInfoList[k].answer
                    modelAnswerInfo.index = it.paperResult.typeList[i].quesDetailList[j].modelAnswerInfoList[k].index
                    modelAnswerInfoList.add(modelAnswerInfo)
                }
                ques.modelAnswerInfoList = modelAnswerInfoList
                val modelTextInfoList: MutableList<TextInfo> = java.util.ArrayList()
                for (j2 in it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList.indices) {
                    val textInfo = TextInfo()
                    textInfo.text = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].text
                    textInfo.index = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].index
                    // A null or empty underline value becomes false; any other value is copied as
                    // is.
                    if (isNull(it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].isUnderLine)
                        || it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].isUnderLine.equals("")
                    ) {
                        textInfo.isUnderLine = false
                    } else {
                        textInfo.isUnderLine =
                            it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].isUnderLine
                    }
                    textInfo.state = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].state
                    textInfo.color = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].color
                    textInfo.stuAnswer = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].stuAnswer
                    textInfo.answer = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].answer
                    textInfo.digitalAnswer = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].digitalAnswer
                    textInfo.type = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].type
                    textInfo.stuType = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].stuType
                    textInfo.x = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].x
                    textInfo.y = it.paperResult.typeList[i].quesDetailList[j].modelTextInfoList[j2].y
                    modelTextInfoList.add(textInfo)
                }
                ques.modelTextInfoList = modelTextInfoList
                ques.otherName = ""
                ques.quesBody = it.paperResult.typeList[i].quesDetailList[j].quesBody
                ques.quesBrief = it.paperResult.typeList[i].quesDetailList[j].quesBrief
                ques.quesID = it.paperResult.typeList[i].quesDetailList[j].quesID
                // These flags were set on quesList by getNoteAndFavInfo before the build was
                // posted.
                ques.quesIndexText = it.paperResult.typeList[i].quesList[j].quesIndexText
                ques.isGetInfor = it.paperResult.typeList[i].quesList[j].isGetInfor
                ques.isFavourite = it.paperResult.typeList[i].quesList[j].isFavourite
                ques.noteID = it.paperResult.typeList[i].quesList[j].noteID
                // quesState and scene are always blank for this screen.
                ques.quesState = ""
                ques.scene = ""
                val sortIndexList: MutableList<SortIndex> = java.util.ArrayList()
                // sortIndexList comes from quesList, with each score turned into a string.
                for (k in it.paperResult.typeList[i].quesList[j].sortIndexList.indices) {
                    val sortIndex = SortIndex()
                    sortIndex.isAnswer = it.paperResult.typeList[i].quesList[j].sortIndexList[k].isAnswer
                    sortIndex.score = it.paperResult.typeList[i].quesList[j].sortIndexList[k].score.toString()
                    sortIndex.sortIndex = it.paperResult.typeList[i].quesList[j].sortIndexList[k].sortIndex
                    sortIndex.newSortIndex = it.paperResult.typeList[i].quesList[j].sortIndexList[k].newSortIndex
                    sortIndex.state = it.paperResult.typeList[i].quesList[j].sortIndexList[k].state
                    sortIndex.scoreRate = it.paperResult.typeList[i].quesList[j].sortIndexList[k].scoreRate
                    sortIndexList.add(sortIndex)
                }
                ques.sortIndexList = sortIndexList
                ques.typeName = it.paperResult.typeList[i].typeName
                ques.typeNo = it.paperResult.typeList[i].typeNo
                ques.audioArticle = it.paperResult.typeList[i].quesDetailList[j].audioArticle
                val audioQuesList: MutableList<QuesAudio> = java.util.ArrayList()
                for (k in it.paperResult.typeList[i].quesDetailList[j].audioList.indices) {
                    val audio = QuesAudio()
                    audio.path = it.paperResult.typeList[i].quesDetailList[j].audioList[k].path
                    audio.duration = it.paperResult.typeList[i].quesDetailList[j].audioList[k].duration
                    audio.type = it.paperResult.typeList[i].quesDetailList[j].audioList[k].type
                    audioQuesList.add(audio)
                }
                ques.audioList = audioQuesList
                val childList: MutableList<Child> = java.util.ArrayList()
                // Each child takes its content from the question detail, and its answers from
                // childAnswerList at the same k.
                for (k in it.paperResult.typeList[i].quesDetailList[j].childList.indices) {
                    val child = Child()
                    child.childAnalysis = it.paperResult.typeList[i].quesDetailList[j].childList[k].childAnalysis
                    child.childAnswer = it.paperResult.typeList[i].quesDetailList[j].childList[k].childAnswer
                    child.childAnswerType = it.paperResult.typeList[i].quesDetailList[j].childList[k].childAnswerType
                    child.childAsk = it.paperResult.typeList[i].quesDetailList[j].childList[k].childAsk
                    child.isIndentChildAsk = it.paperResult.typeList[i].quesDetailList[j].childList[k].isIndentChildAsk
                    child.isIndentChildAnswer = it.paperResult.typeList[i].quesDetailList[j].childList[k].isIndentChildAnswer
                    val childOptionList: MutableList<ChildOption> = java.util.ArrayList()
                    for (k2 in it.paperResult.typeList[i].quesDetailList[j].childList[k].childOptionList.indices) {
                        val childOption = ChildOption()
                        childOption.option = it.paperResult.typeList[i].quesDetailList[j].childList[k].childOptionList[k2].option
                        childOption.optionIndex =
                            it.paperResult.typeList[i].quesDetailList[j].childList[k].childOptionList[k2].optionIndex
                        childOptionList.add(childOption)
                    }
                    child.childOptionList = childOptionList
                    val itemList: MutableList<Item> = java.util.ArrayList()
                    // The item count comes from the detail item list, and the student-side fields
                    // are read from the answer item at the same j2.
                    for (j2 in it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList.indices) {
                        val item = Item()
                        item.audioPath =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].audioPath
                        item.state = it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].state
                        // When state is 0 or negative, evalScore is set to -1; otherwise it is
                        // converted from the answer item's evalScore.
                        if (item.state <= 0) {
                            item.evalScore = -1f
                        } else {
                            item.evalScore = it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k]
                                .itemList[j2].evalScore.toFloat()
                        }
                        val imagePath =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].imagePath
                        // Relative image paths are prefixed with the storage bucket
                        var recognitionImgs = if (imagePath.isNotEmpty()) {
                            imagePath.split("|").toMutableList()
                        } else {
                            mutableListOf()
                        }
                        if (recognitionImgs.isNotEmpty()) {
                            // Inside this loop, i and item refer to the list position and path,
                            // not to the outer type index or the Item being built.
                            for ((i, item) in recognitionImgs.withIndex()) {
                                recognitionImgs[i] = if (item.contains("http")) item else UserInfoBean.BucketName + "/" + item
                            }
                        }
                        item.imagePathList = recognitionImgs
                        item.itemAnalysis =
                            it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemAnalysis
                        item.itemAnswer =
                            it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemAnswer
                        item.comment =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].comment
                        item.itemSortIndex =
                            it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemSortIndex
                        item.scoreRate =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].scoreRate.toFloat()
                        item.sortIndex =
                            it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].sortIndex
                        item.writtingAnswerType =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].writtingAnswerType
                        // The student answer text is copied only when writtingAnswerType is 1; any
                        // other type stores an empty string.
                        if (item.writtingAnswerType == 1) {
                            item.stuAnswer =
                                it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].stuAnswer
                        } else {
                            item.stuAnswer = ""
                        }
                        item.totalScore =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].totalScore.toFloat()
                        // The raw "|" joined path is kept alongside the expanded imagePathList.
                        item.imagePath =
                            it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].imagePath
                        val itemAskList: MutableList<ItemAsk> = java.util.ArrayList()
                        // Each ask pairs the detail's answer, ask and tip with the student's
                        // answer at the same k3 in the answer item.
                        for (k3 in it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemAskList.indices) {
                            val itemAsk = ItemAsk()
                            itemAsk.answer =
                                it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemAskList[k3].answer
                            itemAsk.ask =
                                it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemAskList[k3].ask
                            itemAsk.stuAnswer =
                                it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].itemAskList[k3].stuAnswer
                            itemAsk.askTip =
                                it.paperResult.typeList[i].quesDetailList[j].childList[k].itemList[j2].itemAskList[k3].askTip
                            itemAskList.add(itemAsk)
                        }
                        item.itemAskList = itemAskList
                        val markList: MutableList<Mark> = java.util.ArrayList()
                        for (k4 in it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].markList.indices) {
                            val mark = Mark()
                            mark.comment =
                                it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].markList[k4].comment
                            mark.endIndex =
                                it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].markList[k4].endIndex
                            mark.startIndex =
                                it.paperResult.typeList[i].quesAnswerList[j].childAnswerList[k].itemList[j2].markList[k4].startIndex
                            markList.add(mark)
                        }
                        item.markList = markList
                        // noteFlag is 1 when the answer item has at least one mark, and 0
                        // otherwise.
                        if (markList.size > 0) {
                            item.noteFlag = 1
                        } else {
                            item.noteFlag = 0
                        }
                        itemList.add(item)
                    }
                    child.itemList = itemList
                    child.sortIndexType = it.paperResult.typeList[i].quesDetailList[j].childList[k].sortIndexType
                    childList.add(child)
                }
                ques.childList = childList
                quesList.add(ques)
            }
            type.quesList = quesList
            typeList.add(type)
        }
        paperStuInfo.typeList = typeList
        return paperStuInfo
    }

    /**
     * Sets isAddView so the next resume reloads, and unregisters from EventBus. When no activity
     * is attached, pending runnables on mHandler are removed and the handler dropped. The 5-second
     * retry uses its own Handler, which is not cleared here; clearing isAlive makes it do nothing
     * when it fires.
     */
    override fun onPause() {
        super.onPause()
        isAddView = true
        EventBus.getDefault().unregister(this)
        if (this@KfPaperCompleteFragment.activity == null) {
            mHandler?.removeCallbacksAndMessages(null)
            isAlive = false
            mHandler = null
        }
    }

    /**
     * Clearing isAlive stops any retry or build that is still queued on another handler, since
     * both check the flag when they run.
     */
    override fun onDestroy() {
        super.onDestroy()
        isAlive = false
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Runs on the main thread through mHandler. It builds the bean, stores it in
     * ConstantBean.cognitiveBean for other screens, and rebuilds the sort index data of its
     * typeList. The first build (loadCount 1) adds a ResultFragment with isShowCognition. Later
     * builds, such as a retry giving loadCount 2, refresh the score, cognition and answer sheet
     * views of the same fragment instance.
     */
    private val mTimeCounterRunnable = Runnable {
        if (isAlive) {
            loadCount++
            ConstantBean.cognitiveBean = getCognitiveBean(paperAnalysisInfo)
            PaperDataUtils.rebuildSortIndexListData(ConstantBean.cognitiveBean!!.typeList)
            paperName = paperAnalysisInfo.paperResult.paperName
            if (loadCount > 1) {
                fragment!!.refreshResultScoreView(ConstantBean.cognitiveBean!!)
                fragment!!.refreshResultCognitiveView(ConstantBean.cognitiveBean!!)
                fragment!!.refreshResultAnswerSheetView(ConstantBean.cognitiveBean!!)
            } else {
                fragment = ResultFragment.loadFragment(isShowCognition)
                val ft = childFragmentManager.beginTransaction()
                ft.replace(R.id.fragment_layout, fragment!!)
                ft.commit()
            }
        }
    }

    /**
     * Received only between onResume and onPause. Nothing opens for a 1v1 paper unless isZuji is
     * set. The question ID is looked up in ConstantBean.cognitiveBean by kindIndex and queseIndex,
     * so a build must have completed before a click arrives.
     */
    @Subscribe
    fun onClickChild(event: ResultChildClickEvent) {
        if (isZuji!! || !is1v1!!) {
            KfPaperAnalysisActivity.launch(
                event.kindIndex, event.queseIndex, event.childIndex,
                requireActivity(), setID,paperID ?: "", paperName, paperAnalysisInfo.paperResult.setName, ConstantBean.cognitiveBean!!,
                ConstantBean.cognitiveBean!!.typeList!![event.kindIndex].quesList!![event.queseIndex].quesID!!,
                examType!!, courseClassId!!
            )
        }
    }
}
