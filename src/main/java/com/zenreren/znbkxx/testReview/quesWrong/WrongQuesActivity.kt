/*
 * Shows the wrong-answer questions of one question type, taken from the ReasonDistribut passed
 * through launch, as a ViewPager2 with one WrongFragment per question. initData fills the titles,
 * reason and question count from the intent extras, and loadPaperView reads those fields, so they
 * must be set before initView builds the pager. The public getWrongQuesDetail and
 * getTeaHardSolutionByStuID fetch data and hand it to the listeners set through the two setters.
 * Toolbar actions work on the Ques held by the fragment at currentPosition, found through
 * newWrongFragmentList. Export checks membership and storage permission, asks the server for a
 * pack, then downloads and shares it from a worker thread.
 */
package com.zenreren.znbkxx.testReview.quesWrong

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.util.Log
import android.util.SparseArray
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
import com.zenreren.znbkk.base.bean.ReasonDistribut
import com.zenreren.znbkk.base.dialog.ExportDialog
import com.zenreren.znbkk.base.helper.KeyboardUseHelp
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.HardSolution
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.FileUtils
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.ToastUtils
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

class WrongQuesActivity : KBaseActivity(), View.OnClickListener, OnKeyboardStateChangeListener {
    /**
     * Gets the Ques from a successful getWrongQuesDetail response; only the listener set last is
     * called.
     */
    interface OnDetailListener {
        fun getWrongQuesDetailSuccess(wrongQuesDetail: Ques)
    }

    /**
     * Gets the teacher hard-solution list, or null when UserInfoBean has no CourseClassID.
     */
    interface OnHardSolutionListener {
        fun getHardSolutionSuccess(hardSolution: ArrayList<HardSolution>?)
    }

    /**
     * Resolved lazily by Koin; every network call in this activity goes through it.
     */
    private val mViewModel by viewModel<MarkViewModel>()
    private lateinit var mBinding: AibkActivityWrongQuesBinding
    /**
     * Number of questions in the selected type; it is the pager's item count and the total shown
     * in the index label.
     */
    private var quesSize = 0
    /**
     * Index of the selected page and the key into newWrongFragmentList for every toolbar action;
     * it stays 0 until onPageSelected first runs.
     */
    private var currentPosition = 0
    private var reasonDistribut: ReasonDistribut? = null
    private var reason: String = ""
    /**
     * Index into reasonDistribut.typeList picked by the caller, not a pager page.
     */
    private var position = 0
    private var genreName = ""
    private var typeName = ""
    private var typeNo = ""
    private var quesName = ""
    /**
     * Only 0 makes initData read the ReasonDistribut; with other values quesSize stays 0 and the
     * pager has no pages.
     */
    private var from = 0
    private var detailListener: OnDetailListener? = null

    private var hardSolutionListener: OnHardSolutionListener? = null
    /**
     * Created on first use in initView to set up pinyin input.
     */
    private val taskManager by lazy {
        TaskManager()
    }

    /**
     * Maps page index to its fragment; filled by createFragment and by fragments the
     * FragmentManager restores.
     */
    private val newWrongFragmentList = SparseArray<WrongFragment>()


    companion object {
        // The extra keys "Position", "ReasonDistribut" and "From" must match the ones read in
        // initData.
        fun launch(
            activity: Activity,
            position: Int,
            reasonDistribut: ReasonDistribut,
            from: Int
        ) {
            val intent = Intent(activity, WrongQuesActivity::class.java)
            intent.putExtra("Position", position)
            val bundle = Bundle()
            bundle.putParcelable("ReasonDistribut", reasonDistribut)
            intent.putExtras(bundle)
            intent.putExtra("From", from);
            activity.startActivity(intent)
        }
    }


    override fun setLayout(): Int {
        return R.layout.aibk_activity_wrong_ques
    }

    override fun initView() {
        // DataBindingUtil sets the content view and returns the binding that every later view
        // access uses.
        mBinding = DataBindingUtil.setContentView(this, R.layout.aibk_activity_wrong_ques)
        AndroidBug5497Workaround.assistActivity(mBinding.root)
        mBinding.btnBack.setOnClickListener(this)
        mBinding.btnCollect.setOnClickListener(this)
        mBinding.btnNote.setOnClickListener(this)
        mBinding.btnExport.setOnClickListener(this)
        mBinding.btnKnowledge.setOnClickListener(this)
        mBinding.btnShowAnswer.setOnClickListener(this)
        // Pinyin setup and the keyboard listener added next are paired with the removal in
        // onDestroy.
        taskManager.initPinyin(this, this)
        //添加键盘状态变化监听
        PinyinUtil.addOnKeyboardStateChangeListener(this)

        loadPaperView()
    }

