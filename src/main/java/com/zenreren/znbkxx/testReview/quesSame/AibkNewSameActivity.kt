/*
 * Runs a training session on questions of the same kind as the one whose ID arrives in the
 * PrimitiveQuesID extra. It checks the login token off the main thread, fetches the questions
 * named by the launch extras and hands them to a TaskManager fragment for answering. Switch events
 * move the question index and add elapsed seconds to each question's duration. A submit event
 * starts a chain: it uploads local images, then uploads audio files one at a time, rewrites their
 * paths, posts the answers as JSON and opens the recommended answer sheet. The activity registers
 * with EventBus in initData and unregisters in onDestroy.
 */
package com.zenreren.znbkxx.testReview.quesSame

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.SubmitEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.answer.util.AndroidBug5497Workaround
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.cpbase.authentication.base.LoginOperate
import com.zenreren.znbkk.base.base.BaseVMActivity
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.DateUtil
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.ToastUtils
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aboutImageAndAudio.aibkAudioHwOBS
import com.zenreren.znbkxx.testReview.aboutImageAndAudio.aibkPhotoHwOBS
import com.zenreren.znbkxx.testReview.aibkTools.DemoCreateJson
import com.zenreren.znbkxx.testReview.aibkTools.JumpActivityHelp
import com.zenreren.znbkxx.testReview.beanUtil.getSameBean
import com.zenreren.znbkxx.testReview.databinding.AibkActivityNewSameBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.zenreren.soft.input.pinyin.PinyinUtil
import org.zenreren.soft.input.view.YsContent

/**
 * Screen state is filled in order: sameQuesDetail and examViewBean are set once the fetch
 * succeeds, and the switch, submit and upload code after that reads both with non-null assertions.
 */
class AibkNewSameActivity : BaseVMActivity<AibkActivityNewSameBinding>(), View.OnClickListener {
    /**
     * Set from the PrimitiveQuesID extra in getSameData and reused when requesting the recommended
     * answer sheet, so it must not be read before the fetch has started.
     */
    private lateinit var primitiveQuesId: String

    private val mViewModel: MarkViewModel by viewModel()
    /**
     * Built from sameQuesDetail by getSameBean. It is the answer tree whose durations, image paths
     * and audio paths are rewritten before submission and then converted to JSON per question.
     */
    private var examViewBean: ExamViewBean? = null
    private val taskManager: TaskManager by lazy { TaskManager() }
    private var sameQuesDetail: MutableList<Ques>? = null
    /**
     * Zero-based index of the question on screen, taken from the last SwitchQuesEventBean.
     */
    private var currentIndex = 0
    private var saveImageListener: OnSaveImageListener? = null
    /**
     * Timestamp when the current timing interval began; setDuration resets it after every credit.
     */
    private var lastSystemTime:Long = 0
    private var currentSystemTime: Long = 0
    /**
     * Formatted once in initData and sent as StartTime with the answers.
     */
    private var systemStartTime = ""
    private var height = 0
    override fun setLayoutID(): Int {
        return R.layout.aibk_activity_new_same
    }

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(mBinding.root)
        // Sets the shared task state to TRAINING. The answer sheet button stays hidden until
        // loadPaperView has questions to show.
        ConstantBean.taskState = TaskState.TRAINING
        mBinding.BtnNote.visibility = View.GONE
        mBinding.BtnFav.visibility = View.GONE
        mBinding.BtnAnswerSheet.visibility = View.GONE
        mBinding.RlQuesInfo.visibility = View.GONE
        mBinding.BtnBack.setOnClickListener(this)
        mBinding.BtnAnswerSheet.setOnClickListener(this)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        systemStartTime = getSystemStartTime()
        taskManager.initPinyin(this, this)

