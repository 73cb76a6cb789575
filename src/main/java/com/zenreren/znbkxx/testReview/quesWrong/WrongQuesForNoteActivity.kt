/*
 * Shows one wrong question in a ViewPager2 of WrongFragmentForNote pages and runs a top bar of
 * favourite, note, export, knowledge and show-answer buttons for whichever page is current. launch
 * passes the reason, question id and name as extras, and initData reads them. initView builds the
 * pager. Each page it creates or restores goes into newWrongFragmentList, so currentPosition can
 * look up that page's loaded Ques. getWrongQuesDetail and getTeaHardSolutionByStuID are public,
 * and they hand their results to the registered OnDetailListener or OnHardSolutionListener. Export
 * checks membership and storage permission, asks the server for a package, downloads it on a
 * background thread and offers it through a share chooser.
 */
package com.zenreren.znbkxx.testReview.quesWrong

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.Toaster
import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.eventBean.KeyBoardEventBean
import com.zenreren.answer.util.AndroidBug5497Workaround
import com.zenreren.answer.util.paperUtils.FragmentCommunicationUtils
import com.zenreren.answer.view.activity.EvKnowledgeListActivity
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.dialog.ExportDialog
import com.zenreren.znbkk.base.helper.KeyboardUseHelp
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.HardSolution
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.FileUtils
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.AibkActivityWrongQuesBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import zenreren.com.net.errorhandlers.TokenExpiredHandler
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.zenreren.soft.input.pinyin.PinyinUtil
import org.zenreren.soft.input.view.OnKeyboardStateChangeListener

/**
 * Also serves as the click listener for every toolbar button and as the pinyin keyboard state
 * listener.
 */
