/*
 * Shows the homework list screen for either the "考辅作业" or the "薄弱点复习" module, and owns the filter
 * ("sift") state that the list fragment and the filter dialog share. initView tags the module in
 * URLConstant.fromSysID and checks whether the school page is the English variant, then always
 * moves on to setView. setView builds the default filter JSON in getData, stores it in
 * TemporaryDataHelp, and asks for the last release to choose the initial exam type. Only after
 * that does it create ExamsHomeworkListFragment, whose callbacks update the count and
 * unsubmitted-tips banners. goSiftPaper edits the same TemporaryDataHelp state through four
 * adapters and, on confirm, reloads the fragment.
 */
package com.zenreren.znbkxx.testReview.examsHomeworkView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenreren.answer.util.FastClickUtils
import com.zenreren.answer.view.base.XBaseActivity
import com.zenreren.znbkk.base.base.BaseDialog
import com.zenreren.znbkk.base.bean.CourseClassList
import com.zenreren.znbkk.base.bean.EnglishIndexData
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.entity.LastReleaseInfo
import com.zenreren.znbkk.base.networkRequest.entity.UnSubmitPaperRecordInfo
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.TemporaryDataHelp
import com.zenreren.znbkxx.testReview.databinding.EvActivityExamsHomeworkListBinding
import com.zenreren.znbkxx.testReview.examsHomeworkView.adapter.SiftItemAdapter
import com.zenreren.znbkxx.testReview.homeworkreview.help.PostBean

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 考辅作业/薄弱点复习 列表页
 */
class ExamsHomeworkListActivity : XBaseActivity<EvActivityExamsHomeworkListBinding>() {

    /**
     * Entry point for the screen's loading sequence. isHigherVocational and fromSysID are set
     * synchronously here, and isEnglish is set in the first network callback. All three are in
     * place before setView runs, because getData and the fragment arguments read them.
     */
    override fun initView() {
        Log.e("shishiAA", "initView========TID=============:"+UserInfoBean.TID)
        Log.e("shishiAA", "initView========KAOFU_URL=============:"+URLConstant.KAOFU_URL)
        Log.e("shishiAA", "initView========P47_URL=============:"+URLConstant.WEAK_POINT_REVIEW_URL)

        // A test id of "E" or "D" marks the user as higher vocational. This switches the layer
        // labels built in getData to the "高职复习" set and is passed on to the fragment.
        if (UserInfoBean.HTestID == "E" ||
            UserInfoBean.HTestID == "D"
        ) {
            isHigherVocational = true
        }

        // Any modelName other than exactly "考辅作业" falls into the P47 branch, including the text
        // "null" produced when the extra is missing. fromSysID is a shared static on URLConstant,
        // so it is set before any request on this screen is made.
        if(modelName == "考辅作业"){ //这里是P41模块
            URLConstant.fromSysID = "P41"

        }else{ //这里是P47模块
            URLConstant.fromSysID = "P47"

        }

        binding.TvModelName.text = modelName
        // The loading dialog opens when this request is subscribed. It is closed later by stopLoad
        // in setView's callbacks or in the fragment's onStopLoadDialog, not in this method.
        val rxJava3Usage1 = mViewModel.getSchoolMainPageInfo()
            .doOnSubscribe {
                startLoad("加载中...")
            }
        rxJava3Usage1.bindLifeCycle(this).subscribe({
            if (it.code == 1) {
                // contains is called with ignoreCase = false, so the page name must hold "商务英语"
                // exactly. Any non-1 code leaves isEnglish false.
                isEnglish = (it.data as EnglishIndexData).pageName.contains("商务英语", false)
            }
            // setView is called whether or not the code is 1, so the list is still built with
            // isEnglish false when the school page lookup fails or reports an error.
            setView()
        }, {
            Log.d("shishi", "saonian")
            // On a failed request the screen still proceeds to setView with the default
            // non-English settings.
            setView()
        })

    }

