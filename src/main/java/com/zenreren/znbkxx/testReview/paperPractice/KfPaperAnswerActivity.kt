/*
 * Runs a timed paper-practice session: it loads the paper by ID, passes its question tree to
 * TaskManager for display, runs a chronometer and a one-minute autosave loop, and saves or submits
 * the student's answers. Every save and submit follows the same chain. submitImageObject uploads
 * local pictures and rewrites item image paths, and submitAudioObject uploads local recordings one
 * at a time. getPaperStuAnswerList then builds the JSON that savePaperStuAnswer or
 * submitPaperStuAnswer sends. setQuesUseDuration charges the time since startDate to the question
 * at currentVpParentIndex, so it runs before type-0 page switches, the answer sheet, saves and
 * submits. Leaving, by BtnBack or after a submit, ends in postLearnActivity, which records the
 * study span and finishes.
 */
package com.zenreren.znbkxx.testReview.paperPractice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.google.gson.Gson
import com.ivan.easyphotos.models.EasyPhotoLifeEvent
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.SubmitEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.util.UncertainMarkUtils
import com.zenreren.answer.util.paperUtils.PaperDataUtils
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.ZenrerenUtils
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.TimeUtils
import com.zenreren.znbkk.base.utils.ToastUtils
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNull
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aboutDialog.DialogAnswerPause
import com.zenreren.znbkxx.testReview.aboutDialog.DialogSubmitWait
import com.zenreren.znbkxx.testReview.aboutDialog.ShowDialogTools
import com.zenreren.znbkxx.testReview.aboutImageAndAudio.aibkAudioHwOBS
import com.zenreren.znbkxx.testReview.aboutImageAndAudio.aibkPhotoHwOBS
import com.zenreren.znbkxx.testReview.aibkTools.ExamViewBeanHelp
import com.zenreren.znbkxx.testReview.beanUtil.convert2ExamViewBean
import com.zenreren.znbkxx.testReview.paperAnalysis.KfAnalysisResultActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.zenreren.soft.input.pinyin.PinyinUtil
import org.zenreren.soft.input.view.YsContent

/**
 * Registers itself with EventBus in initData and unregisters in onDestroy; it is also the click
 * listener for the five views wired in initView.
 */
class KfPaperAnswerActivity : KBaseActivity(), View.OnClickListener {
    /**
     * Counts autosave ticks that ran with autosave enabled; it is only logged.
     */
    var count = 0
    /**
     * Flat page index of the shown question. It starts as the server's currentIndex and is
     * replaced on type-0 switch events. PaperDataUtils.getRealIndex turns it into type and
     * question positions, and it is sent as CurrentIndex.
     */
    private var currentVpParentIndex: Int = 0
    /**
     * True while a savePaperStuAnswer request is in flight; onEventSubmit refuses to submit while
     * it is set.
     */
    private var isSave = false
    /**
     * 1 while the pause dialog is open and 0 otherwise; onRestart shows a pause dialog only at 0,
     * so it does not stack a second one.
     */
    var isShowPauseDialog = 0
    /**
     * Set by submitAction and cleared by dealException. It blocks repeated submits and, together
     * with taskScan, decides whether postLearnActivity opens the analysis screen.
     */
    private var isSubmit = false
    /**
     * Set by the EasyPhotoLifeEvent subscriber so the next onRestart resumes timing instead of
     * pausing; onRestart clears it again.
     */
    private var isTakePhoto = false
    var paperPracticeInfo: ExamViewBean? = null
    private var saveImageListener: OnSaveImageListener? = null
    private var saveListener: OnSaveListener? = null
    /**
     * Epoch millis at which timing of the current question began; setQuesUseDuration measures from
     * it and then resets it to now.
     */
    private var startDate: Long = 0
    private var submitListener: OnSubmitListener? = null
    /**
     * Result of getTaskScan. It stays false if that request fails or returns a code other than 1,
     * which means a confirm dialog before submit and no analysis screen afterwards.
     */
    private var taskScan = false

    private val manager: TaskManager by lazy {
        TaskManager()
    }
    private var paperName = ""
    private var setName = ""
    private var setId = ""
    private var paperId = ""