class WrongQuesForNoteActivity : KBaseActivity(), View.OnClickListener,
    OnKeyboardStateChangeListener {
    /**
     * Assigned in initView. Every view access below goes through it, so no method that touches
     * views may run earlier.
     */
    private lateinit var mBinding: AibkActivityWrongQuesBinding
    private val mViewModel: MarkViewModel by viewModel()
    /**
     * Holds the reason code from the intent. Only "A", "B" and "C" change the reason label, and
     * "C" also triggers getPushToBigData when the answer is shown.
     */
    private var reason: String = ""
    /**
     * Page count of the pager and the total in the index text. Nothing shown here changes it, so
     * the pager holds a single page.
     */
    private var quesSize = 1
    /**
     * Index of the selected page, kept in step by onPageSelected. getWrongQuesDetail uses it to
     * index newWrongFragmentList.
     */
    private var currentPosition = 0
    private var quesId = ""
    private var quesName = ""

    /**
     * Created on first use, which is the initPinyin call in initView.
     */
    private val taskManager: TaskManager by lazy {
        TaskManager()
    }
    /**
     * Pages in the order they were restored or created. Lookups by position assume this order
     * matches pager positions.
     */
    private val newWrongFragmentList = ArrayList<WrongFragmentForNote>()



    /**
     * initView inflates the same layout again through DataBindingUtil, which is what yields
     * mBinding.
     */
    override fun setLayout(): Int {
        return R.layout.aibk_activity_wrong_ques
    }

    override fun initView() {
        // Installs the layout as the content view and returns the binding object used for all view
        // access.
        mBinding = DataBindingUtil.setContentView(this, R.layout.aibk_activity_wrong_ques)
        AndroidBug5497Workaround.assistActivity(mBinding.root)
        mBinding.btnBack.setOnClickListener(this)
        mBinding.btnCollect.setOnClickListener(this)
        mBinding.btnNote.setOnClickListener(this)
        mBinding.btnExport.setOnClickListener(this)
        mBinding.btnKnowledge.setOnClickListener(this)
        mBinding.btnShowAnswer.setOnClickListener(this)
        //拼音键盘处理
        taskManager.initPinyin(this, this)
        PinyinUtil.addOnKeyboardStateChangeListener(this)
        loadPaperView()

    }

    override fun initData() {
        // toString on a missing extra gives the text "null", so these fields are never null,
        // though they can hold that text.
        reason = intent.getStringExtra("Reason").toString()
        quesId = intent.getStringExtra("QuestionID").toString()
        quesName = intent.getStringExtra("QuestionName").toString()
    }

    companion object {
        /**
         * The extra keys must match the ones read in initData, or the activity sees "null" values.
         */
        fun launch(activity: Activity, reason: String, questionId: String, questionName: String) {
            val intent = Intent(activity, WrongQuesForNoteActivity::class.java).apply {

                putExtra("Reason", reason)
                putExtra("QuestionID", questionId)
                putExtra("QuestionName", questionName)
            }
            activity.startActivity(intent)
        }
    }

    private fun loadPaperView() {
        // The format arguments are the name, the one-based position and the page count. For
        // example, the first of one page passes (name, 1, 1).
        mBinding.tvChildIndex.text = Html.fromHtml(
            resources.getString(
                R.string.aibk_question_index,
                quesName,
                currentPosition + 1, quesSize
            )
        )
        // A code other than "A", "B" or "C" leaves the reason label as the layout set it.
        when (reason) {
            "A" -> {
                mBinding.btnReason.text = "难题"
            }
            "B" -> {
                mBinding.btnReason.text = "知识点未掌握"
            }
            "C" -> {
                mBinding.btnReason.text = "粗心大意"
            }

        }
        initVp()
    }

    /**
     * Set by getWrongQuesDetail and sent with getPushToBigData. It stays empty until the first
     * detail request.
     */
    private var quesID = ""
    private fun initVp() {
        // Keeps one neighbouring page alive on each side of the current one.
        mBinding.viewpager2.offscreenPageLimit = 1
        // A page that the system built again after a turn or a restart does not pass createFragment.
        newWrongFragmentList.addAll(supportFragmentManager.fragments.filterIsInstance<WrongFragmentForNote>())
        mBinding.viewpager2.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return quesSize
            }

            override fun createFragment(position: Int): Fragment {

                // Every page gets the same question id and reason. Only the position differs.
                val wrongFragment = WrongFragmentForNote(quesId, position,reason)
                // Appended in creation order, alongside any restored pages added above.
                newWrongFragmentList.add(wrongFragment)
                return wrongFragment
            }

        }
        mBinding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // 页面被选中时调用
            override fun onPageSelected(position: Int) {
                currentPosition = position

                mBinding.tvChildIndex.text = Html.fromHtml(
                    resources.getString(
                        R.string.aibk_question_index,
                        quesName,
                        currentPosition + 1, quesSize
                    )
                )

                // getOrNull and the null check skip pages that are not created yet or not loaded
                // yet. In that case the buttons are refreshed later by the success path of
                // getWrongQuesDetail.
                val mWrongQuesDetail = newWrongFragmentList.getOrNull(position)?.mWrongQuesDetail
                if (mWrongQuesDetail != null) {
                    toolShowFav(mWrongQuesDetail)
                    toolShowAnswer(mWrongQuesDetail)
                    // Relies on examViewBean being set whenever mWrongQuesDetail is set. The bean
                    // is published through ConstantBean for other code to read.
                    val examViewBean = newWrongFragmentList[position].examViewBean!!
                    ConstantBean.setConstantExamBean(examViewBean)

                }

            }


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // Any nonzero offset means the pages are moving, so the pinyin keyboard is hidden
                // during the swipe. A settled page reports 0.
                if (positionOffset != 0.0f) {
                    PinyinUtil.hideSoftInput()
                }
            }


        })

    }


    /**
     * wrongState 1 means the answer is visible, so the button offers hiding it. Any other value
     * shows the eye-open icon and the reveal label.
     */
    private fun toolShowAnswer(wrongQuesDetail: Ques) {
        if (wrongQuesDetail.wrongState == 1) {
            val drawable = resources.getDrawable(R.mipmap.aibk_icon_eye_hide)!!
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set to its intrinsic size first.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawable, null)
            mBinding.btnShowAnswer.text = "隐藏答案"

            // Only for reason "C" is the reveal reported through getPushToBigData. Both the result
            // and any error are ignored.
            if (reason == "C") {
                mViewModel.getPushToBigData(quesID).bindLifeCycle(this)
                    .subscribe({

                    }, { throwable ->

                    })
            }

        } else {
            val drawable = resources.getDrawable(R.mipmap.aibk_icon_eye_show)!!
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawable, null)
            mBinding.btnShowAnswer.text = "查看答案"

        }
    }

    /**
     * Mirrors isFavourite in the collect icon. The model is not changed here.
     */
    private fun toolShowFav(wrongQuesDetail: Ques) {

        if (wrongQuesDetail.isFavourite) {
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_select)
        } else {
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_unselect)
        }
    }


    /**
     * Stores the id in quesID and shows a loading state while subscribed. On code 1 it passes the
     * Ques to detailListener and refreshes both toolbar buttons. Any other code shows a toast and
     * finishes the activity. stopLoad runs on both success and failure.
     */
    fun getWrongQuesDetail(quesId: String, startIndex: Int) {
        this.quesID = quesId
        mViewModel.getWrongQuesDetail(this.quesID, startIndex)
            .doOnSubscribe {
                startLoad("正在获取试题信息...")
                TokenExpiredHandler<Any>(this)
            }.bindLifeCycle(this)
            .subscribe({
                if (it.code == 1) {

                    detailListener?.getWrongQuesDetailSuccess(it.data as Ques)
                    toolShowFav(it.data)
                    toolShowAnswer(it.data)
                } else {
                    Toaster.showShort("请求数据有误")
                    finish()
                }
                stopLoad()
            }, {
                MyToast.showToast(it.message)
                // On a request error the activity closes 500 ms later, not at once.
                Handler().postDelayed({
                    finish()
                }, 500)
                stopLoad()
            })
    }

    /**
     * 请求老师难题解法
     */
    fun getTeaHardSolutionByStuID(quesId: String) {
        // With no course class id, no request is made and the listener receives null straight
        // away.
        if (UserInfoBean.CourseClassID.isNullOrEmpty()) {
            hardSolutionListener?.getHardSolutionSuccess(null)
            return
        }
        mViewModel.getTeaHardSolutionByStuID(quesId).doOnSubscribe {

        }.bindLifeCycle(this)
            .subscribe({
                // Errors are ignored, so on failure the listener is never called.
                hardSolutionListener?.getHardSolutionSuccess(it.data as ArrayList<HardSolution>)
            }, {

            })

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()

            }

            R.id.btn_export -> {
                // Non-members get only a toast. Members also need the current page's detail to be
                // loaded.
                if (WqDataHelper.isMember()) {
                    if (getWrongQuesDetail() == null) {
                        return
                    }

                    // checkPermission runs on this thread, and join makes onClick wait until it
                    // returns. The dialog itself reaches the UI thread through runOnUiThread or
                    // the permission callback.
                    val checkThread = CheckThread()
                    checkThread.start()
                    try {
                        checkThread.join()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                } else {
                    Toaster.showShort("开通会员，即可解锁导出错题功能")
                }

            }

            R.id.btn_collect -> collect()
            R.id.btn_note -> note()

            R.id.btn_knowledge -> {
                knowledge()
            }
            R.id.btn_show_answer -> {
                showAnswer()
            }


        }
    }


    /**
     * Flips wrongState between 0 and 1 on the current Ques, updates the button, then tells the
     * page which state it left. For example, state 0 becomes 1 and the page gets changeMode(0).
     */
    private fun showAnswer() {
        if (getWrongQuesDetail() == null) {
            return
        }
        // Closes the keyboard before the page switches mode.
        KeyboardUseHelp.closeKeyboard(this)
        val wrongQuesDetail = getWrongQuesDetail()!!
        val wrongState = wrongQuesDetail.wrongState

        if (wrongState == 0) {

            wrongQuesDetail.wrongState = 1
            val drawable = resources.getDrawable(R.mipmap.aibk_icon_eye_hide)!!
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawable, null)
            mBinding.btnShowAnswer.text = "隐藏答案"
            if (reason == "C") {
                mViewModel.getPushToBigData(quesID).bindLifeCycle(this)
                    .subscribe({

                    }, { throwable ->

                    })
            }
        } else {

            wrongQuesDetail.wrongState = 0
            val drawable = resources.getDrawable(R.mipmap.aibk_icon_eye_show)!!
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawable, null)
            mBinding.btnShowAnswer.text = "查看答案"

        }
        // Passes the state read before the flip, not the new one.
        newWrongFragmentList[currentPosition].changeMode(wrongState)
    }

    /**
     * Flips the favourite flag and the icon before the server call. A failed call only shows a
     * toast, so the local flag keeps its new value.
     */
    private fun collect() {
        if (getWrongQuesDetail() == null) {
            return
        }

        val wrongQuesDetail = getWrongQuesDetail()!!

        var isFav: Int
        if (wrongQuesDetail.isFavourite) {
            wrongQuesDetail.isFavourite = false
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_unselect)
            MyToast.showToast("取消收藏")
            isFav = 0
        } else {
            wrongQuesDetail.isFavourite = true
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_select)
            MyToast.showToast("收藏成功")
            isFav = 1
        }

        // The first argument is 1 to save and 0 to delete. genreID is parsed to Int, and genreID,
        // quesBrief, quesID and typeNo must all be non-null.
        mViewModel.saveOrDeletelFavourite(
            isFav,
            wrongQuesDetail.genreID!!.toInt(), wrongQuesDetail.quesBrief!!, wrongQuesDetail.quesID!!,
            wrongQuesDetail.typeNo!!
        ).doOnSubscribe {

        }.bindLifeCycle(this)
            .subscribe({

            }, {
                MyToast.showToast(it.message)
            })


    }

    /**
     * Opens the note list for the current question. Nothing happens until its detail is loaded.
     */
    private fun note() {

        if (getWrongQuesDetail() == null) {
            return
        }
        val bean = NoteBuildParamsBean()
        bean.sysID = "640"
        bean.materialID = this.getWrongQuesDetail()!!.quesID
        bean.materialName = this.getWrongQuesDetail()!!.genreName
        bean.resourceName = "错题本"
        // The three parts are joined with "|". For example, type T, genre G and reason C give
        // "T|G|C".
        bean.resourceID = "${this.getWrongQuesDetail()!!.typeName}|${this.getWrongQuesDetail()!!.genreName}|$reason"
        NoteManager.launcherNoteListActivity(this, bean)
    }


    /**
     * Needs a loaded question like the other toolbar actions, although the detail itself is not
     * passed on.
     */
    private fun knowledge() {

        if (getWrongQuesDetail() == null) {
            return
        }

        val isNew = true
        EvKnowledgeListActivity.loadActivity(this, 0, 0, isNew)
    }

    /**
     * Returns null when no page exists at currentPosition or that page has not loaded its Ques.
     * Every toolbar action returns early on null.
     */
    private fun getWrongQuesDetail(): Ques? {
        val wrongFragment = newWrongFragmentList.getOrNull(currentPosition) ?: return null

        return wrongFragment.mWrongQuesDetail

    }

    /**
     * Builds a path from the external storage root and the current time in milliseconds, deletes
     * whatever is there, then shows the export dialog and starts the package request.
     */
    private fun showExportTestPaperDialog() {
        val downloadPathName =
            Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis() + "/wrongToSame"
        FileUtils.deleteLocalFile(File(downloadPathName))
        val mExportDialog = ExportDialog.Builder(this)
        mExportDialog.create().show()
        this.getExportTestPaperZipPath(mExportDialog)
    }


    /**
     * @param mExportDialog
     * 获取导出试卷的路径
     */
    private fun getExportTestPaperZipPath(mExportDialog: ExportDialog.Builder) {
        val wrongQuesDetail = getWrongQuesDetail()!!
        val quesID = wrongQuesDetail.quesID
        var importKlgCodes = ""
        val size = wrongQuesDetail.importKlgList!!.size
        // Joins the unique codes with "|". For example, codes a, b and c give "a|b|c". A null
        // first code leaves the string empty, so the next code starts it again.
        for (i in 0 until size) {
            val uniqueCode = wrongQuesDetail.importKlgList!![i].uniqueCode
            if (importKlgCodes.isEmpty()) {
                importKlgCodes = uniqueCode ?: ""
            } else {
                importKlgCodes = "$importKlgCodes|$uniqueCode"
            }
        }

        var mainKlgCodes = ""
        val size1 = wrongQuesDetail.mainKlgList!!.size
        for (i in 0 until size1) {
            val uniqueCode = wrongQuesDetail.mainKlgList!![i].uniqueCode
            if (mainKlgCodes.isEmpty()) {
                // Unlike the import list, the first main code must not be null.
                mainKlgCodes = uniqueCode!!
            } else {
                mainKlgCodes = "$mainKlgCodes|$uniqueCode"
            }
        }

        val typeNo = wrongQuesDetail.typeNo
        val genreID = wrongQuesDetail.genreID
        val specialFeatureCodes = wrongQuesDetail.specialFeatureCodes!!
        val childCnt = wrongQuesDetail.childList!!.size
        // Null id, type and genre are sent as empty strings. The child count is the size of
        // childList.
        mViewModel.exportQuesToPack(
            quesID ?: "", importKlgCodes, mainKlgCodes, typeNo
                ?: "", genreID ?: "", specialFeatureCodes, childCnt, reason
        ).doOnSubscribe {

        }.bindLifeCycle(this)
            .subscribe({
                if (it.code == 1) {
                    // Code 1 with an empty path counts as a failed export, and the dialog is
                    // closed.
                    if (it.data.isEmpty()) {
                        mExportDialog.dissmissDialog()
                        MyToast.showToast("导出失败")
                    } else {
                        // File checks and the download run off the main thread.
                        Thread {
                            val DownloadPathName =
                                Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis() + "/wrongToSame"
                            val path = Environment.getExternalStorageDirectory().absolutePath
                            // The cut starts at the last slash, so fileName keeps its leading "/".
                            // For example, "x/y/p.zip" gives "/p.zip".
                            val fileName = it.data.substring(it.data.lastIndexOf("/"))
                            // Stored in the field because downLoadFileFormUrl shares the file at
                            // this path after the download ends.
                            shareFileLocalPath = "$path/$DownloadPathName/$fileName"
                            val file = File(shareFileLocalPath)
                            // An existing local copy is shared at once. Otherwise the file is
                            // downloaded into the timestamped folder.
                            if (file.exists()) {
                                mExportDialog.dissmissDialog()
                                val share = Intent(Intent.ACTION_SEND)
                                val imageUri = isSeven(file, share)
                                share.type = "*/*"//此处可发送多种文件
                                share.putExtra(Intent.EXTRA_STREAM, imageUri)
                                startActivity(Intent.createChooser(share, "分享"))
                            } else {
                                downLoadFileFormUrl(mExportDialog, it.data, DownloadPathName)
                            }
                        }.start()
                    }


                } else {
                    MyToast.showToast(it.message)
                }

            }, {
                MyToast.showToast(it.message)
            })

    }

    /**
     * Called from CheckThread. When permission is already granted, the dialog is posted to the UI
     * thread. Otherwise the request uses code 100, and onRequestPermissionsResult opens the
     * dialog.
     */
    private fun checkPermission() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
            )
        } else {
            runOnUiThread {
                showExportTestPaperDialog()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted result for code 100 opens the export dialog.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            showExportTestPaperDialog()

    }

    /**
     * Written by the export success path before a download starts and read once the download
     * finishes.
     */
    private var shareFileLocalPath = ""

    /**
     * Returns false when external storage is not mounted or a URL or IO error occurs. Returns true
     * after the body has been written to the file and the share chooser has started.
     */
    private fun downLoadFileFormUrl(
        mExportDialog: ExportDialog.Builder,
        urlLoadPath: String,
        savaDirPath: String
    ): Boolean {
        val storageState = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != storageState) {
            Log.i("下载Audio压缩文件", " 未安装 SD 卡")
            return false
        }
        val pathDirs = Environment.getExternalStorageDirectory()
        //目录
        val pathFile = File(pathDirs.absolutePath + File.separator + savaDirPath)
        Log.i("下载Audio压缩文件", "文件保存的真正目录： $pathFile")
        if (!pathFile.exists()) {
            Log.i("下载Audio压缩文件", "创建 存储文件夹")
            pathFile.mkdirs()
        }
        // Keeps only the part after the last slash. For example, "a/b/p.zip" gives "p.zip".
        val fileName = urlLoadPath.substring(urlLoadPath.lastIndexOf("/") + 1)
        val file = File(pathFile, fileName)
        Log.i("下载Audio压缩文件", "file: $file")
        if (!file.exists()) {
            try {
                Log.i("下载Audio压缩文件", "创建文件")
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        var inputStream: InputStream? = null
        var os: FileOutputStream? = null
        var httpURLConnection: HttpURLConnection? = null

        try {

            val url = URL(urlLoadPath)
            httpURLConnection = url.openConnection() as HttpURLConnection
            httpURLConnection.doInput = true
            httpURLConnection.connect()
            httpURLConnection.connectTimeout = 30000
            if (httpURLConnection.responseCode != 200) {
                mExportDialog!!.dissmissDialog()
            }
            Log.i("下载Audio压缩文件", "文件大小： " + httpURLConnection.contentLength + "")
            inputStream = httpURLConnection.inputStream
            os = FileOutputStream(file)
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            val buf = ByteArray(1024)
            var len = 0
            while (true) {
                len = inputStream!!.read(buf)
                if (len == -1) {
                    break
                }
                os!!.write(buf, 0, len)

            }
            Log.i("下载Audio压缩文件", "文件下载 成功")
            mExportDialog!!.dissmissDialog()
            val share = Intent(Intent.ACTION_SEND)
            // Shares the file named by shareFileLocalPath, which the caller set before starting
            // the download.
            val imageUri = isSeven(File(shareFileLocalPath), share)
            share.type = "*/*"//此处可发送多种文件
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
            startActivity(Intent.createChooser(share, "分享"))
            return true
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            // This runs on the worker thread, so the dialog and toast go through runOnUiThread.
            runOnUiThread { mExportDialog.dissmissDialog(); MyToast.showToast("导出失败") }
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread { mExportDialog.dissmissDialog(); MyToast.showToast("导出失败") }
            return false
        } finally {
            // Closes both streams and disconnects whether the copy succeeded or failed.
            try {
                inputStream?.close()
                os?.close()
                httpURLConnection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }

    //文件分享
    private fun isSeven(file: File, intent: Intent): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.getPackageName() + ".fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Runs checkPermission off the UI thread. onClick joins it immediately.
     */
    inner class CheckThread : Thread() {
        override fun run() {
            checkPermission()
        }
    }

    /**
     * Receives the Ques from each successful getWrongQuesDetail call. It is null until
     * setDetailListener is called.
     */
    private var detailListener: OnDetailListener? = null


    fun setDetailListener(detailListener: OnDetailListener?) {
        this.detailListener = detailListener
    }

    /**
     * Receives teacher solutions, or null when there is no course class id.
     */
    private var hardSolutionListener: OnHardSolutionListener? = null


    fun setHardSoluationListener(hardSolutionListener: OnHardSolutionListener) {
        this.hardSolutionListener = hardSolutionListener
    }

    interface OnDetailListener {
        fun getWrongQuesDetailSuccess(wrongQuesDetail: Ques)
    }

    interface OnHardSolutionListener {
        fun getHardSolutionSuccess(
            hardSolution: ArrayList<HardSolution>?
        )
    }

    /**
     * 拼音键盘开关监听
     */
    override fun onKeyboardStateChange(isOpen: Boolean) {
        // Forwards pinyin keyboard open and close events from PinyinUtil.
        showKeyBoardState(isOpen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initView.
        PinyinUtil.removeOnKeyboardStateChangeListener(this)
    }


    /**
     * Posts the keyboard state as 1 or 0 on the default EventBus. It also forwards the state to
     * the current page when that page is a WrongFragment.
     */
    private fun showKeyBoardState(isShow: Boolean) {
        EventBus.getDefault().post(KeyBoardEventBean().apply {
            keyBoardShowState = if (isShow) 1 else 0
        })

        // FragmentStateAdapter tags each fragment "f" followed by its item id, which defaults to
        // the position, so this finds the current page.
        when (val f =
            supportFragmentManager.findFragmentByTag("f${mBinding.viewpager2.currentItem}")) {
            is WrongFragment -> {
                FragmentCommunicationUtils.showSoftKeyBoardState(f.loadFragment, isShow)
            }
            else -> {

            }
        }
    }

}
