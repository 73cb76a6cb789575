/*
 * Runs the personal-edition paper answering screen. It loads the paper from MarkViewModel, turns
 * audio and image paths into local or remote form, hands the paper to TaskManager to load the
 * question fragments, and starts a chronometer. Time spent on each question is added to the
 * in-memory paper by setQuesUseDuration whenever the question changes, a save runs or a submit
 * starts. Autosave, the back button and submit all run the same chain: upload images, then upload
 * audio, then send the answer JSON built by getPaperStuAnswerList. The flags isSave, isSubmit,
 * isTakePhoto and isShowPauseDialog coordinate these flows and the timer.
 */
package com.zenreren.znbkxx.testReview.paperPractice

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.ivan.easyphotos.models.EasyPhotoLifeEvent
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.SubmitEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.util.DensityUtils
import com.zenreren.answer.util.ZenrerenUtils
import com.zenreren.answer.util.paperUtils.PaperDataUtils
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.XBaseActivity
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.model.UserInfoHelper
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.TimeUtils
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNull
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aboutDialog.DialogAnswerPause
import com.zenreren.znbkxx.testReview.aboutDialog.ShowDialogTools
import com.zenreren.znbkxx.testReview.aboutImageAndAudio.aibkAudioHwOBS
import com.zenreren.znbkxx.testReview.aboutImageAndAudio.aibkPhotoHwOBS
import com.zenreren.znbkxx.testReview.aibkTools.DemoCreateJson
import com.zenreren.znbkxx.testReview.aibkTools.ExamViewBeanHelp
import com.zenreren.znbkxx.testReview.databinding.PersonalActivityPaperAnswerBinding
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalAnalysisResultActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * @Description: (试卷答题页面_个人版)
 */