        // The token check is network work, so it runs on a plain thread, and either way
        // getSameData is posted back to the UI thread. With an empty base address nothing is
        // fetched and the screen stays empty.
        try {
            val address = AddressOperater(applicationContext).baseAddress
            if (!TextUtils.isEmpty(address)) {
                Thread(Runnable {
                    val loginOperate = LoginOperate(applicationContext)
                    if (!TextUtils.isEmpty(CurrentUser.Token)) {
                        val loginStatus = loginOperate.tokenCheck(address)
                        Log.i("TAG", "application state:$loginStatus")
                        // Any status other than 1 triggers a re-login before the questions are
                        // loaded.
                        if (loginStatus != 1) {
                            loginOperate.reLoginReWrite()
                        }
                        runOnUiThread {
                            getSameData()
                        }
                    } else {
                        loginOperate.reLoginReWrite()
                        runOnUiThread {
                            getSameData()
                        }
                    }
                }).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getSameData() {
        // Calling toString on a missing extra yields the text "null" rather than throwing.
        primitiveQuesId = intent.getStringExtra("PrimitiveQuesID").toString()
        val importUniqueCode = intent.getStringExtra("ImportUniqueCode")
        val mainUniqueCode =intent.getStringExtra("MainUniqueCode")
        val typeNo = intent.getStringExtra("TypeNo")
        val genreId = intent.getIntExtra("GenreID", 0)
        val specialFeatureCodes = intent.getStringExtra("SpecialFeatureCodes")
        val quesNum = intent.getIntExtra("Number", 0)
        // Timing for the first question starts here, before the request returns.
        lastSystemTime = DateUtil.getCurTimeLong()
        // All four string extras must be present; if any one is missing, no request is made and
        // the screen never loads.
        if (importUniqueCode != null && typeNo != null&&specialFeatureCodes!=null&&mainUniqueCode!=null) {
            mViewModel.getSameQuesDetail(
                primitiveQuesId,
                importUniqueCode,
                mainUniqueCode,
                typeNo,
                genreId,
                specialFeatureCodes,
                quesNum
            )
                .doOnSubscribe { showDialog("正在获取同类题信息...") }
                .bindLifeCycle(this)
                .subscribe({
                    sameQuesDetail = it.data.toMutableList()
                    // An empty result shows a toast and closes the screen after 500 ms; the error
                    // branch below does the same with the error message.
                    if (sameQuesDetail!!.size > 0) {
                        mBinding.TvPaperName.text = "同类题训练"
                        loadPaperView(sameQuesDetail!!)
                    } else {
                        MyToast.showToast("暂无推荐题")
                        Handler().postDelayed({ finish() }, 500)
                    }
                    dismissDialog()
                }, {
                    MyToast.showToast(it.message)
                    Handler().postDelayed({ finish() }, 500)
                    dismissDialog()
                })
        }
    }

    private fun loadPaperView(sameQuesDetail: MutableList<Ques>) {
        mBinding.BtnAnswerSheet.visibility = View.VISIBLE
        showQuesIndexInfo(sameQuesDetail)
        examViewBean = getSameBean(sameQuesDetail)
        // The frame's measured height is passed on as the answer sheet dialog height.
        height = mBinding.frameLayout.measuredHeight
        val bean = TaskControlBean()
        bean.isCloseTypeLeader = 0
        bean.mediaAnswerSaveType = 0
        bean.answerSheetDialogHeight = height
        bean.showLookingScoreType = 1
        taskManager.loadTaskFragment(supportFragmentManager, bean, examViewBean!!.typeList)
    }

    private fun showQuesIndexInfo(sameQuesDetail: MutableList<Ques>) {
        // The header prefers the first question's genreName and falls back to typeName. The
        // position is one-based: with currentIndex 2 and 5 questions, 3 and 5 are passed to the
        // aibk_question_index format.
        val typeName =
            if (sameQuesDetail[0].genreName.isNullOrEmpty()) sameQuesDetail[0].typeName.orEmpty() else sameQuesDetail[0].genreName.orEmpty()
        val totalNum = sameQuesDetail.size
        mBinding.TvQuesIndex.text = Html.fromHtml(
            resources.getString(
                R.string.aibk_question_index,
                typeName, currentIndex + 1, totalNum
            )
        )
    }

    @Subscribe
    fun onEventMainThread(event: SwitchQuesEventBean) {
        currentIndex = event.quesIndex
        sameQuesDetail?.let {
            showQuesIndexInfo(it)
            setDuration(false)
        }
    }

    @Subscribe
    fun onEventSubmit(event: SubmitEventBean) {
        // submitData runs once the images and then the audio are uploaded.
        submitImageObject(object : OnSaveImageListener {
            // If the image upload fails, this callback never fires, so nothing is submitted.
            override fun saveGctImageSuccess() {
                submitAudioObject(object : OnSaveAudioListener {
                    override fun saveAudioSuccess() {
                        // submitData shows a dialog, so it is posted to the UI thread.
                        runOnUiThread {
                            submitData()
                        }
                    }
                })
            }
        })
    }

    private fun setDuration(isLast: Boolean) {
        // the time spent is credited to the previous question unless this is the final submit
        var index = if (!isLast) {
            currentIndex-1
        } else {
            currentIndex
        }
        // The index is clamped into the list. With 4 questions, an event index of 0 gives -1,
        // which becomes 0, and anything past the end becomes 3.
        if (index>=sameQuesDetail!!.size) {
            index=sameQuesDetail!!.size-1
        }
        if (index<0) {
            index=0
        }
        currentSystemTime = DateUtil.getCurTimeLong()
        // Elapsed milliseconds are cut to whole seconds by integer division, so 25,400 ms adds 25.
        val limitTime = ((currentSystemTime - lastSystemTime).toInt()) / 1000
        // Only the first entry of typeList is read, so the index is treated as a position within
        // that single type's question list.
        val duration = examViewBean!!.typeList?.get(0)!!.quesList?.get(index)!!.duration
        // An empty or null stored duration counts as 0. Otherwise the elapsed seconds are added to
        // the stored value, so "10" plus 25 becomes "35".
        var lastQuestimeLimit = if (duration.isNullOrEmpty()) {
            0
        } else {
            duration.toInt()
        }

        lastQuestimeLimit += limitTime
        examViewBean!!.typeList?.get(0)!!.quesList?.get(index)!!.duration =
            lastQuestimeLimit.toString()
        lastSystemTime = DateUtil.getCurTimeLong()
    }

    private fun submitData() {
        // Adds the final interval to the current question before the answers are serialised.
        setDuration(true)
        val sameStuAnswer=getSameStuAnswer()
        mViewModel.submitSameQuesAnswer(sameStuAnswer)
            .doOnSubscribe { showDialog("正在提交...") }
            .bindLifeCycle(this)
            .subscribe({
                // Only code 1 counts as success, and its data is the ID passed to
                // goSameAnswerSheet.
                if (it.code==1) {
                    goSameAnswerSheet(it.data)
                    dismissDialog()
                }else {
                    dismissDialog()
                    MyToast.showToast(it.message)

                }
            }, {
                dismissDialog()
                MyToast.showToast(it.message)
            })
    }

    private fun goSameAnswerSheet(actId: String) {
        var sameQues = ""
        // Builds a "|"-separated string from the fetched question IDs for the recommended-answer
        // request.
        sameQuesDetail!!.let { quesDetailList ->
            quesDetailList.forEachIndexed { index, ques ->
                if (index < quesDetailList.size - 1) {
                    sameQues = ques.quesID + "|" + sameQues
                } else {
                    sameQues += ques.quesID
                }
            }
        }

        mViewModel.getRecQuesPY(actId, primitiveQuesId, sameQues)
            .doOnSubscribe {  }
            .bindLifeCycle(this)
            .subscribe({
                val sameQuesDetail=it.data!!
                // Opens the recommended answer sheet with the returned data, its isConsolidated
                // flag and the submission ID, then closes this screen.
                JumpActivityHelp.jumpToRecommendAnswerSheetActivity(this,sameQuesDetail,"同类题训练",sameQuesDetail.isConsolidated,actId)
                finish()
            }, {  })
    }

    private fun getSameStuAnswer(): String {
        // Gson serialises this map as one JSON object whose keys are the parameter names the
        // submit request carries.
        val param = hashMapOf<String, Any?>()

        param["Token"] = CurrentUser.Token
        param["GlobalGrade"] = CurrentUser.GlobalGrade
        param["StageNo"] = CurrentUser.StudyLevel
        param["SchoolID"] = CurrentUser.SchoolID
        param["StuID"] = CurrentUser.UserID
        param["CourseClassID"]=UserInfoBean.CourseClassID
        param["StartTime"]=systemStartTime
        param["HTestID"]=UserInfoBean.ExamTypeID
        param["WrongQuesID"]= intent.getStringExtra("PrimitiveQuesID").toString()
        val list= mutableListOf<Any?>()
        // Adds one entry per question, built from examViewBean at the same index. With no
        // questions, RecQuesInfo is left out of the map.
        for (i in 0 until sameQuesDetail!!.size) {
            list.add(DemoCreateJson.examViewBean2SameAnswer(examViewBean!!,i))
            param["RecQuesInfo"]=list
        }


        val json = Gson()
        return json.toJson(param)
    }

    override fun onClick(v: View?) {
        // BtnBack closes the screen without submitting; BtnAnswerSheet opens the task manager's
        // answer sheet dialog.
        when (v?.id) {
            R.id.BtnBack -> {
                finish()
            }

            R.id.BtnAnswerSheet -> {
                taskManager.showPaperAnswerSheetDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Formats the current time with the device's default time zone and locale.
     */
    private fun getSystemStartTime(): String {
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
        return format.format(Date(System.currentTimeMillis()))
    }

    /**
     * "提交时的图片路径" 替换Childjson串中 "本地存储路径"
     */
    private fun submitImageObject(saveImageListener: OnSaveImageListener) {
        this.saveImageListener = saveImageListener
        val typeList = examViewBean?.typeList
        // The first pass joins every non-empty image path that does not start with http into one
        // "|"-separated string. For example, /a.jpg and /b.jpg give "/a.jpg|/b.jpg"; these are the
        // files still to upload.
        var haveImage = ""
        typeList!!.forEach { type ->
            type.quesList!!.forEach { ques ->
                ques.childList!!.forEach { child ->
                    child.itemList!!.forEach { item ->
                        item.imagePathList!!.forEach { imagePath ->
                            if (imagePath.isNotEmpty()) {
                                if (!imagePath.startsWith("http")) {
                                    var path = imagePath
                                    if (haveImage.isNotEmpty()) {
                                        path="$haveImage|$path"
                                    }
                                    haveImage = path
                                }
                            }
                        }
                    }
                }
            }

        }

        // With nothing local to upload, each item's path list is joined into imagePath as it is,
        // and the chain continues at once.
        if (haveImage.isEmpty()) {
            typeList.forEach { type ->
                type.quesList!!.forEach { ques ->
                    ques.childList!!.forEach { child ->
                        child.itemList!!.forEach { item ->
                            val imagePathList = mutableListOf<String>()
                            item.imagePathList!!.forEach { imagePath ->
                                imagePathList.add(imagePath)
                            }
                            //把字符串"|" 连接
                            item.imagePath=imagePathList.joinToString("|")
                        }
                    }
                }
            }
            saveImageListener.saveGctImageSuccess()
        } else {
            // All local files go in one upload call, and the result listener is registered right
            // after it.
            aibkPhotoHwOBS.upLoadImage(
                this,
                mViewModel,
                UserInfoBean.SysOBSRelativePathCNT,
                haveImage
            )

            aibkPhotoHwOBS.setUpLoadListener(object : aibkPhotoHwOBS.OnUpLoadListener {
                override fun upLoadSuccess(successBackPath: String) {
                    // directory part of the first uploaded path, file names are appended to it
                    val succeedUrl = successBackPath.split("|")
                    val firstSucceedUrl = succeedUrl[0]
                    // Worked example: a first path of x/y/a.jpg gives a.jpg here and x/y/ after
                    // the replace, so a local /sdcard/p/c.jpg later becomes x/y/c.jpg.
                    var onlyUrlFilter = firstSucceedUrl.substring(firstSucceedUrl.lastIndexOf("/") + 1)
                    onlyUrlFilter = firstSucceedUrl.replace(onlyUrlFilter, "")

                    val typeListRes = examViewBean?.typeList
                    // Only questions whose typeNo is f or W get rewritten paths; the imagePath of
                    // every other item is left untouched in this branch.
                    typeListRes!!.forEach { type ->
                        type.quesList!!.forEach { ques ->
                            if (ques.typeNo == "f" || ques.typeNo == "W") {
                                ques.childList!!.forEach { child ->
                                    child.itemList!!.forEach { item ->
                                        val itemImagePathList = mutableListOf<String>()
                                        item.imagePathList!!.forEach { imagePath ->
                                            if (!imagePath.contains("http://")&&!imagePath.contains("https://")) {
                                                val urlFilter =
                                                    imagePath.substring(imagePath.lastIndexOf("/") + 1)
                                                itemImagePathList.add(onlyUrlFilter + urlFilter)
                                            } else {
                                                itemImagePathList.add(imagePath)
                                            }
                                        }
                                        item.imagePath=itemImagePathList.joinToString("|")
                                    }
                                }
                            }

                        }
                    }
                    saveImageListener.saveGctImageSuccess()
                }

                // A failed upload only shows a toast, so the audio step and submitData never run.
                override fun upLoadFail() {
                    ToastUtils.showToast("非常抱歉，图片上传失败...")
                }

            })
        }
    }

    private fun submitAudioObject(saveAudioListener: OnSaveAudioListener) {
        //把路径替换
        val typeList = examViewBean?.typeList
        // Ends up holding the last provisional audio path and is only checked for emptiness below.
        var haveAudio = ""
        val localPaths = mutableListOf<String>()
        typeList!!.forEach { type ->
            type.quesList!!.forEach { ques ->
                ques.childList!!.forEach { child ->
                    child.itemList!!.forEach { item ->
                        if (item.audioLocalPath!!.isNotEmpty()) {
                            // localPaths collects every non-empty local path in traversal
                            // order, and each one is uploaded in turn below.
                            val localPath = item.audioLocalPath!!
                            localPaths.add(localPath)
                            val audioName = localPath.substring(localPath.lastIndexOf("/") + 1)
                            haveAudio =
                                UserInfoBean.BucketName + "/" + UserInfoBean.SysOBSRelativePathCNT + "/audio/${CurrentUser.SchoolID}/$audioName"
                            // Provisional remote path of the form
                            // bucket/SysOBSRelativePathCNT/audio/SchoolID/fileName, replaced later
                            // by the path the upload returns.
                            item.audioPath=haveAudio
                        }
                    }
                }
            }
        }

        Log.d("shishisaonian", haveAudio)

        if (haveAudio.isEmpty()) {
            saveAudioListener.saveAudioSuccess()
        } else {
            // Uploads run one at a time. uploadIndex, captured by the listener, picks the next
            // local path after each success.
            var uploadIndex = 0
            aibkAudioHwOBS.upLoadAudio(
                this,
                mViewModel,
                UserInfoBean.SysOBSRelativePathCNT,
                localPaths[uploadIndex]
            )
            aibkAudioHwOBS.setUpLoadListener(object : aibkAudioHwOBS.OnUpLoadListener {
                override fun upLoadSuccess(audioPath: String) {
                    val typeListRes = examViewBean?.typeList
                    typeListRes!!.forEach { type ->
                        type.quesList!!.forEach { ques ->
                            ques.childList!!.forEach { child ->
                                child.itemList!!.forEach { item ->
                                    if (item.audioLocalPath!!.isNotEmpty()) {
                                        val audioLocalPath =
                                            item.audioLocalPath!!.substring(item.audioLocalPath!!.lastIndexOf(
                                                "/"
                                            ) + 1)
                                        val aibkPath =
                                            audioPath.substring(audioPath.lastIndexOf("/") + 1)
                                        // Items are matched by file name, so the returned path
                                        // goes to every item whose local file has that name.
                                        if (audioLocalPath == aibkPath) {
                                            item.audioPath = audioPath
                                        }
                                    }
                                }
                            }
                        }
                    }
                    uploadIndex++
                    if (uploadIndex < localPaths.size) {
                        aibkAudioHwOBS.upLoadAudio(
                            this@AibkNewSameActivity,
                            mViewModel,
                            UserInfoBean.SysOBSRelativePathCNT,
                            localPaths[uploadIndex]
                        )
                    } else {
                        saveAudioListener.saveAudioSuccess()
                    }
                }

                override fun upLoadFail() {
                    saveAudioListener.saveAudioSuccess()
                }

            })
        }
    }

    /**
     * Called once the image paths are final; the next step is the audio upload.
     */
    interface OnSaveImageListener {
        fun saveGctImageSuccess()
    }

    /**
     * Called once the audio step ends; it leads to submitData on the UI thread.
     */
    interface OnSaveAudioListener {
        fun saveAudioSuccess()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the destroyed activity stops receiving
        // switch and submit events.
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /**
         * Puts the seven values that getSameData reads into extras under the same keys, then
         * starts the screen for a result with request code 2.
         */
        fun launch(
            activity: Activity,
            primitiveQuesId: String,
            importUniqueCode: String,
            mainUniqueCode: String,
            typeNo: String,
            genreId:Int,
            specialFeatureCodes:String,
            number:Int
        ) {
            val intent = Intent(activity, AibkNewSameActivity::class.java)
            intent.putExtra("PrimitiveQuesID", primitiveQuesId)
            intent.putExtra("ImportUniqueCode", importUniqueCode)
            intent.putExtra("MainUniqueCode",mainUniqueCode)
            intent.putExtra("TypeNo", typeNo)
            intent.putExtra("GenreID",genreId)
            intent.putExtra("SpecialFeatureCodes",specialFeatureCodes)
            intent.putExtra("Number",number)
            activity.startActivityForResult(intent, 2)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is first forwarded to the pinyin answer view, if one with that ID is in the
        // layout, before normal dispatch.
        val pinyinContent = findViewById<YsContent>(PinyinUtil.getAnswerContentId())
        pinyinContent?.dispatchTouchEventFromActivity(ev)
        return super.dispatchTouchEvent(ev)
    }
}