    /**
     * With from 0 the ReasonDistribut extra must be present, or the !! throws. The type at
     * typeList[position] gives every field; for example position 2 reads typeList[2] and quesSize
     * becomes its quesList size. genreName falls back to typeName when empty, and quesName takes
     * the result for the title.
     */
    override fun initData() {
        from = intent.getIntExtra("From", 0)
        position = intent.getIntExtra("Position", 0)
        if (from == 0) {
            val bundle = intent
            reasonDistribut = bundle.getParcelableExtra("ReasonDistribut")
            reason = reasonDistribut!!.reason
            genreName = reasonDistribut!!.typeList[position].genreName
            if (genreName.isEmpty()) {
                genreName = reasonDistribut!!.typeList[position].typeName
            }
            quesName = genreName
            typeName = reasonDistribut!!.typeList[position].typeName
            typeNo = reasonDistribut!!.typeList[position].typeNo

            quesSize = reasonDistribut!!.typeList[position].quesList.size
        }
    }


    /**
     * Fills the index label with quesName, the 1-based page and the total, so page 0 of 5 shows 1
     * and 5. Then it sets the reason button and builds the pager.
     */
    private fun loadPaperView() {
        mBinding.tvChildIndex.text = Html.fromHtml(
            resources.getString(
                R.string.aibk_question_index,
                quesName,
                currentPosition + 1,
                quesSize
            )
        )
        // Each of the three known reason codes picks a fixed label; any other value leaves the
        // layout's text.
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

    private fun initVp() {
        // Keeps up to five pages on each side alive. Pages further away can be destroyed and
        // created again, and createFragment then replaces their entries.
        mBinding.viewpager2.offscreenPageLimit = 5
        // Pages that the system built again after a turn or a restart do not pass createFragment.
        supportFragmentManager.fragments.filterIsInstance<WrongFragment>().forEach { newWrongFragmentList.put(it.startIndex, it) }
        mBinding.viewpager2.adapter = object : FragmentStateAdapter(
            this.supportFragmentManager,
            this.lifecycle
        ) {
            override fun getItemCount(): Int {
                return quesSize
            }

            override fun createFragment(position: Int): Fragment {
                val questionID =
                    reasonDistribut!!.typeList[this@WrongQuesActivity.position].quesList[position].questionID

                return WrongFragment(
                    questionID,
                    position,
                    reason
                ).apply {
                    // Entries are read back by page index in onPageSelected and
                    // getWrongQuesDetail; a page created again replaces its entry.
                    newWrongFragmentList.put(position, this)
                }
            }

        }

        mBinding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Updates the label, then refreshes the toolbar only when the page's fragment already
            // holds its detail. Otherwise the success handler of getWrongQuesDetail refreshes it
            // when the response is for the current page.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                mBinding.tvChildIndex.text = Html.fromHtml(
                    resources.getString(
                        R.string.aibk_question_index,
                        quesName,
                        currentPosition + 1,
                        quesSize
                    )
                )

                val childList =
                    newWrongFragmentList[position].mWrongQuesDetail
                if (childList != null) {
                    toolShowFav(childList)
                    toolShowAnswer(childList)


                    // A page that has its detail must also have examViewBean, which becomes the
                    // shared current exam bean in ConstantBean.
                    val examViewBean = newWrongFragmentList[position].examViewBean!!
                    ConstantBean.setConstantExamBean(examViewBean)

                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Any non-zero offset means a swipe is in progress, and the soft keyboard is
                // hidden for it.
                if (positionOffset != 0.toFloat()) {
                    PinyinUtil.hideSoftInput()
                }
            }
        })
    }

    /**
     * wrongState 1 means the answer is showing, so the button offers to hide it; any other value
     * offers to show it. setBounds is needed because setCompoundDrawables draws using the
     * drawable's bounds.
     */
    private fun toolShowAnswer(wrongQuesDetail: Ques) {
        if (wrongQuesDetail.wrongState == 1) {
            val drawableTop = resources.getDrawable(R.mipmap.aibk_icon_eye_hide)
            drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawableTop, null)
            mBinding.btnShowAnswer.text = "隐藏答案"
            // Only for reason C, showing the answer also pushes the question's id to the big-data
            // endpoint. Success and failure are both ignored.
            if (reason == "C") {
                bindLifeCycle(mViewModel.getPushToBigData(wrongQuesDetail.quesID ?: ""), this).subscribe(
                    {}, {}
                )
            }

        } else {
            val drawableTop = resources.getDrawable(R.mipmap.aibk_icon_eye_show)
            drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawableTop, null)
            mBinding.btnShowAnswer.text = "查看答案"
        }
    }

    /**
     * Sets the favourite icon from isFavourite; it is called on page change and when detail
     * arrives.
     */
    private fun toolShowFav(wrongQuesDetail: Ques) {
        if (wrongQuesDetail.isFavourite) {
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_select)
        } else {
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_unselect)
        }
    }

    /**
     * Holds the id of the question requested last by getWrongQuesDetail.
     */
    private var quesID: String = ""


    /**
     * Shows a loader on subscribe. On code 1 the listener gets the data, and the toolbar is
     * refreshed only if quesId is the question on the current page, so a reply for an off-screen
     * page leaves the toolbar alone. Any other code shows a toast and closes the activity, and an
     * error closes it after a delay. Both paths stop the loader.
     */
    fun getWrongQuesDetail(quesId: String, startIndex: Int) {
        quesID = quesId
        var single = mViewModel.getWrongQuesDetail(quesId, startIndex)
            .doOnSubscribe {
                startLoad("正在获取试题信息...")
                TokenExpiredHandler<Any>(this)
            }
        bindLifeCycle(single, this).subscribe(
            { response ->
                if (response.code == 1) {
                    detailListener?.getWrongQuesDetailSuccess(response.data)
                    if (quesId == reasonDistribut!!.typeList[position].quesList[currentPosition].questionID) {
                        toolShowFav(response.data)
                        toolShowAnswer(response.data)
                    }
                } else {
                    ToastUtils.showToast("请求数据有误")
                    finish()
                }
                stopLoad()
            },
            { error ->
                MyToast.showToast(error.message);
                // Handler() posts to the calling thread's looper; the activity closes 500 ms later
                // rather than at once.
                Handler().postDelayed({
                    finish()
                }, 500)

                stopLoad()
            })
    }

    /**
     * An empty CourseClassID returns at once with null, so the listener still gets a call. A
     * network error is ignored and the listener gets no call.
     */
    fun getTeaHardSolutionByStuID(quesId: String) {
        if (UserInfoBean.CourseClassID.isNullOrEmpty()) {
            hardSolutionListener?.getHardSolutionSuccess(null)
            return
        }
        val single =
            mViewModel.getTeaHardSolutionByStuID(quesId).doOnSubscribe { }
        bindLifeCycle(single, this).subscribe(
            { response ->
                hardSolutionListener?.getHardSolutionSuccess(response.data)
            },
            { error ->
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_export -> {

                // Does nothing until the current page has its detail; after that it exports only
                // for members.
                val wrongQuesDetail = getWrongQuesDetail() ?: return
                if (!WqDataHelper.isMember()) {
                    Toaster.showShort("开通会员，即可解锁导出错题功能")
                    return
                }
                // CheckThread runs checkPermission while the main thread waits in join.
                // checkPermission posts the dialog back to the UI thread.
                val mCheckThread = CheckThread()
                mCheckThread.start()
                try {
                    mCheckThread.join()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            R.id.btn_collect -> {
                collect()

            }
            R.id.btn_note -> {
                note()
            }
            R.id.btn_knowledge -> {
                knowledge()
            }
            R.id.btn_show_answer -> {
                showAnswer()
            }
            else -> {
            }
        }
    }

    /**
     * Flips wrongState on the Ques shared with the fragment and updates the button. As in
     * toolShowAnswer, turning the answer on for reason C also pushes the question id.
     */
    private fun showAnswer() {

        val wrongQuesDetail = getWrongQuesDetail() ?: return
        KeyboardUseHelp.closeKeyboard(this)


        // the fragment is switched with the state from before the toggle
        val showResult = wrongQuesDetail.wrongState
        if (showResult == 0) {
            wrongQuesDetail.wrongState = 1
            val drawableTop = resources.getDrawable(R.mipmap.aibk_icon_eye_hide)
            drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawableTop, null)
            mBinding.btnShowAnswer.text = "隐藏答案"
            if (reason == "C") {
                bindLifeCycle(mViewModel.getPushToBigData(wrongQuesDetail.quesID ?: ""), this).subscribe(
                    {}, {}
                )
            }
        } else {
            wrongQuesDetail.wrongState = 0
            val drawableTop = resources.getDrawable(R.mipmap.aibk_icon_eye_show)
            drawableTop.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            mBinding.btnShowAnswer.setCompoundDrawables(null, null, drawableTop, null)
            mBinding.btnShowAnswer.text = "查看答案"
        }
        newWrongFragmentList[currentPosition].changeMode(showResult)


    }

    /**
     * The local flag, icon and toast change before the request is sent; 1 asks the server to save
     * the favourite and 0 to delete it. The error handler only shows a toast and leaves the flag
     * as set.
     */
    private fun collect() {

        val wrongQuesDetail = getWrongQuesDetail() ?: return
        val isCollection = if (wrongQuesDetail.isFavourite) {
            wrongQuesDetail.isFavourite = false
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_unselect)
            MyToast.showToast("取消收藏")
            0
        } else {
            wrongQuesDetail.isFavourite = true
            mBinding.btnCollect.setImageResource(R.mipmap.topbar_icon_collection_select)
            MyToast.showToast("收藏成功")
            1
        }
        val genreID = wrongQuesDetail.genreID //题型ID
        val typeNo = wrongQuesDetail.typeNo //题型编号
        val quesBrief = wrongQuesDetail.quesBrief //题干
        val quesID = wrongQuesDetail.quesID //试题ID
        // genreID must be a numeric string for toInt, and the four fields must be non-null for the
        // !! to pass.
        val single =
            mViewModel.saveOrDeletelFavourite(
                isCollection,
                genreID!!.toInt(),
                quesBrief!!,
                quesID!!,
                typeNo!!
            )
                .doOnSubscribe { }
        bindLifeCycle(single, this).subscribe(
            { },
            { error ->
                MyToast.showToast(error.message);
            })

    }

    /**
     * Opens the note list for the current question. resourceID joins the type, genre and reason
     * with '|', so typeName T, genreName G and reason C give "T|G|C".
     */
    private fun note() {
        if (getWrongQuesDetail() == null) {
            return
        }
        val mNoteBuilderBean = NoteBuildParamsBean()
        mNoteBuilderBean.sysID = "640"
        mNoteBuilderBean.materialID = getWrongQuesDetail()!!.quesID
        mNoteBuilderBean.materialName = getWrongQuesDetail()!!.genreName
        mNoteBuilderBean.resourceName = "错题本"
        mNoteBuilderBean.resourceID = "$typeName|$genreName|$reason"
        NoteManager.launcherNoteListActivity(this, mNoteBuilderBean)
    }

    /**
     * Opens the knowledge list with fixed arguments, once the current page has its detail.
     */
    private fun knowledge() {

        if (getWrongQuesDetail() == null) {
            return
        }
        EvKnowledgeListActivity.loadActivity(
            this,
            0,
            0,
            true
        );

    }

    /**
     * Returns null while the fragment at currentPosition has not loaded its detail; it is a
     * private overload of the public fetch method.
     */
    private fun getWrongQuesDetail(): Ques? {
        return newWrongFragmentList[currentPosition].mWrongQuesDetail
    }

    /**
     * Deletes any file at a fresh timestamped path, shows the export dialog and starts the pack
     * request. Later steps close the dialog.
     */
    private fun showExportTestPaperDialog() {

        val downLoadPath: String =
            Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis() + "/wrongToSame"
        FileUtils.deleteLocalFile(File(downLoadPath))
        val mExportDialog = ExportDialog.Builder(this)
        mExportDialog.create().show()
        getExportTestPaperZipPath(mExportDialog)
    }


    /**
     * Needs importKlgList, mainKlgList, childList and specialFeatureCodes to be non-null.
     * Knowledge codes are joined with '|', so codes K1 and K2 give "K1|K2". The child-question
     * count is sent as size1.
     */
    private fun getExportTestPaperZipPath(mExportDialog: ExportDialog.Builder) {
        val wrongQuesDetail = getWrongQuesDetail()!!

        val quesID = wrongQuesDetail.quesID //试题ID

        var importKlgListStr = ""

        val importKlgList = wrongQuesDetail.importKlgList

        val size = importKlgList!!.size
        for (i in 0 until size) {
            val uniqueCode = importKlgList[i].uniqueCode
            // The empty check decides whether a code starts the string, so an import list whose
            // first code is null and second is K2 still gives "K2".
            importKlgListStr = if (importKlgListStr.isEmpty()) {
                uniqueCode ?: ""
            } else {
                "$importKlgListStr|$uniqueCode"
            }
        }
        var mainKlgListStr = ""


        val mainKlgList = wrongQuesDetail.mainKlgList

        for (i in mainKlgList!!.indices) {
            val uniqueCode = mainKlgList[i].uniqueCode
            mainKlgListStr = if (mainKlgListStr.isEmpty()) {
                // Unlike the import list, the first main code must be non-null.
                uniqueCode!!
            } else {
                "$mainKlgListStr|$uniqueCode"
            }
        }
        val typeNo = wrongQuesDetail.typeNo //题型编号

        val genreID = wrongQuesDetail.genreID //题型ID

        val specialFeatureCodes = wrongQuesDetail.specialFeatureCodes

        val size1 = wrongQuesDetail.childList!!.size
        val single = mViewModel
            .exportQuesToPack(
                quesID ?: "",
                importKlgListStr,
                mainKlgListStr,
                typeNo ?: "",
                genreID ?: "",
                specialFeatureCodes!!,
                size1, reason
            )
            .doOnSubscribe { }
        bindLifeCycle(single, this).subscribe(
            { response ->
                if (response.code == 1) {
                    // An empty URL counts as a failed export. Otherwise the file check and the
                    // download run on a new thread, away from the main thread.
                    if (response.data.isEmpty()) {
                        mExportDialog.dissmissDialog()
                        MyToast.showToast("导出失败")
                    } else {
                        Thread(Runnable {
                            val downLoadPath =
                                Environment.getExternalStorageDirectory().absolutePath + "/" + System.currentTimeMillis() + "/wrongToSame"
                            val mResourcePath = Environment.getExternalStorageDirectory().absolutePath

                            // Keeps the leading slash, so a URL ending in /pack.zip gives
                            // "/pack.zip".
                            val substring =
                                response.data.substring(response.data.lastIndexOf("/"))



                            // Stored in a field because downLoadFileFormUrl reads it to build the
                            // share Uri.
                            shareFileLocalPath = ("$mResourcePath/$downLoadPath/$substring")
                            if (File(shareFileLocalPath).exists()) {
                                mExportDialog.dissmissDialog()
                                val intent = Intent(Intent.ACTION_SEND)
                                val uri: Uri = isSeven(File(shareFileLocalPath), intent)
                                intent.type = "*/*"
                                intent.putExtra(Intent.EXTRA_STREAM, uri)
                                startActivity(Intent.createChooser(intent, "分享"))
                            } else {
                                downLoadFileFormUrl(
                                    mExportDialog,
                                    response.data,
                                    downLoadPath
                                )
                            }
                        }).start()
                    }
                } else {
                    MyToast.showToast(response.message)
                }
            },
            { error ->
                MyToast.showToast(error.message);
            })
    }

    //检查权限
    private fun checkPermission() {
        // When the permission is missing, the request uses code 100 and the answer arrives in
        // onRequestPermissionsResult. When it is granted, the dialog is posted to the UI thread
        // because this runs on CheckThread.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        } else {
            runOnUiThread { showExportTestPaperDialog() }
        }
    }

    //回调函数
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request code used in checkPermission. The dialog opens only when the
        // permission was granted.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showExportTestPaperDialog()
        }
    }


    /**
     * Runs checkPermission off the main thread; onClick waits for it with join.
     */
    inner class CheckThread : Thread() {
        override fun run() {
            checkPermission()
        }
    }

    /*根据url 下载，请在子线程中执行*/
    private fun downLoadFileFormUrl(
        mExportDialog: ExportDialog.Builder,
        urlLoadPath: String,
        savaDir_Path: String
    ): Boolean {
        // Must run off the main thread. It returns false when storage is not mounted or on a URL
        // or IO failure; those two failures close the dialog and show a toast on the UI thread. It
        // returns true once the file is written and the share chooser has started. The saved name
        // is the text after the last slash, so a/b/pack.zip is saved as pack.zip.
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            Log.i("下载Audio压缩文件", " 未安装 SD 卡")
            return false
        }
        val save_path_file: File
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val s: String = externalStorageDirectory.absolutePath
        save_path_file = File(s + File.separator + savaDir_Path)
        Log.i("下载Audio压缩文件", "文件保存的真正目录： $save_path_file")
        if (!save_path_file.exists()) {
            Log.i("下载Audio压缩文件", "创建 存储文件夹")
            save_path_file.mkdirs()
        }
        val fileName = urlLoadPath.substring(urlLoadPath.lastIndexOf("/") + 1)
        val file = File(save_path_file, fileName)
        Log.i("下载Audio压缩文件", "file: $file")
        if (!file.exists()) {
            try {
                Log.i("下载Audio压缩文件", "创建文件")
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        //下载函数  
        var readSize: Int
        //保存文件  
        var input: InputStream? = null
        var saveFile: FileOutputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(urlLoadPath)
            connection = url.openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            connection.setConnectTimeout(30 * 1000)
            if (HttpURLConnection.HTTP_OK != connection.responseCode) {
                mExportDialog.dissmissDialog()
            }
            Log.i("下载Audio压缩文件", "文件大小： " + connection.contentLength)
            input = connection.inputStream
            saveFile = FileOutputStream(file)
            val buffer = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (input.read(buffer).also { readSize = it } != -1) {
                saveFile.write(buffer, 0, readSize)
            }
            Log.i("下载Audio压缩文件", "文件下载 成功")
            mExportDialog.dissmissDialog()
            val intent = Intent(Intent.ACTION_SEND)
            val uri: Uri = isSeven(File(shareFileLocalPath), intent)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            runOnUiThread {
                mExportDialog.dissmissDialog()
                MyToast.showToast("导出失败")
            }
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                mExportDialog.dissmissDialog()
                MyToast.showToast("导出失败")
            }
            return false
        } finally {
            // Closes whatever was opened and disconnects. A failure while closing is only printed
            // and does not change the result.
            try {
                input?.close()
                saveFile?.close()
                connection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }

    private fun isSeven(
        contentVideo: File,
        intent: Intent
    ): Uri {
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".fileprovider", contentVideo)
        } else {
            Uri.fromFile(contentVideo)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return uri
    }

    /**
     * Set by the export request before a download, and read again after it.
     */
    private var shareFileLocalPath = ""

    /**
     * Replaces any listener set before; null stops the callbacks.
     */
    fun setDetailListener(detailListener: OnDetailListener?) {
        this.detailListener = detailListener
    }

    /**
     * Replaces any hard-solution listener set before.
     */
    fun setHardSoluationListener(hardSolutionListener: OnHardSolutionListener) {
        this.hardSolutionListener = hardSolutionListener
    }

    /**
     * 键盘状态改变后的回调
     *
     * @param isOpen    true键盘打开
     */
    override fun onKeyboardStateChange(isOpen: Boolean) {
        // Called by PinyinUtil for as long as this activity stays registered.
        showKeyBoardState(isOpen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the listener added in initView, so PinyinUtil stops calling this activity
        // after it is destroyed.
        PinyinUtil.removeOnKeyboardStateChangeListener(this)
    }

    /**
     * Posts 1 or 0 on EventBus, then tells the current page's inner fragment. FragmentStateAdapter
     * tags its fragments "f" plus the item id, which is the position by default, so the current
     * item's fragment is found by that tag.
     */
    private fun showKeyBoardState(isOpen: Boolean) {
        val keyBoardEventBean = KeyBoardEventBean()
        keyBoardEventBean.setKeyBoardShowState(if (isOpen) 1 else 0)
        EventBus.getDefault().post(keyBoardEventBean)


        val currentFragment = supportFragmentManager.findFragmentByTag("f" + mBinding.viewpager2.currentItem)
        if (currentFragment is WrongFragment) {
            FragmentCommunicationUtils.showSoftKeyBoardState(currentFragment.loadFragment, isOpen)
        }

    }


}