class PersonalPaperAnswerActivity : XBaseActivity<PersonalActivityPaperAnswerBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The three extra keys must match the ones initView reads back. The activity is started
         * from the caller's context with no flags or result.
         */
        fun launch(
            activity: Activity,
            paperId: String,
            examType: String,
            courseClassID: String
        ) {
            val intent = Intent(activity, PersonalPaperAnswerActivity::class.java)
            intent.putExtra("PaperID", paperId)
            intent.putExtra("ExamType", examType)
            intent.putExtra("CourseClassID", courseClassID)
            activity.startActivity(intent)
        }
    }

    /**********************************【声明部分】************************************/
    private var count: Int = 0
    /**
     * A flat page index across the whole paper. It starts from the server's currentIndex, changes
     * on question switches, is sent as CurrentIndex, and is mapped to type and question positions
     * through PaperDataUtils.getRealIndex.
     */
    private var currentVpParentIndex: Int = 0//vp-当前页面索引
    /**
     * True while a save request is in flight. onEventSubmit refuses to submit while it is set.
     */
    private var isSave: Boolean = false
    /**
     * Stops a second submit from starting. It is cleared by dealException and by an image upload
     * failure, so the user can retry.
     */
    private var isSubmit: Boolean = false
    /**
     * Set by the photo lifecycle event so that onRestart resumes the timer instead of opening the
     * pause dialog.
     */
    private var isTakePhoto: Boolean = false
    private var saveImageListener: OnSaveImageListener? = null
    private var submitListener: OnSubmitListener? = null
    private var saveListener: OnSaveListener? = null
    /**
     * The moment from which the current question's time is counted. setQuesUseDuration resets it
     * after each credit, so no interval is counted twice.
     */
    private var startDate: Long = 0
    /**
     * Recomputed by every getPaperStuAnswerList call. It becomes false when a save-mode list has
     * no question with recorded time.
     */
    private var needSave: Boolean = true
    private var paperName: String = ""
    private var examType: String = ""
    private var paperId: String = ""
    private var courseClassID: String = ""
    private var quesScoreInfo: String = ""
    var paperPracticeInfo: ExamViewBean? = null
    private val manager: TaskManager by lazy { TaskManager() }
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Set when the activity object is constructed and used only as the start time sent by
     * postLearnActivityC. It is separate from startDate, which tracks per-question time.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * NONE lazy mode skips synchronization. The view model is only touched from main-thread
     * callbacks in this class.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MarkViewModel>()
    }

    /**********************************【初始化操作】************************************/
    override fun initView() {
        // Registration makes the @Subscribe methods live. onDestroy unregisters.
        EventBus.getDefault().register(this)//EventBus注册事件
        // Calling toString on a nullable String turns a missing extra into the text "null" rather
        // than null.
        paperId = intent.getStringExtra("PaperID").toString()
        examType = intent.getStringExtra("ExamType").toString()
        courseClassID = intent.getStringExtra("CourseClassID").toString()
        // The request is asynchronous. The timer, the fragments and autosave only start when it
        // succeeds.
        getPracticeInfo()
        ConstantBean.taskState = TaskState.TRAINING
        startDate = Date().time
        binding.apply {
            BtnBack.setOnClickListener(this@PersonalPaperAnswerActivity)
            ChronometerTime.setOnClickListener(this@PersonalPaperAnswerActivity)
            BtnAnswerSheet.setOnClickListener(this@PersonalPaperAnswerActivity)
            TvQuesInfo.setOnClickListener(this@PersonalPaperAnswerActivity)
            LlToolsView.visibility = View.VISIBLE
            TvPaperName.visibility = View.VISIBLE
            TvQuesInfo.visibility = View.VISIBLE
        }
    }

    /**********************************【获取试卷数据】************************************/
    private fun getPracticeInfo() {
        // The exam type comes from BaseDataHelper through getExamType, not from the ExamType
        // extra. The extra is only used in the statistics parameters.
        mViewModel.getPaperDetailPersonal(paperId, getExamType()).doOnSubscribe {
            startLoad("正在获取试卷")
        }.bindLifeCycle(this).subscribe({
            stopLoad()
            // Code 1 means success. Any other code shows the server message and closes the screen.
            if (it.code == 1) {
                ConstantBean.userID = CurrentUser.UserID
                ConstantBean.paperID = paperId
                paperName = it.data.paperName!!
                binding.TvPaperName.text = paperName
                // The server's currentIndex resumes the paper at the page where it was last saved.
                currentVpParentIndex = it.data!!.currentIndex
                paperPracticeInfo = it.data
                //返回的音频**本地**路径处理
                val localDirPath =
                    Environment.getExternalStorageDirectory().path + "/Android/data/" + this.applicationInfo.packageName + "/files/record/klg/temp/"
                // For questions with typeNo "f", each item with a non-empty audioPath gets a local
                // path made of the temp record folder plus the last segment of that path. For
                // example, ".../a/x.mp3" becomes localDirPath + "x.mp3". A null audioPath makes
                // the !! throw.
                paperPracticeInfo!!.typeList?.apply {
                    for (type in this) {
                        type.quesList?.apply {
                            for (ques in this) {
                                if (ques.typeNo == "f") {
                                    ques.childList?.apply {
                                        for (child in this) {
                                            child.itemList?.apply {
                                                for (item in this) {
                                                    if (item.audioPath!!.isNotEmpty()) {
                                                        val m3uFileName =
                                                            item.audioPath!!.substring(item.audioPath!!.lastIndexOf("/") + 1)
                                                        item.audioLocalPath = localDirPath + m3uFileName
                                                    }
                                                    Log.e("AAtask", "========本地路径========" + item.audioLocalPath)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                //云平台图片处理
                DemoCreateJson.rebuildImagePathList(paperPracticeInfo!!.typeList!!)
                // The three rebuild passes change typeList in place before the index lookup and
                // fragment loading below use it.
                DemoCreateJson.rebuildItemAskList(paperPracticeInfo!!.typeList!!)
                DemoCreateJson.rebuildIndentArticle(paperPracticeInfo!!.typeList!!)
                // Splits the flat page index into type, question, child and item indexes. These
                // tell the task fragment where to open.
                val indexBean = PaperDataUtils.getRealIndex(
                    currentVpParentIndex, paperPracticeInfo!!.typeList!!
                )
                // The answer sheet dialog is sized to the window's decor view height minus 100dp.
                var answerSheetDialogHeight = window.decorView.height - DensityUtils.dp2px(
                    this, 100f
                )
                manager.initPinyin(this, this)
                manager.loadTaskFragment(supportFragmentManager, TaskControlBean().apply {
                    this.answerSheetDialogHeight = answerSheetDialogHeight//答题卡弹框大小
                    this.mediaAnswerSaveType = 0//上传视频音频答案方式
                    // Only the first two questions (currentIndex 0 or 1) load with loadToLead set.
                    this.loadToLead = currentVpParentIndex <= 1
                    this.loadTypIndex = indexBean.typeIndex
                    this.loadQuesIndex = indexBean.quesIndex
                    this.loadChildIndex = indexBean.childIndex
                    this.loadItemIndex = indexBean.itemIndex
                }, paperPracticeInfo!!)
                binding.ChronometerTime.visibility = View.VISIBLE//计时器
                // The saved cumulative duration in seconds is converted to a time string and then
                // to a chronometer base, so the displayed time continues from the earlier total
                // instead of from zero.
                binding.ChronometerTime.base = TimeUtils.convertStrTimeToLong(
                    TimeUtils.secToTime(
                        paperPracticeInfo!!.duration!!.toInt()
                    )
                )//计时器
                binding.ChronometerTime.start()
                //开始自动保存
                startAsync()
            } else {
                // Covers a non-1 response code.
                Toaster.show(it.message)
                finish()
            }
        }, {
            // Network or parse errors also close the screen after showing the message.
            Toaster.show(it.message)
            finish()
        })
    }

    /**********************************【EventBus事件监听】************************************/
    //拍照生命周期接受
    @Subscribe
    fun onTakePhoto(event: EasyPhotoLifeEvent) {
        // Only records the event. onRestart reads and clears the flag.
        isTakePhoto = true
    }

    @Subscribe//答题页切换题目
    fun onEventMainThread(event: SwitchQuesEventBean) {
        // Only switchType 0 is handled, so other switch kinds do not credit time or move the
        // index.
        if (event.switchType == 0) {
            // The elapsed time is added to the question being left, then the new index is kept.
            setQuesUseDuration()
            currentVpParentIndex = manager.getAllRealIndex(supportFragmentManager).currentPageIndex
        }
    }

    @Subscribe
    fun onEventSubmit(event: SubmitEventBean) {
        // Submitting during an autosave is refused, so the two requests do not race on the same
        // answers.
        if (isSave) {
            Toaster.show("正在自动保存中，请稍后再提交")
            return
        }
        if (!isSubmit) {
            // The flag is set before the first upload, so repeated submit events are ignored while
            // the chain runs.
            isSubmit = true
            startLoad("正在提交中...")
            // Images upload first, then audio, because both steps rewrite paths inside
            // paperPracticeInfo that the answer JSON must carry. A failed audio file only skips
            // that file. A failed image upload stops the chain.
            submitImageObject(object : OnSaveImageListener {
                override fun saveGctImageSuccess() {
                    submitAudioObject(object : OnSaveAudioListener {
                        override fun saveAudioSuccess() {
                            setQuesUseDuration()
                            submitPaperStuAnswer(
                                getPaperStuAnswerList(
                                    paperPracticeInfo!!,
                                    true//是否提交试卷
                                ), object : OnSubmitListener {
                                    override fun submitSuccess() {
                                        // After a successful submit the make-paper state is set to
                                        // 0, then statistics are posted. postLearnActivityC opens
                                        // the result screen because isSubmit is still true.
                                        UserInfoHelper.setMakePaperState(
                                            this@PersonalPaperAnswerActivity, 0
                                        )
                                        postLearnActivityC()
                                    }
                                })
                        }
                    })
                }
            })
        }
    }

    /**
     * 自动保存
     * 上传图片和音频后保存试卷，每分钟执行一次
     */
    private val mHandler = Handler()
    /**
     * Each run reschedules itself at the end, so saves repeat every minute until cancelAsync runs
     * in onDestroy. The reschedule happens right away and does not wait for the save chain to
     * finish.
     */
    private val runnable = Runnable {//每分钟保存一次试卷
        count++
        Log.e("AAtask", "=======自动保存执行次数==========$count")
        isSave = false
        // Credits the current question before the JSON is built, so the saved durations include
        // the last minute.
        setQuesUseDuration()
        submitImageObject(object : OnSaveImageListener {
            override fun saveGctImageSuccess() {
                submitAudioObject(object : OnSaveAudioListener {
                    override fun saveAudioSuccess() {
                        // The true flag marks this as a background save: no loading dialog and no
                        // error toast.
                        savePaperStuAnswer(
                            true, getPaperStuAnswerList(
                                paperPracticeInfo!!,
                                false//是否提交试卷
                            ), object : OnSaveListener {
                                override fun saveSuccess() {}
                            })
                    }
                })
            }
        })
        this@PersonalPaperAnswerActivity.startAsync()
    }
    /**
     * Set when the pause dialog opens and cleared on Continue. It keeps onRestart and
     * image-failure handling from restarting the timer behind the dialog.
     */
    private var isShowPauseDialog: Int = 0//0：不存在 1：存在
    private fun startAsync() {
        // 60,000 ms, so the first autosave comes one minute after the paper loads.
        mHandler.postDelayed(runnable, 1 * 60 * 1000.toLong())
    }

    private fun cancelAsync() {
        // Removes only pending runs. A save chain that has already started still completes.
        mHandler.removeCallbacks(runnable)
    }

    /**
     * 保存试卷
     * @param isAnsy true：后台自动保存（不显示加载框） false：手动保存
     * @param paperStuAnswer 试卷数据
     */
    fun savePaperStuAnswer(
        isAnsy: Boolean, paperStuAnswer: String, saveListener: OnSaveListener
    ) {
        // Kotlin evaluates arguments before the call, so needSave here reflects the JSON just
        // built for this call. With nothing answered, the listener still fires and the caller's
        // flow goes on.
        if (!needSave) {
            Toaster.show("未作答，无需保存")
            saveListener.saveSuccess()
            isSave = false
            return
        }
        this.saveListener = saveListener
        // The request is started from the main thread, since upload callbacks may arrive
        // elsewhere.
        runOnUiThread {
            // isSave turns true on subscription, which blocks submits until a result or error
            // arrives.
            mViewModel.savePaperPersonal(paperStuAnswer).doOnSubscribe {
                isSave = true
                if (!isAnsy) startLoad("正在保存中...")
            }.subscribe({
                isSave = false
                // The listener fires whatever the response code is. The back flow therefore still
                // posts statistics and closes even when the server rejects the save.
                saveListener.saveSuccess()
                if (it.code == 1) {
                    if (!isAnsy)
                        stopLoad()
                } else {
                    if (!isAnsy) {
                        Toaster.show(it.message)
                        stopLoad()
                    }
                }
            }, {
                isSave = false
                if (!isAnsy) {
                    Toaster.show(it.message)
                    stopLoad()
                }
                // Errors also call the listener, so a failed save does not leave the back flow
                // stuck.
                saveListener.saveSuccess()
            })
        }
    }

    interface OnSaveListener {
        fun saveSuccess()
    }

    /**
     * 获取请求接口（保存试卷）json
     * @param paperPracticeInfo 试卷数据
     * @param isSubmitPaper 是否提交试卷
     */
    fun getPaperStuAnswerList(
        paperPracticeInfo: ExamViewBean, isSubmitPaper: Boolean
    ): String {
        val map = HashMap<String, Any>()
        map["PaperID"] = paperId
        // The chronometer's current seconds become both the sent Duration and the paper's stored
        // total.
        val duration = TimeUtils.getChronometerSeconds(binding.ChronometerTime)
        paperPracticeInfo.duration = duration.toString()//试卷的累计作答时长
        map["Duration"] = duration//累计作答时长
        map["CurrentIndex"] = currentVpParentIndex//当前页
        map["SchoolID"] = CurrentUser.SchoolID
        map["ExamType"] = getExamType()
        val quesList = ArrayList<Any>()
        // Loops over every type j and every question k. A submit includes all questions. A save
        // includes only questions whose recorded duration is above zero, for example "0" is
        // skipped and "42" is sent. A non-numeric duration would throw in toLong.
        for (j in 0 until paperPracticeInfo.typeList!!.size) {
            for (k in 0 until paperPracticeInfo.typeList!![j].quesList!!.size) {
                val duration = paperPracticeInfo.typeList!![j].quesList!![k].duration!!
                if (isSubmitPaper) {
                    //提交试卷-传所有题目
                    quesList.add(
                        ExamViewBeanHelp.getPersonalSingleQuesStuAnswer(
                            paperPracticeInfo, j, k
                        )
                    )
                } else {
                    //保存试卷-不传未作答的题目
                    if (duration.toLong() > 0L) {
                        quesList.add(
                            ExamViewBeanHelp.getPersonalSingleQuesStuAnswer(
                                paperPracticeInfo, j, k
                            )
                        )
                    }
                }
            }
            // quesList grows across all types, so the values written after the last type cover the
            // whole paper. If typeList is empty, QuesList is never put and needSave keeps its old
            // value.
            needSave = quesList.isNotEmpty()//无作答题目则不保存
            map["QuesList"] = quesList
        }
        // Gson serializes the map, including the nested per-question objects, into the request
        // body.
        return Gson().toJson(map)
    }

    /**********************************【退出答题】************************************/
    //点击返回
    private fun showBackDialog() {
        // The back button does nothing until the paper has loaded.
        if (paperPracticeInfo.isNull()) return
        setQuesUseDuration()
        // The timer stops before the save, so the saved Duration matches the time shown when the
        // user left.
        binding.ChronometerTime.stop()
        //自动保存
        submitImageObject(object : OnSaveImageListener {
            override fun saveGctImageSuccess() {
                submitAudioObject(object : OnSaveAudioListener {
                    override fun saveAudioSuccess() {
                        // false shows the loading dialog and error toasts. Because saveSuccess is
                        // called on every outcome, statistics are then posted and the screen
                        // closes.
                        savePaperStuAnswer(
                            false, getPaperStuAnswerList(paperPracticeInfo!!, false),
                            object : OnSaveListener {
                                override fun saveSuccess() {
                                    postLearnActivityC()
                                }
                            })
                    }
                })
            }
        })
    }

    //统计分析接口
    fun postLearnActivityC() {
        val endDate = System.currentTimeMillis()
        // The current time is formatted into beginTimeFormat and passed after the start time, so
        // it is the third argument of postLearnActivityC.
        val beginTimeFormat: String = simpleDateFormat.format(endDate)
        val startTimeFormat: String = simpleDateFormat.format(startTime)
        // This parameter string uses the ExamType extra from the intent, not getExamType.
        val param: String = "PaperID=" + this.paperId + "&ExamType=" + examType + "&CourseClassID=" + courseClassID
        mViewModel.postLearnActivityC(paperId, startTimeFormat, beginTimeFormat, param)
            .doOnSubscribe {

            }.bindLifeCycle(this).subscribe({
                // isSubmit is true only on the submit path, so leaving through the back button
                // closes the screen without opening the analysis result.
                if (isSubmit) {
                    PersonalAnalysisResultActivity.launch(
                        this,
                        paperId,
                        paperName,
                        examType,
                        courseClassID,
                        true, true//是否为做卷-只做卷带
                    )
                }
                finish()
            }) {
                // A failed statistics call still closes the screen.
                finish()
            }
    }


    /**
     * 点击计时器-暂停答题
     */
    private fun showAnswerPauseDialog() {
        binding.ChronometerTime.stop()
        val answerPauseDialog = DialogAnswerPause(this)
        answerPauseDialog.show()
        // Stops all paper audio while paused, so playback does not continue behind the dialog.
        manager.closeAllPaperAudioPlay(supportFragmentManager)//关闭所有试卷音频播放
        isShowPauseDialog = 1
        answerPauseDialog.setClickDialogListener(object : DialogAnswerPause.OnClickDialogListener {
            override fun onClickContinue() {
                answerPauseDialog.dismiss()
                isShowPauseDialog = 0
                // The base is rebuilt from the text frozen at stop, so the paused interval is left
                // out of the shown time.
                binding.ChronometerTime.base =
                    TimeUtils.convertStrTimeToLong(binding.ChronometerTime.text.toString())
                binding.ChronometerTime.start()
            }
        })
    }

    interface OnSaveImageListener {
        fun saveGctImageSuccess()
    }

    /**
     * 上传所有答题卡图片
     * @param saveImageListener
     */
    private fun submitImageObject(saveImageListener: OnSaveImageListener) {
        // Stored in a field, but the callbacks below use the parameter directly.
        this.saveImageListener = saveImageListener
        // Collects local image paths joined with "|", the form that upLoadImage takes.
        var imageLocalPath = ""
        //图片：组合题+分空题
        paperPracticeInfo!!.typeList!!.forEach { type ->
            type.quesList!!.forEach { ques ->
                ques.childList!!.forEach { quesChild ->
                    //图片：分空题（每个空图片路径可以有多张）
                    quesChild.itemList!!.forEach { option ->
                        if (!option.itemAskList.isNullOrEmpty()) {
                            // For items with ask entries, the ask image paths are copied into
                            // imagePathList as they were. Each ask entry's own path is then
                            // rewritten to bucket/relative path/pictures/school/file name.
                            val itemAskList = arrayListOf<String>()
                            option.itemAskList!!.forEach {
                                if (it.imagePath.isNullOrEmpty()) return@forEach
                                itemAskList.add(it.imagePath!!)
                                val fileName = it.imagePath!!.substring(
                                    it.imagePath!!.lastIndexOf("/") + 1
                                )
                                it.imagePath = UserInfoBean.BucketName + "/" +
                                        UserInfoBean.SysOBSRelativePathPersonal +
                                        "/pictures/" + CurrentUser.SchoolID + "/" + fileName
                            }
                            option.imagePathList = itemAskList
                        }
                        option.imagePathList?.forEach {
                            if (it.isNotEmpty() && !it.startsWith("http") && !it.startsWith(
                                    UserInfoBean.BucketName + "/" + UserInfoBean.SysOBSRelativePathPersonal + "/pictures/"
                                )
                            )
                                imageLocalPath +=
                                    if (imageLocalPath.isEmpty()) it else "|$it"
                        }
                    }
                }
            }
        }
        if (imageLocalPath.isEmpty()) {
            // With nothing local to upload, the chain continues at once.
            saveImageListener.saveGctImageSuccess()
        } else {
            aibkPhotoHwOBS.upLoadImage(
                this, mViewModel, UserInfoBean.SysOBSRelativePathPersonal, imageLocalPath
            )
            // The listener is set right after the upload call starts.
            aibkPhotoHwOBS.setUpLoadListener(object : aibkPhotoHwOBS.OnUpLoadListener {
                override fun upLoadSuccess(successBackPath: String) {
                    // The directory of the first returned path is used for every image. For
                    // example, "dir/sub/a.jpg|dir/sub/b.jpg" gives multiPath "dir/sub/".
                    var multiPath = successBackPath.split("|")[0]
                    val multiPathName = multiPath.substring(multiPath.lastIndexOf("/") + 1)
                    multiPath = multiPath.replace(multiPathName, "")
                    paperPracticeInfo!!.typeList!!.forEach { type ->
                        type.quesList!!.forEach { ques ->
                            //图片：分空题（每个空图片路径可以有多张）
                            if (ques.typeNo == "f" || ques.typeNo == "W") {
                                ques.childList!!.forEach { child ->
                                    child.itemList!!.forEach { option ->
                                        //返回的图片路径处理成全路径
                                        val itemLocalImagePath = ArrayList<String>()
                                        option.imagePathList!!.forEach {
                                            itemLocalImagePath.add(
                                                if (!it.contains("http://") && !it.contains("https://")) {
                                                    val fileName =
                                                        it.substring(it.lastIndexOf("/") + 1)
                                                    multiPath + fileName//只要文件名
                                                } else {
                                                    it
                                                }
                                            )
                                        }
                                        option.imagePath = itemLocalImagePath.joinToString("|")
                                    }
                                }
                            }
                        }
                    }
                    saveImageListener.saveGctImageSuccess()
                }

                override fun upLoadFail() {
                    // A failed image upload ends the chain with no save or submit. Autosave tries
                    // again on its next run.
                    Toaster.show("非常抱歉，图片上传失败...")
                    stopLoad()
                    isSubmit = false
                    // The timer restarts only when the pause dialog is closed. Otherwise the
                    // dialog's Continue button restarts it.
                    if (isShowPauseDialog == 0) dealException()
                }
            })
        }
    }

    interface OnSaveAudioListener {
        fun saveAudioSuccess()
    }

    /**
     * 上传音频答案
     */
    fun submitAudioObject(saveAudioListener: OnSaveAudioListener) {
        // Local files to upload, in scan order. uploadNextAudio works through them by index.
        val localAnswerAudioPaths = ArrayList<String>()
        // Holds the last remote path built. It is only checked for emptiness, to tell whether any
        // audio was found.
        var obsAudioPath = ""
        paperPracticeInfo!!.typeList!!.forEach { type ->
            type.quesList!!.forEach { ques ->
                ques.childList!!.forEach { child ->
                    child.itemList!!.forEach { option ->
                        if (option.audioLocalPath!!.isNotEmpty()) {
                            val fileName = option.audioLocalPath!!.substring(
                                option.audioLocalPath!!.lastIndexOf("/") + 1
                            )
                            obsAudioPath = UserInfoBean.BucketName + "/" +
                                    UserInfoBean.SysOBSRelativePathPersonal + "/audio/" +
                                    CurrentUser.SchoolID + "/" + fileName
                            option.audioPath = obsAudioPath
                            // Every item with a local recording is uploaded, like the item-ask
                            // audio below.
                            localAnswerAudioPaths.add(option.audioLocalPath!!)
                        }
                        //只获语音-答案
                        if (!option.itemAskList.isNullOrEmpty() && option.itemAskList!!.size == 2)
                            option.itemAskList!!.forEach {
                                if (it.audioPath.isNullOrEmpty()) return@forEach
                                localAnswerAudioPaths.add(it.audioPath!!)
                                val fileName = it.audioPath!!.substring(
                                    it.audioPath!!.lastIndexOf("/") + 1
                                )
                                obsAudioPath = UserInfoBean.BucketName + "/" +
                                        UserInfoBean.SysOBSRelativePathPersonal + "/audio/" +
                                        CurrentUser.SchoolID + "/" + fileName
                                it.audioPath = obsAudioPath
                            }
                    }
                }
            }
        }
        if (obsAudioPath.isEmpty()) {
            // With no audio found, the chain goes straight on to saving or submitting.
            saveAudioListener.saveAudioSuccess()
        } else {
            // The files are uploaded one at a time, each after the last one's answer.
            var uploadIndex = 0
            // A local function that closes over uploadIndex. Once the index passes the last file,
            // it signals success.
            fun uploadNextAudio() {
                if (uploadIndex >= localAnswerAudioPaths.size) {
                    saveAudioListener.saveAudioSuccess()
                    return
                }
                aibkAudioHwOBS.upLoadAudio(
                    this, mViewModel, UserInfoBean.SysOBSRelativePathPersonal, localAnswerAudioPaths[uploadIndex++]
                )
            }
            // The listener is set before the first upload starts further down, so the first result
            // has a handler.
            aibkAudioHwOBS.setUpLoadListener(object : aibkAudioHwOBS.OnUpLoadListener {
                // The returned path is matched to items by file name and written back. When
                // ConstantBean.audioLocalPathMap is set, the key is the returned file name with
                // its leading slash, such as "/x.mp3", and it maps to the local file.
                override fun upLoadSuccess(audioPath: String) {
                    //给自己的数据赋值
                    paperPracticeInfo!!.typeList!!.forEach { type ->
                        type.quesList!!.forEach { ques ->
                            ques.childList!!.forEach { child ->
                                child.itemList!!.forEach { option ->
                                    if (option.audioLocalPath!!.isNotEmpty()) {
                                        val fileName = option.audioLocalPath!!.substring(
                                            option.audioLocalPath!!.lastIndexOf("/") + 1
                                        )
                                        val audioFileName = audioPath.substring(
                                            audioPath.lastIndexOf("/") + 1
                                        )
                                        if (fileName == audioFileName) {
                                            //把上传后的音频路径赋值回数据
                                            option.audioPath = audioPath
                                            val audioLocalPathMap =
                                                ConstantBean.audioLocalPathMap ?: HashMap()
                                            val localPathKey = audioPath.substring(audioPath.lastIndexOf("/"))
                                            audioLocalPathMap[localPathKey] = option.audioLocalPath!!
                                        }
                                    }
                                    //只获语音-答案
                                    if (!option.itemAskList.isNullOrEmpty() && option.itemAskList!!.size == 2)
                                        option.itemAskList!!.forEach {
                                            // An ask entry gets the returned path only when its
                                            // file name matches.
                                            if (!it.audioPath.isNullOrEmpty() && it.audioPath!!.substring(
                                                    it.audioPath!!.lastIndexOf("/") + 1
                                                ) == audioPath.substring(audioPath.lastIndexOf("/") + 1)
                                            )
                                                it.audioPath = audioPath
                                        }
                                }
                            }
                        }
                    }
                    uploadNextAudio()
                }

                override fun upLoadFail() {
                    // A failed file is skipped and the next one is uploaded, so the chain still
                    // reaches saveAudioSuccess.
                    uploadNextAudio()
                }
            })
            // Starts the first upload. Each later one is started from the listener.
            uploadNextAudio()
        }
    }

    /**
     * 提交失败-恢复答题状态和计时
     */
    private fun dealException() {
        // Restores answering after an image upload or submit failure. It clears isSubmit and
        // resumes the timer from its shown value.
        this.isSubmit = false
        binding.ChronometerTime.base =
            TimeUtils.convertStrTimeToLong(binding.ChronometerTime.text.toString())
        binding.ChronometerTime.start()
    }

    interface OnSubmitListener {
        fun submitSuccess()
    }

    /**
     * 提交试卷
     * @param paperStuAnswer 试卷数据
     */
    fun submitPaperStuAnswer(paperStuAnswer: String, submitListener: OnSubmitListener) {
        this.submitListener = submitListener
        // Started on the main thread and bound to the activity's lifecycle, unlike the save
        // request.
        runOnUiThread {
            mViewModel.submitPaperPersonal(paperStuAnswer).doOnSubscribe {
            }.bindLifeCycle(this).subscribe({
                stopLoad()
                if (it.code == 1) {
                    // The answer folder under Android/data/com.zenreren.znbkxx/<UserID>/<paperId>/
                    // is deleted only after a successful submit.
                    submitListener.submitSuccess()
                    //答题记录-作答数据本地存储（提交成功-清理）
                    ZenrerenUtils.deleteDir(
                        Environment.getExternalStorageDirectory().path + File.separator
                                + "Android/data/com.zenreren.znbkxx" + "/" + CurrentUser.UserID
                                + File.separator + paperId + File.separator
                    )
                } else {
                    Toaster.show(it.message)
                    // On a rejected submit, the local answer files are kept and the user can
                    // submit again.
                    dealException()
                }
            }, {
                stopLoad()
                Toaster.show(it.message)
                // Network errors are handled the same way as a rejected submit.
                dealException()
            })
        }
    }

    /**
     * 设置-当前题用时
     */
    fun setQuesUseDuration() {
        // ZenrerenMethod.addTime gives the time since startDate in whatever unit it uses, and that
        // amount is added to the current question.
        val addDuration =
            ZenrerenMethod.addTime(startDate)//结束时间-开始时间
        Log.e("shishisaonianAA", "=========addDuration==========" + addDuration)
        // Time is credited at the question level chosen by currentVpParentIndex, not to a child or
        // item. The index must still point at the question being left.
        val indexBean = PaperDataUtils.getRealIndex(
            currentVpParentIndex, paperPracticeInfo!!.typeList!!
        )
        val lastDuration =
            paperPracticeInfo!!.typeList!![indexBean.typeIndex].quesList!![indexBean.quesIndex].duration
        val totalDuration =
            (if (lastDuration.isNullOrEmpty()) 0 else lastDuration.toInt()) + addDuration//累计用时
        Log.e("shishisaonianAA", "=========totalDuration==========" + totalDuration)
        paperPracticeInfo!!.typeList!![indexBean.typeIndex].quesList!![indexBean.quesIndex].duration =
            totalDuration.toString()
        // Resets the interval start, so the next call counts only new time.
        startDate = Date().time
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.BtnBack -> {
                showBackDialog()
            }
            R.id.ChronometerTime -> {
                showAnswerPauseDialog()
            }
            R.id.BtnAnswerSheet -> {
                // Ignored until the paper has loaded, because setQuesUseDuration needs typeList.
                if (paperPracticeInfo.isNull()) return
                // Credits the current question before the answer sheet dialog opens.
                setQuesUseDuration()
                manager.showPaperAnswerSheetDialog(supportFragmentManager)//试卷-答题卡
            }
            R.id.TvQuesInfo -> {
                quesScoreInfo = binding.TvQuesInfo.text.toString()
                // Copies the view's text size into its paint, so measureText gives the width of
                // the text as it is drawn.
                binding.TvQuesInfo.paint.textSize = binding.TvQuesInfo.textSize
                // The full info dialog opens only when the text is wider than the view minus 20dp.
                // For example, with a 300px view at density 2, that means text wider than 260px.
                if (binding.TvQuesInfo.paint.measureText(quesScoreInfo).toInt() > (binding.TvQuesInfo
                        .width - DensityUtils.dp2px(this, 20f))
                )
                    ShowDialogTools.showQuesScoreInfoDialog(this, quesScoreInfo)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause stops the timer. onRestart decides whether to resume it directly or through
        // the pause dialog.
        binding.ChronometerTime.stop()
    }

    /**
     * The empty override turns off the system back key, so the screen can only be left through
     * BtnBack's save flow or after a submit.
     */
    override fun onBackPressed() {//屏蔽返回键
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)  //EventBus解绑事件
        // Removing the pending autosave keeps the runnable from firing after the activity is
        // destroyed.
        cancelAsync()//取消自动保存监听
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from anywhere but the camera opens the pause dialog, and the timer stays
        // stopped until Continue. If the dialog is already showing, nothing more happens.
        if (!isTakePhoto && isShowPauseDialog == 0) showAnswerPauseDialog()
        else if (isTakePhoto) {//拍照返回，继续计时
            // The timer is restarted without changing its base, so the time spent taking the photo
            // stays counted.
            binding.ChronometerTime.start()
        }
        // Cleared on every restart, so one photo event only affects the next return.
        isTakePhoto = false
    }

    private fun getExamType(): String {
        // Used for the paper detail request and the save and submit JSON.
        return BaseDataHelper.getPersonalExamTypeID(this)
    }
}