    private var quesScoreInfor = ""

    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(clazz = MarkViewModel::class)
    }

    /**
     * Formats the study start and end times sent by postLearnActivity.
     */
    private val simpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    )

    /**
     * Activity creation time, used as the study start in postLearnActivity; unlike startDate it is
     * never reset.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Cleared by getPaperStuAnswerList when no question has time recorded; savePaperStuAnswer then
     * skips the request.
     */
    private var needSave = true
    private var examType = ""
    private var courseClassID = ""
    /**
     * Gate for the autosave runnable. The timer keeps firing every minute, but a tick does nothing
     * while this is false (pause dialog, onPause, leaving).
     */
    var isAutoSaveByTime = true

    override fun setLayout(): Int {
        return R.layout.aibk_activity_paper_answer
    }

    override fun initView() {
        // The global task state is set to training before any question fragment is loaded.
        ConstantBean.setTaskState(TaskState.TRAINING)
        manager.initPinyin(this@KfPaperAnswerActivity, this)
        startDate = Date().time
        // All five clickable views route to onClick below.
        findViewById<BamImageView>(R.id.BtnBack).setOnClickListener(this)
        findViewById<Chronometer>(R.id.ChronometerTime).setOnClickListener(this)
        findViewById<BamImageView>(R.id.BtnAnswerSheet).setOnClickListener(this)
        findViewById<BamImageView>(R.id.btn_mark).setOnClickListener(this)
        findViewById<TextView>(R.id.TvQuesInfo).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.LlToolsView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvPaperName).visibility = View.VISIBLE
        findViewById<TextView>(R.id.TvQuesInfo).visibility = View.VISIBLE
        initGetTaskScan()
    }

    override fun initData() {
        // Registered here and unregistered in onDestroy; the subscribers below handle photo,
        // question-switch and submit events.
        EventBus.getDefault().register(this)
        // toString() on a missing extra yields the text "null", not a Kotlin null, so these fields
        // are never null.
        paperName = intent.getStringExtra("PaperName").toString()
        setName = intent.getStringExtra("SetName").toString()
        setId = intent.getStringExtra("SetID").toString()
        paperId = intent.getStringExtra("PaperID").toString()
        examType = intent.getStringExtra("examType").toString()
        courseClassID = intent.getStringExtra("courseClassID").toString()
        getPracticeInfo()

    }

    /**
     * 获取试卷信息
     */
    private fun getPracticeInfo() {
        // Shows a loader while fetching. On code 1 it fills the titles, audio paths, fragments and
        // timer. Any other code, like a request error, toasts the message and closes the page.
        mViewModel.getPaperDetail(paperId, examType, setId, courseClassID)
            .doOnSubscribe {
                startLoad("正在获取试卷...")
            }.bindLifeCycle(this)
            .subscribe({

                stopLoad()
                if (it.code == 1) {
                    // it.data is assumed non-null whenever code is 1.
                    paperName = it.data!!.paperName;
                    setName = it.data!!.setName;
                    // The set name is shown in brackets only when non-empty, e.g. Paper 1(Set A).
                    if (setName.isEmpty()) {
                        findViewById<TextView>(R.id.TvPaperName).text = paperName
                    } else {
                        findViewById<TextView>(R.id.TvPaperName).text = "${paperName}(${setName})"
                    }
                    currentVpParentIndex = it.data!!.currentIndex
                    // All later upload, timing and JSON code reads and mutates this converted
                    // bean.
                    paperPracticeInfo = convert2ExamViewBean(it.data!!)

                    //处理音频本地地址
                    val audioLocalPath =
                        Environment.getExternalStorageDirectory().path + "/Android/data/${applicationInfo.packageName}/files/record/klg/temp/"
                    var guid = ""
                    //试卷中听力类型:
                    paperPracticeInfo?.typeList?.forEachIndexed { typePos, type ->
                        type.quesList?.forEachIndexed { quesPos, ques ->
                            //听力
                            if (ques.typeNo == "f") {
                                ques.childList?.forEachIndexed { childPos, child ->
                                    child.itemList?.forEachIndexed { itemPos, item ->
                                        if (item.audioPath!!.isNotEmpty()) {
                                            // The text after the last slash becomes the local file
                                            // name, so a/b/x.mp3 gives <folder>/x.mp3. A path
                                            // without a slash is used whole, because lastIndexOf
                                            // returns -1 and the substring then starts at 0.
                                            guid =
                                                item.audioPath!!.substring(item.audioPath!!.lastIndexOf("/") + 1)
                                            item.audioLocalPath = "$audioLocalPath$guid"
                                        }
                                        Log.e("AAtask", "========本地路径========${item.audioLocalPath}")
                                    }
                                }
                            }
                        }
                    }

                    //进入答题页面
                    val realIndex = PaperDataUtils.getRealIndex(
                        currentVpParentIndex,
                        paperPracticeInfo!!.typeList!!
                    )
                    // Dialog height is the window height less 100 dp, e.g. 2000 px minus 300 px at
                    // density 3 gives 1700 px.
                    val answerSheetDialogHeight = window.decorView.height -
                            DensityUtils.dp2px(this@KfPaperAnswerActivity, 100f)
                    // Opens the fragments at the type, question, child and item positions from
                    // getRealIndex, so a resumed paper starts at the question saved as
                    // CurrentIndex.
                    manager.loadTaskFragment(
                        supportFragmentManager, TaskControlBean().apply {
                            this.answerSheetDialogHeight = answerSheetDialogHeight
                            mediaAnswerSaveType = 0
                            // Saved question index 0 or 1 opens on the lead page.
                            loadToLead = currentVpParentIndex <= 1
                            loadTypIndex = realIndex.typeIndex
                            loadQuesIndex = realIndex.quesIndex
                            loadChildIndex = realIndex.childIndex
                            loadItemIndex = realIndex.itemIndex
                        }, paperPracticeInfo!!.typeList
                    )

                    //开始计时
                    findViewById<Chronometer>(R.id.ChronometerTime).visibility = View.VISIBLE
                    // The timer continues from the paper's saved duration: the seconds go through
                    // secToTime and convertStrTimeToLong to form the chronometer base.
                    findViewById<Chronometer>(R.id.ChronometerTime).base =
                        TimeUtils.convertStrTimeToLong(
                            TimeUtils.secToTime(
                                paperPracticeInfo!!.duration!!.toInt()
                            )
                        )
                    findViewById<Chronometer>(R.id.ChronometerTime).start()
                    //开启异步自动保存
                    isAutoSaveByTime=true
                    // The first autosave fires one minute later; the runnable re-posts itself from
                    // then on.
                    startAsync()
                    stopLoad()
                } else {
                    MyToast.showToast(it.message)
                    finish()
                }
            }, {
                MyToast.showToast(it.message)
                finish()
            })
    }

    /**
     * The check runs silently with an empty doOnSubscribe. An error is ignored, and it.data is
     * assumed non-null on code 1.
     */
    private fun initGetTaskScan() {
        mViewModel.getTaskScan(setId, paperId).doOnSubscribe {

        }.bindLifeCycle(this)
            .subscribe({
                if (it.code == 1) {
                    taskScan = it.data!!
                }
            }, {})
    }


    @Subscribe
    fun onTakePhoto(event: EasyPhotoLifeEvent) {
        // Taking a photo leaves the activity; this flag tells onRestart that the leave was not a
        // real interruption.
        isTakePhoto = true
    }

    @Subscribe
    fun onEventMainThread(event: SwitchQuesEventBean) {
        // switchType 0 adds the time spent to the question being left, then records the new index.
        if (event.switchType == 0) {
            setQuesUseDuration()
            currentVpParentIndex = manager.getAllRealIndex(supportFragmentManager).currentPageIndex
        }
        //动态设置笔试时，答题页面的"存疑"按钮是否显示
        if (event.isLeaderPage == 1 || !UncertainMarkUtils.getUncertainMarkState(this)) {
            // The mark button is hidden on the lead page or when the uncertain-mark setting is
            // off, and shown otherwise.
            findViewById<BamImageView>(R.id.btn_mark).visibility = View.GONE
        } else {
            findViewById<BamImageView>(R.id.btn_mark).visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onEventSubmit(event: SubmitEventBean) {
        // Submission is refused while an autosave request is in flight and ignored once isSubmit
        // is set. When taskScan is false it is confirmed through DialogSubmitWait; when true it
        // starts at once.
        if (isSave) {
            MyToast.showToast("正在自动保存中，请稍后再提交")
            return
        }
        if (!isSubmit) {
            Log.e("onEventSubmit", "=========参考答案查询权限============" + taskScan)
            if (taskScan) {
                submitAction()
            } else {
                val dialogSubmitWait = DialogSubmitWait(this@KfPaperAnswerActivity)
                dialogSubmitWait.show()
                dialogSubmitWait.setClickDialogListener(object :
                    DialogSubmitWait.OnClickDialogListener {
                    override fun onClickContinue() {
                        dialogSubmitWait.dismiss()
                        submitAction()
                    }

                    override fun onClickCancel() {
                        dialogSubmitWait.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Chains the steps so that each starts only after the previous one succeeds: images, audio,
     * final duration, full answer JSON, submit, then postLearnActivity. A failed image upload or
     * submit calls dealException, while a failed audio upload is skipped and the chain goes on.
     * The chronometer is not stopped during submit.
     */
    fun submitAction() {
        // Set first so a second SubmitEventBean arriving during the uploads is ignored.
        isSubmit = true;
        startLoad("正在提交")
        submitImageObject(object : OnSaveImageListener {
            override fun saveGctImageSuccess() {
                submitAudioObject(object : OnSaveAudioListener {
                    override fun saveAudioSuccess() {
                        // Charges the time on the current question before the answers are
                        // serialized.
                        setQuesUseDuration();
                        val paperStuAnswer =
                            getPaperStuAnswerList(paperPracticeInfo!!, true)
                        submitPaperStuAnswer(paperStuAnswer, object : OnSubmitListener {
                            override fun submitSuccess() {
                                postLearnActivity();
                            }
                        })
                    }

                })
            }
        })
    }


    /**
     * 开始自动保存异步请求
     */
    private fun startAsync() {
        // handler自带方法实现定时器
        mHandler.postDelayed(this.runnable, (1 * 60 * 1000).toLong())
    }

    /**
     * 取消自动保存异步请求
     */
    private fun cancelAsync() {
        // Removes any pending tick; onDestroy calls it so the loop stops with the activity.
        mHandler.removeCallbacks(this.runnable)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first reads this property.
     */
    private val mHandler: Handler by lazy {
        Handler()
    }
    /**
     * One autosave tick. It re-posts itself in both branches, so it fires every minute until
     * cancelAsync, and while autosave is off it only logs. An enabled tick runs the same image,
     * audio and save chain as leaving, with isAnsy true so no loader or success toast appears.
     */
    private val runnable =
        Runnable {

            if (isAutoSaveByTime) {
                count += 1
                Log.e("AAtask","=======自动保存执行次数=========="+count)
                // Clears isSave before the chain starts; savePaperStuAnswer sets it again when its
                // request subscribes.
                this.isSave = false

                //设置当前页面题目用时
                setQuesUseDuration()

                //自动保存当前页面作答内容
                submitImageObject(object : OnSaveImageListener {
                    override fun saveGctImageSuccess() {
                        submitAudioObject(object : OnSaveAudioListener {
                            override fun saveAudioSuccess() {
                                // With false, only questions with recorded time are sent, and
                                // needSave may be cleared before savePaperStuAnswer reads it.
                                savePaperStuAnswer(
                                    true,
                                    getPaperStuAnswerList(paperPracticeInfo!!, false),
                                    object : OnSaveListener {
                                        override fun saveSuccess() {

                                        }
                                    }
                                )
                            }

                        })
                    }
                })
                startAsync()
            } else {
                Log.e("isAutoSaveByTime","=======自动保存已关闭==========")
                startAsync()
            }
        }

    /**
     * 保存学生作答信息
     */
    internal fun savePaperStuAnswer(
        isAnsy: Boolean,
        paperStuAnswer: String,
        saveListener: OnSaveListener
    ) {
        // With nothing answered, no request is made and the listener is called at once, so a leave
        // still finishes.
        if (!needSave) {
            ToastUtils.showToast("未作答，无需保存")
            saveListener.saveSuccess()
            isSave = false
            return
        }
        this.saveListener = saveListener
        runOnUiThread {
            mViewModel.savePaperStuAnswer(paperStuAnswer)
                .doOnSubscribe {
                    // isSave is set only once the request subscribes and is cleared on response or
                    // error. A loader shows only when isAnsy is false.
                    isSave = true
                    if (!isAnsy) {
                        startLoad("正在保存...")
                    }
                }
                .subscribe({
                    // The listener runs on every response, whatever its code. With isAnsy true the
                    // result stays silent.
                    isSave = false
                    saveListener.saveSuccess()
                    if (it.code == 1) {
                        if (!isAnsy) {
                            stopLoad()
                            MyToast.showToast("保存成功")
                        }
                    } else {
                        if (!isAnsy) {
                            MyToast.showToast(it.message)
                            stopLoad()
                        }
                    }
                }, {
                    // On a request error the listener is not called, so the exit in showBackDialog
                    // does not happen. The failure toast appears even for autosaves.
                    isSave = false
                    if (!isAnsy) {
                        MyToast.showToast(it.message)
                        stopLoad()
                    }
                    MyToast.showToast("保存失败！！" + it.message)
                })
        }
    }

    /**
     * 获取上传学生答案信息json串
     */
    fun getPaperStuAnswerList(
        paperPracticeInfor: ExamViewBean,
        isSubmitPaper: Boolean
    ): String {
        // Built as a HashMap and serialized with Gson, so the order of the JSON keys is not fixed.
        val treeMap = HashMap<String?, Any>()
        treeMap["PaperID"] = paperId
        // The current chronometer seconds are both written into the paper bean and sent as
        // Duration.
        val chronometerSeconds = TimeUtils.getChronometerSeconds(
            findViewById<Chronometer>(R.id.ChronometerTime)
        )
        paperPracticeInfor.duration = chronometerSeconds.toString()
        treeMap["Duration"] = chronometerSeconds
        treeMap["SetID"] = setId
        treeMap["CourseClassID"] = courseClassID

        treeMap["CurrentIndex"] = currentVpParentIndex
        treeMap["SchoolID"] = CurrentUser.SchoolID
        treeMap["ExamType"] = examType

        val arrayList: ArrayList<Any?> = ArrayList()
        val typeSize = paperPracticeInfor.typeList!!.size
        // Every question must have a non-null duration. In a save (isSubmitPaper false), only
        // questions whose duration parses above 0 are sent; in a submit, every question is sent.
        for (i in 0 until typeSize) {
            val quesSize = paperPracticeInfor.typeList!![i].quesList!!.size
            for (q in 0 until quesSize) {
                val duration = paperPracticeInfor.typeList!![i].quesList!![q].duration!!
                if (isSubmitPaper) {
                    arrayList.add(ExamViewBeanHelp.getSingleQuesStuAnswer(paperPracticeInfor, i, q))
                } else {
                    //该题被作答过
                    if (java.lang.Long.valueOf(duration) > 0) {
                        needSave=true
                        arrayList.add(
                            ExamViewBeanHelp.getSingleQuesStuAnswer(
                                paperPracticeInfor,
                                i,
                                q
                            )
                        )
                    }
                }
            }
            //试题一道都没做过，不保存
            if (arrayList.isEmpty()) {
                // The list grows across types, so once any question is added it stays non-empty.
                // Example with two types: the first has no timed question, so needSave becomes
                // false; the second adds one question, so needSave ends true. An empty typeList
                // touches neither the key nor needSave.
                needSave=false
            }
            // Assigned on each type pass with the same list object, so the last assignment holds
            // everything.
            treeMap["TestQuesList"] = arrayList
        }

        return Gson().toJson(treeMap)
    }

    /**
     * 返回时保存作答并退出
     */
    private fun showBackDialog() {
        // Before the paper has loaded there is nothing to save, so the page just closes.
        if (isNull(paperPracticeInfo)) {
            finish()
            return
        }
        // Time is charged and both the clock and autosave are stopped before uploading, so the
        // saved duration is final.
        setQuesUseDuration()
        findViewById<Chronometer>(R.id.ChronometerTime).stop()
        isAutoSaveByTime=false
        submitImageObject(object : OnSaveImageListener {
            override fun saveGctImageSuccess() {
                submitAudioObject(object : OnSaveAudioListener {
                    override fun saveAudioSuccess() {
                        savePaperStuAnswer(
                            false,
                            getPaperStuAnswerList(paperPracticeInfo!!, false),
                            object : OnSaveListener {
                                override fun saveSuccess() {
                                    // The exit happens only through this listener, that is, after
                                    // a save response or when needSave is false.
                                    postLearnActivity()
                                }
                            }
                        )
                    }

                })
            }
        })
    }

    fun postLearnActivity() {
        val endTime = System.currentTimeMillis()
        val studyEndTime = simpleDateFormat.format(endTime)
        val studyStartTime = simpleDateFormat.format(startTime)

        // Sent along with the span from activity creation to now, e.g.
        // PaperID=p1&SetID=s1&ExamType=e&CourseClassID=c.
        val paramKey =
            "PaperID=" + paperId + "&SetID=" + setId +
                    "&ExamType=" + examType + "&CourseClassID=" + courseClassID


        mViewModel.postClassLearnActivity(setId, paperId, studyStartTime, studyEndTime, paramKey)
            .doOnSubscribe {

            }.bindLifeCycle(this)
            .subscribe({
                //表示需要分析并且已经提交
                if (isSubmit && taskScan) {
                    // Opens the analysis screen only after a submit and only when taskScan is
                    // true; after a plain save the page just closes.
                    KfAnalysisResultActivity.launch(
                        this,
                        setId,
                        paperId,
                        paperName,
                        true,
                        false,
                        false,
                        URLConstant.fromSysID,
                        examType,
                        setName,
                        courseClassID
                    )
                }
                finish()
            }, {
                // The page also closes when the report request fails.
                finish()
            })
    }

    /**
     * 显示暂停答题弹窗
     */
    private fun showAnswerPauseDialog() {
        // Pausing stops the clock, autosave and all paper audio, and marks the dialog as open.
        findViewById<Chronometer>(R.id.ChronometerTime).stop()
        isAutoSaveByTime=false

        val dialogAnswerPause = DialogAnswerPause(this@KfPaperAnswerActivity)
        dialogAnswerPause.show()
        manager.closeAllPaperAudioPlay(supportFragmentManager)
        isShowPauseDialog = 1
        dialogAnswerPause.setClickDialogListener(object : DialogAnswerPause.OnClickDialogListener {
            override fun onClickContinue() {
                dialogAnswerPause.dismiss()
                isShowPauseDialog = 0
                // A stopped Chronometer keeps its base and counts from it again on start. The base
                // is therefore rebuilt from the displayed text through
                // TimeUtils.convertStrTimeToLong before restarting.
                findViewById<Chronometer>(R.id.ChronometerTime).base =
                    TimeUtils.convertStrTimeToLong(
                        findViewById<Chronometer>(R.id.ChronometerTime).text
                            .toString()
                    )
                findViewById<Chronometer>(R.id.ChronometerTime).start()
                isAutoSaveByTime=true
            }
        })
    }

    private fun verifyPermissions(activity: Activity?) {
        // A null activity is a no-op. If any of the three permissions is missing, all three are
        // requested together under request code 100, which onRequestPermissionsResult matches.
        if (activity == null) return
        Log.e("eeee", "权限获取")
        if (ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // An exception from the request is printed and otherwise dropped.
            try {
                val permissions =
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                Log.e("eeee", "权限不足，请求响应")
                //请求权限
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    100
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("eeee", "权限请求回调onRequestPermissionsResult$requestCode")
        when (requestCode) {
            100 -> {
                // Returns at the first denied entry; the all-granted case does nothing further
                // here.
                for (grant in grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        //这里是已拒绝，可用来跳转至应用设置页面，引导用户打开权限
                        return
                    }
                }
                //已授权
            }
        }
    }


    /**
     * 提交需要上传OBS的图片
     */
    private fun submitImageObject(saveImageListener: OnSaveImageListener) {
        // Kept in a field, but the listener passed in is the one called below.
        this.saveImageListener = saveImageListener
        //组装图片地址list
        var newPathList = ""
        // Collects every non-empty image path that does not start with http into one string joined
        // by |, e.g. /a/1.jpg|/a/2.jpg. Paths that are already remote are not uploaded.
        paperPracticeInfo!!.typeList!!.forEach { type ->
            type.quesList!!.forEach { ques ->
                ques.childList!!.forEach { child ->
                    child.itemList!!.forEach { item ->
                        item.imagePathList!!.forEach { imagePath ->
                            if (imagePath.isNotEmpty() && !imagePath.startsWith("http")) {
                                if (newPathList.isNotEmpty()) {
                                    newPathList = "$newPathList|$imagePath"
                                } else {
                                    newPathList = imagePath
                                }
                            }
                        }
                    }
                }
            }
        }

        // With nothing to upload, each item's imagePathList is still joined into imagePath with |,
        // so [u1, u2] gives u1|u2 and an empty list gives an empty string.
        if (newPathList.isEmpty()) {
            //此处要做一下赋值处理
            paperPracticeInfo!!.typeList!!.forEach { type ->
                type.quesList!!.forEach { ques ->
                    ques.childList!!.forEach { child ->
                        child.itemList!!.forEach { item ->
                            val imagePaths = ArrayList<String>()
                            item.imagePathList!!.forEach { imagePath ->
                                imagePaths.add(imagePath)
                            }
                            item.imagePath = imagePaths.joinToString("|")
                        }
                    }
                }
            }

            saveImageListener.saveGctImageSuccess()
        } else {
            aibkPhotoHwOBS.upLoadImage(
                this,
                mViewModel,
                UserInfoBean.SysOBSRelativePathKF,
                newPathList
            )
            aibkPhotoHwOBS.setUpLoadListener(object : aibkPhotoHwOBS.OnUpLoadListener {
                override fun upLoadSuccess(successBackPath: String) {
                    val newImageList = successBackPath.split("|")
                    val pathStart = newImageList[0]

                    val imageName = pathStart.substring(pathStart.lastIndexOf("/") + 1)
                    val imagePath = pathStart.replace(imageName, "")

                    // Paths are rewritten only for questions of typeNo f or W; items of other
                    // types keep the imagePath they had.
                    paperPracticeInfo!!.typeList!!.forEach { type ->
                        type.quesList!!.forEach { ques ->
                            if (ques.typeNo == "f" || ques.typeNo == "W") {
                                ques.childList!!.forEach { child ->
                                    child.itemList!!.forEach { item ->
                                        val imagePaths = ArrayList<String>()
                                        item.imagePathList!!.forEach { picPath ->
                                            if (picPath.contains("http://") || picPath.contains("https://")) {
                                                imagePaths.add(picPath)
                                            } else {
                                                val imageName =
                                                    picPath.substring(picPath.lastIndexOf("/") + 1)
                                                imagePaths.add("$imagePath$imageName")
                                            }
                                        }
                                        item.imagePath = imagePaths.joinToString("|")
                                    }
                                }
                            }
                        }
                    }

                    saveImageListener.saveGctImageSuccess()
                }

                // On failure the listener is not called, so the save or submit chain that started
                // this upload goes no further; a submit gets its loader and timer back.
                override fun upLoadFail() {
                    ToastUtils.showToast("非常抱歉，图片上传失败...")
                    if (isSubmit) {
                        stopLoad()
                        dealException()
                    }
                }
            })
        }
    }

    /**
     * 提交需要上传OBS的音频
     */
    internal fun submitAudioObject(saveAudioListener: OnSaveAudioListener) {
        //组装音频地址list
        val newPathList = ArrayList<String>()
        // trimAudioPath ends up as the path built for the last item with a local recording; if it
        // stays empty there is nothing to upload.
        var audioName = ""
        var trimAudioPath = ""
        paperPracticeInfo!!.typeList!!.forEach { type ->
            type.quesList!!.forEach { ques ->
                ques.childList!!.forEach { child ->
                    child.itemList!!.forEach { item ->
                        if (item.audioLocalPath!!.isNotEmpty()) {
                            audioName =
                                item.audioLocalPath!!.substring(item.audioLocalPath!!.lastIndexOf("/") + 1)
                            trimAudioPath =
                                "${UserInfoBean.BucketName}/${UserInfoBean.SysOBSRelativePathKF}/audio/${CurrentUser.SchoolID}/$audioName"
                            item.audioPath = trimAudioPath
                            newPathList.add(item.audioLocalPath!!)
                        }
                    }
                }
            }
        }

        Log.d("shishisaonian", trimAudioPath)

        if (trimAudioPath.isEmpty()) {
            saveAudioListener.saveAudioSuccess()
        } else {
            // Uploads run one at a time, and both success and failure start the next one. The
            // listener fires once uploadIndex passes the end, so a failed file is skipped, not
            // retried.
            var uploadIndex = 0
            fun uploadNextAudio() {
                if (uploadIndex >= newPathList.size) {
                    saveAudioListener.saveAudioSuccess()
                    return
                }
                aibkAudioHwOBS.upLoadAudio(
                    this,
                    mViewModel,
                    UserInfoBean.SysOBSRelativePathKF,
                    newPathList[uploadIndex++]
                )
                aibkAudioHwOBS.setUpLoadListener(object : aibkAudioHwOBS.OnUpLoadListener {
                    override fun upLoadSuccess(audioPath: String) {
                        paperPracticeInfo!!.typeList!!.forEach { type ->
                            type.quesList!!.forEach { ques ->
                                ques.childList!!.forEach { child ->
                                    child.itemList!!.forEach { item ->
                                        if (item.audioLocalPath!!.isNotEmpty()) {
                                            val name =
                                                item.audioLocalPath!!.substring(item.audioLocalPath!!.lastIndexOf("/") + 1)
                                            val audioName =
                                                audioPath.substring(audioPath.lastIndexOf("/") + 1)
                                            // The returned path is matched to items by file name,
                                            // so every item whose local file has that name is
                                            // updated.
                                            if (name == audioName) {
                                                item.audioPath = audioPath
                                                //每次录音并上传上成功后，缓存音频路径与音频对应map。便于后期播放
                                                val localListMap =
                                                    ConstantBean.audioLocalPathMap ?: HashMap()
                                                localListMap[audioPath.substring(audioPath.lastIndexOf(
                                                    "/"
                                                ))] = item.audioLocalPath!!
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        uploadNextAudio()
                    }

                    override fun upLoadFail() {
                        uploadNextAudio()
                    }
                })
            }
            uploadNextAudio()
        }
    }

    private fun dealException() {
        // Undoes a failed submit. It clears isSubmit so the student can submit again, rebases and
        // restarts the chronometer, and turns autosave back on.
        isSubmit = false
        findViewById<Chronometer>(R.id.ChronometerTime).base = TimeUtils.convertStrTimeToLong(
            findViewById<Chronometer>(R.id.ChronometerTime).text
                .toString()
        )
        findViewById<Chronometer>(R.id.ChronometerTime).start()
        isAutoSaveByTime=true
    }

    /**
     * 提交试卷
     */
    internal fun submitPaperStuAnswer(paperStuAnswer: String, submitListener: OnSubmitListener) {
        this.submitListener = submitListener
        runOnUiThread {
            mViewModel.submitPaperStuAnswer(paperStuAnswer)
                .doOnSubscribe {

                }.bindLifeCycle(this)
                .subscribe({
                    // On code 1 the listener runs first, then the paper's local folder under the
                    // user ID is deleted. Any other code, or an error, toasts and calls
                    // dealException.
                    stopLoad()
                    if (it.code == 1) {
                        submitListener.submitSuccess()
                        ZenrerenUtils.deleteDir(
                            "${Environment.getExternalStorageDirectory().path}${File.separator}Android/data/com.zenreren.znbkxx/${CurrentUser.UserID}${File.separator}${paperId}${File.separator}"
                        )
                    } else {
                        MyToast.showToast(it.message)
                        dealException()
                    }
                }, {
                    stopLoad()
                    MyToast.showToast(it.message)
                    dealException()
                })
        }
    }

    internal fun setQuesUseDuration() {
        // Elapsed time comes from ZenrerenMethod.addTime(startDate). It is added to the question
        // found from currentVpParentIndex, so the index must still point at the question being
        // left.
        val duration = ZenrerenMethod.addTime(startDate)
        //获取当前页面用时标签，如果没有，设置为0
        val indexItemData = PaperDataUtils.getRealIndex(
            currentVpParentIndex,
            paperPracticeInfo!!.typeList!!
        )
        val currentQues = paperPracticeInfo!!.typeList!![indexItemData.typeIndex].quesList!![
            indexItemData.quesIndex]

        val oldDurationString = currentQues.duration
        var oldDuration = 0
        // A null or empty stored duration counts as 0. For example, a stored 30 plus 12 elapsed
        // stores 42.
        if (!oldDurationString.isNullOrEmpty()) {
            oldDuration = oldDurationString.toInt()
        }

        //累加至界面，只能累加
        currentQues.duration = (oldDuration + duration).toString()
        //重新计算时间，下次累加的原始时间
        startDate = Date().time

        //已有小题作答但用时仍为0时，用时记为1
        val currentQuesTemp = paperPracticeInfo!!.typeList!![indexItemData.typeIndex].quesList!![indexItemData
            .quesIndex]
        // If the total is still 0 but some child has a non-empty stuAnswer, the total becomes 1.
        // getPaperStuAnswerList then includes the question in a save.
        for (index in 0 until currentQuesTemp.childList!!.size) {
            val oldInputTime = currentQuesTemp.duration

            //小题作答
            val stuAnswer = currentQuesTemp.childList!![index].stuAnswer
            if (stuAnswer != null && stuAnswer.isNotEmpty()) {
                if (oldInputTime == "0") {
                    currentQuesTemp.duration = "1"
                    break
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the timer pauses the session.
            R.id.ChronometerTime -> {
                showAnswerPauseDialog()
            }

            R.id.BtnBack -> {
                showBackDialog()
            }

            R.id.BtnAnswerSheet -> {
                // Ignored until the paper has loaded; time on the current question is charged
                // before the sheet opens.
                if (isNull(paperPracticeInfo)) return
                //设置当前题目用时
                setQuesUseDuration()
                //显示答题卡
                manager.showPaperAnswerSheetDialog(supportFragmentManager)
            }

            R.id.btn_mark -> {
                manager.markQuestion(supportFragmentManager)
            }

            R.id.TvQuesInfo -> {
                //如果提示信息显示不全，则点击显示全部提示信息
                quesScoreInfor = findViewById<TextView>(R.id.TvQuesInfo).text.toString()
                // The paint is given the view's own text size before measuring.
                val textPaint =
                    findViewById<TextView>(R.id.TvQuesInfo).paint.also { it.textSize = findViewById<TextView>(R.id.TvQuesInfo).textSize }
                val width = textPaint.measureText(quesScoreInfor).toInt()
                // When the text is wider than the view less 20 dp, the full text opens in a
                // dialog. For example, 400 px against 380 px minus 40 px at density 2 opens it.
                if (width > findViewById<TextView>(R.id.TvQuesInfo).width - DensityUtils.dp2px(
                        this,
                        20f
                    )
                ) {
                    ShowDialogTools.showQuesScoreInfoDialog(this, quesScoreInfor)
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initData; examType and courseClassID are lower
         * camel case, while the others start with a capital.
         */
        fun launch(
            activity: Activity, setId: String, paperId: String, paperName: String,
            setName: String, examType: String, courseClassID: String, sysId: String
        ) {
            val intent = Intent(activity, KfPaperAnswerActivity::class.java)
            intent.putExtra("SetID", setId)
            intent.putExtra("PaperID", paperId)
            intent.putExtra("PaperName", paperName)
            intent.putExtra("SetName", setName)
            intent.putExtra("examType", examType)
            intent.putExtra("courseClassID", courseClassID)
            intent.putExtra("sysID", sysId)
            activity.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and cancelling here keep events and autosave ticks from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        cancelAsync()
    }

    override fun onPause() {
        super.onPause()
        // Any time away stops the clock and autosave; onRestart then resumes directly or through
        // the pause dialog.
        findViewById<Chronometer>(R.id.ChronometerTime).stop()
        isAutoSaveByTime=false
    }

    override fun onRestart() {
        super.onRestart()
        //有弹窗显示出来时则不显示暂停弹窗，无弹窗时显示暂停弹窗

        if (!isTakePhoto) {
            // Reached only on a return that was not a photo; a pause dialog is shown unless one is
            // already open.
            if (isShowPauseDialog == 0) {
                showAnswerPauseDialog()
            }
        } else {
            //拍照返回继续计时
            findViewById<Chronometer>(R.id.ChronometerTime).start()
            isAutoSaveByTime=true
        }
        // Cleared each time, so only the first restart after a photo is treated as one.
        isTakePhoto = false
    }

    /**
     * Callbacks that chain the save steps. Each has one success method, and a failure is handled
     * inside the step that would have called it.
     */
    interface OnSaveAudioListener {
        fun saveAudioSuccess()
    }

    interface OnSaveImageListener {
        fun saveGctImageSuccess()
    }

    interface OnSaveListener {
        fun saveSuccess()
    }

    interface OnSubmitListener {
        fun submitSuccess()
    }

    /**
     * The system back key is ignored; leaving goes through BtnBack, which saves before closing.
     */
    override fun onBackPressed() {
        //屏蔽系统返回键
    }
    /**
     * 分发Touch事件
     *
     * @param ev event
     * @return true-事件被处理
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches go first to the YsContent view with PinyinUtil.answerContentId, if one exists.
        // Its result is ignored, and normal dispatch always follows.
        val ysContent = findViewById<YsContent>(PinyinUtil.answerContentId)
        if(ysContent != null){
            ysContent.dispatchTouchEventFromActivity(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

}