    /**
     * Builds the filter state and then requests the last release to pick the starting exam type.
     * Both the success and error callbacks create the fragment with an identical listener. The
     * only difference is where the exam type comes from. A success response whose code is not 1
     * creates no fragment and only stops the loader.
     */
    private fun setView() {
        // The JSON from getData is parsed into SiftData and stored in TemporaryDataHelp. That
        // stored object is what the filter adapters in goSiftPaper later read and modify.
        val data = Gson().fromJson(getData(), SiftData::class.java)
        TemporaryDataHelp.setSiftData(data)

        // The request body is built by PostBean from TemporaryDataHelp's class id and the layer
        // for the current isEnglish value. This is why the sift data is stored just before this
        // call.
        val rxJava3Usage = mViewModel
            .getLastRelease(PostBean.postClassLayerJson(TemporaryDataHelp.getClassId(), TemporaryDataHelp.getLayer(isEnglish)))
            .doOnSubscribe {

            }
        rxJava3Usage.bindLifeCycle(this).subscribe({
            if (it.code == 1) {
                // A null or empty examType from the server falls back to the user's HTestID, so a
                // type item is always looked up.
                var examType = (it.data as LastReleaseInfo).examType
                if (examType.isNullOrEmpty()) {
                    examType = UserInfoBean.HTestID
                }
                val typeItem = TemporaryDataHelp.getTypeItem(examType)
                // type_init and type_search get the same value, so the reset state and the active
                // search start out in agreement for the exam type.
                TemporaryDataHelp.getSiftData().type_init = typeItem
                TemporaryDataHelp.getSiftData().type_search = typeItem

                // The count label starts at 0 and is only updated when the fragment calls onShow
                // with its real count.
                binding.TvHomeworkCount.text = Html.fromHtml(resources.getString(R.string.ev_homework_count, 0))
                fragment = ExamsHomeworkListFragment.newInstance(modelName, isEnglish, isHigherVocational)
                // The listener is attached before the fragment is committed, so the fragment can
                // report counts and tips from its first load.
                fragment.dataListener = (object : ExamsHomeworkListFragment.OnDataListener {
                    override fun onShow(count: Int) {
                        // Each onShow call reformats the HTML string resource with the new count
                        // and replaces the label text.
                        binding.TvHomeworkCount.text = Html.fromHtml(resources.getString(R.string.ev_homework_count, count))
                    }

                    // Shows the unsubmitted-paper banner and records which type items have
                    // unsubmitted papers.
                    override fun onShowTips(unSubmitCount: Int, unSubmitPaperRecordInfo: UnSubmitPaperRecordInfo) {
                        // INVISIBLE rather than GONE keeps the banner's space in the layout when
                        // there is nothing to show.
                        if (unSubmitCount > 0) {
                            binding.TvTips.visibility = View.VISIBLE
                        } else {
                            binding.TvTips.visibility = View.INVISIBLE
                        }
                        // The list size picks the string resource with the matching number of
                        // type/count pairs, from one to six. For example, a size of 2 formats
                        // ev_homework_tips_count_2 with unSubmitCount, then the first entry's type
                        // item and count, then the second's. It then stores both type items. For a
                        // size of 0 or more than 6, no branch matches, so the banner text and the
                        // stored unsubmit type list keep their previous values.
                        when (unSubmitPaperRecordInfo.size) {
                            1 -> {
                                // Each examType is turned into a display type item by
                                // TemporaryDataHelp.getTypeItem. The same strings are what
                                // setUnSubmitTypeList stores.
                                val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                                val count1: Int = unSubmitPaperRecordInfo[0].count
                                binding.TvTips.text = Html.fromHtml(resources.getString(R.string.ev_homework_tips_count_1, unSubmitCount, typeItem, count1))
                                TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem))
                            }
                            2 -> {
                                val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                                val count1: Int = unSubmitPaperRecordInfo[0].count
                                val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                                val count2: Int = unSubmitPaperRecordInfo[1].count

                                binding.TvTips.text = Html.fromHtml(
                                    resources.getString(
                                        R.string.ev_homework_tips_count_2,
                                        unSubmitCount,
                                        typeItem,
                                        count1,
                                        typeItem2,
                                        count2
                                    )
                                )
                                TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2))
                            }
                            // The three-entry case uses indices 0 to 2, and the format arguments
                            // follow the same order as the resource's placeholders: the total
                            // first, then type and count pairs.
                            3 -> {
                                val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                                val count1: Int = unSubmitPaperRecordInfo[0].count
                                val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                                val count2: Int = unSubmitPaperRecordInfo[1].count
                                val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                                val count3: Int = unSubmitPaperRecordInfo[2].count

                                binding.TvTips.text = Html.fromHtml(
                                    resources.getString(
                                        R.string.ev_homework_tips_count_3,
                                        unSubmitCount,
                                        typeItem,
                                        count1,
                                        typeItem2,
                                        count2,
                                        typeItem3,
                                        count3
                                    )
                                )
                                TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3))
                            }
                            // The four-entry case reads indices 0 to 3 and supplies nine format
                            // arguments to ev_homework_tips_count_4.
                            4 -> {
                                val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                                val count1: Int = unSubmitPaperRecordInfo[0].count
                                val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                                val count2: Int = unSubmitPaperRecordInfo[1].count
                                val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                                val count3: Int = unSubmitPaperRecordInfo[2].count
                                val typeItem4: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[3].examType)
                                val count4: Int = unSubmitPaperRecordInfo[3].count

                                binding.TvTips.text = Html.fromHtml(
                                    resources.getString(
                                        R.string.ev_homework_tips_count_4,
                                        unSubmitCount,
                                        typeItem,
                                        count1,
                                        typeItem2,
                                        count2,
                                        typeItem3,
                                        count3,
                                        typeItem4,
                                        count4
                                    )
                                )
                                TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3, typeItem4))
                            }
                            // The five-entry case reads indices 0 to 4 and supplies eleven format
                            // arguments.
                            5 -> {
                                val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                                val count1: Int = unSubmitPaperRecordInfo[0].count
                                val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                                val count2: Int = unSubmitPaperRecordInfo[1].count
                                val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                                val count3: Int = unSubmitPaperRecordInfo[2].count
                                val typeItem4: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[3].examType)
                                val count4: Int = unSubmitPaperRecordInfo[3].count
                                val typeItem5: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[4].examType)
                                val count5: Int = unSubmitPaperRecordInfo[4].count

                                binding.TvTips.text = Html.fromHtml(
                                    resources.getString(
                                        R.string.ev_homework_tips_count_5,
                                        unSubmitCount,
                                        typeItem,
                                        count1,
                                        typeItem2,
                                        count2,
                                        typeItem3,
                                        count3,
                                        typeItem4,
                                        count4,
                                        typeItem5,
                                        count5
                                    )
                                )
                                TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3, typeItem4, typeItem5))
                            }
                            // The six-entry case is the largest handled. It reads indices 0 to 5
                            // and supplies thirteen format arguments.
                            6 -> {
                                val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                                val count1: Int = unSubmitPaperRecordInfo[0].count
                                val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                                val count2: Int = unSubmitPaperRecordInfo[1].count
                                val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                                val count3: Int = unSubmitPaperRecordInfo[2].count
                                val typeItem4: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[3].examType)
                                val count4: Int = unSubmitPaperRecordInfo[3].count
                                val typeItem5: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[4].examType)
                                val count5: Int = unSubmitPaperRecordInfo[4].count
                                val typeItem6: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[5].examType)
                                val count6: Int = unSubmitPaperRecordInfo[5].count
                                binding.TvTips.text = Html.fromHtml(
                                    resources.getString(
                                        R.string.ev_homework_tips_count_6,
                                        unSubmitCount,
                                        typeItem,
                                        count1,
                                        typeItem2,
                                        count2,
                                        typeItem3,
                                        count3,
                                        typeItem4,
                                        count4,
                                        typeItem5,
                                        count5,
                                        typeItem6,
                                        count6
                                    )
                                )
                                TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3, typeItem4, typeItem5, typeItem6))
                            }
                        }
                    }

                    // Lets the fragment close the loading dialog that initView opened once its own
                    // data is ready.
                    override fun onStopLoadDialog() {
                        stopLoad()
                    }
                })
                // The fragment is added, not replaced, into FlList. setView runs once per
                // initView, so one fragment is added per start of the screen.
                supportFragmentManager.beginTransaction().add(R.id.FlList, fragment).commit()
            }
            // The loader is stopped here even when the code is not 1, in which case no fragment
            // was added.
            stopLoad()
        }, {
            // Failure path of the last-release request. The user's HTestID decides the initial
            // exam type, and the fragment is then built exactly as on success.
            Log.d("shishi", "saonian11111")
            // Same pairing as on success: init and search both take the HTestID-based type item.
            val typeItem = TemporaryDataHelp.getTypeItem(UserInfoBean.HTestID)
            TemporaryDataHelp.getSiftData().type_init = typeItem
            TemporaryDataHelp.getSiftData().type_search = typeItem


            binding.TvHomeworkCount.text = Html.fromHtml(resources.getString(R.string.ev_homework_count, 0))
            fragment = ExamsHomeworkListFragment.newInstance(modelName, isEnglish, isHigherVocational)
            fragment.dataListener = (object : ExamsHomeworkListFragment.OnDataListener {
                override fun onShow(count: Int) {
                    binding.TvHomeworkCount.text = Html.fromHtml(resources.getString(R.string.ev_homework_count, count))
                }

                // Same banner logic as the success path. INVISIBLE when nothing is unsubmitted,
                // and the list size from one to six chooses the tips resource. Other sizes leave
                // the banner text and stored type list unchanged.
                override fun onShowTips(unSubmitCount: Int, unSubmitPaperRecordInfo: UnSubmitPaperRecordInfo) {
                    if (unSubmitCount > 0) {
                        binding.TvTips.visibility = View.VISIBLE
                    } else {
                        binding.TvTips.visibility = View.INVISIBLE
                    }
                    // The list size selects the resource that has that many type/count pairs. Each
                    // branch also stores the same type items through setUnSubmitTypeList.
                    when (unSubmitPaperRecordInfo.size) {
                        1 -> {
                            val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                            val count1: Int = unSubmitPaperRecordInfo[0].count
                            binding.TvTips.text = Html.fromHtml(resources.getString(R.string.ev_homework_tips_count_1, unSubmitCount, typeItem, count1))
                            TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem))
                        }
                        2 -> {
                            val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                            val count1: Int = unSubmitPaperRecordInfo[0].count
                            val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                            val count2: Int = unSubmitPaperRecordInfo[1].count

                            binding.TvTips.text = Html.fromHtml(
                                resources.getString(R.string.ev_homework_tips_count_2, unSubmitCount, typeItem, count1, typeItem2, count2)
                            )
                            TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2))
                        }
                        3 -> {
                            val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                            val count1: Int = unSubmitPaperRecordInfo[0].count
                            val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                            val count2: Int = unSubmitPaperRecordInfo[1].count
                            val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                            val count3: Int = unSubmitPaperRecordInfo[2].count

                            binding.TvTips.text = Html.fromHtml(
                                resources.getString(
                                    R.string.ev_homework_tips_count_3,
                                    unSubmitCount,
                                    typeItem,
                                    count1,
                                    typeItem2,
                                    count2,
                                    typeItem3,
                                    count3
                                )
                            )
                            TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3))
                        }
                        // The four-entry case reads indices 0 to 3 and passes the total followed
                        // by four type/count pairs.
                        4 -> {
                            val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                            val count1: Int = unSubmitPaperRecordInfo[0].count
                            val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                            val count2: Int = unSubmitPaperRecordInfo[1].count
                            val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                            val count3: Int = unSubmitPaperRecordInfo[2].count
                            val typeItem4: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[3].examType)
                            val count4: Int = unSubmitPaperRecordInfo[3].count

                            binding.TvTips.text = Html.fromHtml(
                                resources.getString(
                                    R.string.ev_homework_tips_count_4,
                                    unSubmitCount,
                                    typeItem,
                                    count1,
                                    typeItem2,
                                    count2,
                                    typeItem3,
                                    count3,
                                    typeItem4,
                                    count4
                                )
                            )
                            TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3, typeItem4))
                        }
                        5 -> {
                            val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                            val count1: Int = unSubmitPaperRecordInfo[0].count
                            val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                            val count2: Int = unSubmitPaperRecordInfo[1].count
                            val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                            val count3: Int = unSubmitPaperRecordInfo[2].count
                            val typeItem4: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[3].examType)
                            val count4: Int = unSubmitPaperRecordInfo[3].count
                            val typeItem5: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[4].examType)
                            val count5: Int = unSubmitPaperRecordInfo[4].count

                            binding.TvTips.text = Html.fromHtml(
                                resources.getString(
                                    R.string.ev_homework_tips_count_5,
                                    unSubmitCount,
                                    typeItem,
                                    count1,
                                    typeItem2,
                                    count2,
                                    typeItem3,
                                    count3,
                                    typeItem4,
                                    count4,
                                    typeItem5,
                                    count5
                                )
                            )
                            TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3, typeItem4, typeItem5))
                        }
                        // The six-entry case reads indices 0 to 5, the most this when handles.
                        6 -> {
                            val typeItem: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[0].examType)
                            val count1: Int = unSubmitPaperRecordInfo[0].count
                            val typeItem2: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[1].examType)
                            val count2: Int = unSubmitPaperRecordInfo[1].count
                            val typeItem3: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[2].examType)
                            val count3: Int = unSubmitPaperRecordInfo[2].count
                            val typeItem4: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[3].examType)
                            val count4: Int = unSubmitPaperRecordInfo[3].count
                            val typeItem5: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[4].examType)
                            val count5: Int = unSubmitPaperRecordInfo[4].count
                            val typeItem6: String = TemporaryDataHelp.getTypeItem(unSubmitPaperRecordInfo[5].examType)
                            val count6: Int = unSubmitPaperRecordInfo[5].count

                            binding.TvTips.text = Html.fromHtml(
                                resources.getString(
                                    R.string.ev_homework_tips_count_6,
                                    unSubmitCount,
                                    typeItem,
                                    count1,
                                    typeItem2,
                                    count2,
                                    typeItem3,
                                    count3,
                                    typeItem4,
                                    count4,
                                    typeItem5,
                                    count5,
                                    typeItem6,
                                    count6
                                )
                            )
                            TemporaryDataHelp.setUnSubmitTypeList(arrayOf(typeItem, typeItem2, typeItem3, typeItem4, typeItem5, typeItem6))
                        }
                    }
                }

                override fun onStopLoadDialog() {
                    stopLoad()
                }
            })
            // On this path the fragment is added and the loader stopped right after, the same as
            // on success.
            supportFragmentManager.beginTransaction().add(R.id.FlList, fragment).commit()
            stopLoad()
        })
    }

    /**
     * The view model is supplied by Koin's viewModel delegate and provides the school page and
     * last-release requests.
     */
    private val mViewModel: MarkViewModel by viewModel()
    /**
     * The value is read once from the launch intent. A missing extra becomes the text "null",
     * which equals neither module name checked in this class.
     */
    private val modelName: String by lazy {
        intent.getStringExtra("ModelName").toString()
    }

    private val lockControlJson: String by lazy {
        intent.getStringExtra("LockControlJson").toString()
    }
    /**
     * Set only from the school page name in initView. It selects the English layer labels in
     * getData and is passed to the fragment and the search screen.
     */
    private var isEnglish = false
    private var isHigherVocational = false
    /**
     * Assigned only inside setView's callbacks after the network round trip, which is why
     * onRestart checks isInitialized before using it.
     */
    private lateinit var fragment: ExamsHomeworkListFragment
    /**
     * Kept so that goSiftPaper can see whether the filter dialog is already showing and avoid
     * opening a second one.
     */
    private var dialogTop: BaseDialog? = null
    /**
     * The four filter adapters are assigned each time goSiftPaper opens the dialog. Every
     * adapter's refresh callback touches all four, so all must be assigned before any item is
     * clicked.
     */
    private lateinit var mAdapter0: SiftItemAdapter
    private lateinit var mAdapter1: SiftItemAdapter
    private lateinit var mAdapter2: SiftItemAdapter
    private lateinit var mAdapter3: SiftItemAdapter

    companion object {
        /**
         * The extra keys written here must match those read by the lazy modelName and
         * lockControlJson fields.
         */
        fun launch(activity: Activity, modelName: String, lockControlJson: String) {
            val intent = Intent(activity, ExamsHomeworkListActivity::class.java)
            intent.putExtra("ModelName", modelName)
            intent.putExtra("LockControlJson", lockControlJson)
            activity.startActivity(intent)
        }
    }

    /**
     * Plays the click-scale effect on the tapped view, then closes the screen.
     */
    fun goBack(view: View) {
        ZenrerenMethod.addClickScale(view)
        finish()
    }

    /**
     * Opens the search screen with the same module name and the isEnglish value resolved in
     * initView.
     */
    fun goSearchActivity(view: View) {
        ZenrerenMethod.addClickScale(view)
        ExamsHomeworkSearchActivity.launch(this, modelName, isEnglish)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads the list when the user comes back to this screen. The false argument is passed
     * through to the fragment. The guard skips the reload if the user left before setView created
     * the fragment.
     */
    override fun onRestart() {
        super.onRestart()
        if (::fragment.isInitialized) {
            fragment.refreshListData(false)
        }
    }

    /**
     * Builds the default filter JSON that setView parses into SiftData. The keys are "type",
     * "state", "layer", "className" and "classId" as option arrays, plus matching "_init" and
     * "_search" selections.
     */
    private fun getData(): String {
        val preferences = getSharedPreferences("zenreren_freeStudy_sp", Context.MODE_PRIVATE)
        val data1 = preferences.getString("key_course_class_ai", "")  //这里默认为空时  传递的是"" 不是null
        // The stored course class list supplies the class names and ids used for the class filter.
        val courseClassList = Gson().fromJson(data1, CourseClassList::class.java)


        // Option list for the "type" filter. It is the same for every user. Only the initial type
        // selection varies, through getTypeItem.
        val arrayModel = arrayOf(
            "高职A类",
            "高职B类",
            "四级",
            "六级",
            "专四",
            "专八",
            "考研英语一",
            "考研英语二",

            )
        // Option list for the submission-state filter, starting with "全部" to match state_init.
        val arrayState = arrayOf("全部", "未提交", "已提交",)
        // The layer options depend on the flags set in initView. For example, with isEnglish false
        // and isHigherVocational true, the second entry is "专项复习" and the third is "高职复习".
        // isEnglish takes priority over the higher-vocational check.
        val arrayModule = if (isEnglish) {
            arrayOf("全部", "语言能力", "综合考试复习", "校本试卷", "本地试卷")
        } else {
            if (isHigherVocational) {
                arrayOf("全部", "专项复习", "高职复习", "校本试卷", "本地试卷")
            } else {
                arrayOf("全部", "专项复习", "四六级复习", "校本试卷", "本地试卷")
            }
        }
        val map = JSONObject()
        val models = JSONArray()
        // Each Kotlin array is copied into a JSONArray index by index so it can be placed in the
        // JSONObject.
        for (i in arrayModel.indices) {
            models.put(i, arrayModel[i])
        }
        val state = JSONArray()
        for (i in arrayState.indices) {
            state.put(i, arrayState[i])
        }
        val module = JSONArray()
        for (i in arrayModule.indices) {
            module.put(i, arrayModule[i])
        }
        val className = JSONArray()

        // A class named "全部课程" is stored as "全部", so the class list has an entry equal to the "全部"
        // default used for className_init and className_search.
        for (i in 0 until courseClassList.size) {
            if (courseClassList[i].courseClassName == "全部课程") {
                className.put(i, "全部")
            } else {
                className.put(i, courseClassList[i].courseClassName)
            }
        }
        // classId is filled in the same order as className, so the two arrays stay index-aligned,
        // with entry i of each referring to the same course class.
        val classId = JSONArray()
        for (i in 0 until courseClassList.size) {
            classId.put(i, courseClassList[i].courseClassID)
        }
        map.put("type", models)
        map.put("state", state)
        map.put("layer", module)
        map.put("className", className)
        map.put("classId", classId)
        // getTypeItem is called with no argument here. setView later overwrites type_init and
        // type_search with the type found from the last release or from HTestID.
        map.put("type_init", TemporaryDataHelp.getTypeItem())
        map.put("state_init", "全部")
        map.put("layer_init", "全部")
        map.put("className_init", "全部")
        // The initial class id is the first course class's id. It pairs with className "全部" when
        // the first class is the one renamed above.
        map.put("classId_init", classId[0])
        map.put("type_search", TemporaryDataHelp.getTypeItem())
        map.put("state_search", "全部")
        map.put("layer_search", "全部")
        map.put("className_search", "全部")
        map.put("classId_search", classId[0])
        // The org.json object is reparsed into a Gson JsonObject and serialized again with Gson.
        // The returned string is then read by Gson into SiftData.
        val jsonElement = Gson().fromJson(map.toString(), JsonObject::class.java)
        return Gson().toJson(jsonElement)
    }

    /**
     * Opens the bottom filter dialog over the shared SiftData. Cancel resets the search parameters
     * through initSearchParameter. Sure saves them through saveSearchParameter and reloads the
     * fragment's list. Both then dismiss the dialog.
     */
    fun goSiftPaper(view: View) {
        ZenrerenMethod.addClickScale(view)
        // A second tap while the dialog is open returns early, so the dialog and its adapters are
        // not rebuilt on top of the visible one.
        if (dialogTop != null && dialogTop!!.isShowing) {
            return
        }
        dialogTop = BaseDialog(this)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet at the bottom
        // with a 0.5 dim. Outside touches do not cancel it, so the dialog closes only through
        // Cancel or Sure.
        dialogTop!!
            .contentView(R.layout.ev_view_dialog_exams_homework)
            .layoutParams(ViewGroup.LayoutParams(-1, -2))
            .dimAmount(0.5f)
            .gravity(Gravity.BOTTOM)
            .animType(BaseDialog.AnimInType.BOTTOM)
            .canceledOnTouchOutside(false)
            .show()


        val rv0 = dialogTop!!.findViewById<RecyclerView>(R.id.Rv0)
        // Each adapter gets its section index (0 to 3) and the same SiftData instance from
        // TemporaryDataHelp. A selection made through one adapter changes the object the others
        // also read.
        mAdapter0 = SiftItemAdapter(this, 0, TemporaryDataHelp.getSiftData())
        mAdapter0.setClickListener(object : SiftItemAdapter.OnClickListener {
            // All four lists are redrawn after any click, because they share one SiftData object
            // and a change from one section can affect what another section shows.
            override fun onClickRefreshView() {
                mAdapter0.notifyDataSetChanged()
                mAdapter1.notifyDataSetChanged()
                mAdapter2.notifyDataSetChanged()
                mAdapter3.notifyDataSetChanged()
            }
        })
        rv0.adapter = mAdapter0


        val rv1 = dialogTop!!.findViewById<RecyclerView>(R.id.Rv1)
        mAdapter1 = SiftItemAdapter(this, 1, TemporaryDataHelp.getSiftData())
        mAdapter1.setClickListener(object : SiftItemAdapter.OnClickListener {
            override fun onClickRefreshView() {
                mAdapter0.notifyDataSetChanged()
                mAdapter1.notifyDataSetChanged()
                mAdapter2.notifyDataSetChanged()
                mAdapter3.notifyDataSetChanged()
            }
        })
        rv1.adapter = mAdapter1

        val rv2 = dialogTop!!.findViewById<RecyclerView>(R.id.Rv2)
        mAdapter2 = SiftItemAdapter(this, 2, TemporaryDataHelp.getSiftData())
        mAdapter2.setClickListener(object : SiftItemAdapter.OnClickListener {
            override fun onClickRefreshView() {
                mAdapter0.notifyDataSetChanged()
                mAdapter1.notifyDataSetChanged()
                mAdapter2.notifyDataSetChanged()
                mAdapter3.notifyDataSetChanged()
            }
        })
        rv2.adapter = mAdapter2

        // For "薄弱点复习" the fourth section's title and list are hidden. Its adapter is still created
        // below, so every refresh callback can notify mAdapter3.
        if (modelName == "薄弱点复习") {
            dialogTop!!.findViewById<TextView>(R.id.TvSiftTitle3).visibility = View.GONE
            dialogTop!!.findViewById<RecyclerView>(R.id.Rv3).visibility = View.GONE
        }
        val rv3 = dialogTop!!.findViewById<RecyclerView>(R.id.Rv3)
        // The fourth adapter is assigned even when its list is hidden, because the refresh
        // callbacks of all four adapters call mAdapter3.
        mAdapter3 = SiftItemAdapter(this, 3, TemporaryDataHelp.getSiftData())
        mAdapter3.setClickListener(object : SiftItemAdapter.OnClickListener {
            override fun onClickRefreshView() {
                mAdapter0.notifyDataSetChanged()
                mAdapter1.notifyDataSetChanged()
                mAdapter2.notifyDataSetChanged()
                mAdapter3.notifyDataSetChanged()
            }
        })
        rv3.adapter = mAdapter3


        val tvCancel = dialogTop!!.findViewById<View>(R.id.TvCancel)
        FastClickUtils.addClickAlpha(tvCancel)
        tvCancel.setOnClickListener {
            // Cancel restores the search parameters through initSearchParameter before closing, so
            // unconfirmed selections made in the dialog are not kept.
            TemporaryDataHelp.initSearchParameter()
            dialogTop!!.dismiss()
        }
        val tvSure = dialogTop!!.findViewById<View>(R.id.TvSure)
        FastClickUtils.addClickAlpha(tvSure)
        tvSure.setOnClickListener {
            // Sure saves the selections first, then closes the dialog, then asks the fragment to
            // reload its list. This relies on setView having already created the fragment.
            TemporaryDataHelp.saveSearchParameter()
            dialogTop!!.dismiss()
            fragment.refreshListData()
        }
    }
}
