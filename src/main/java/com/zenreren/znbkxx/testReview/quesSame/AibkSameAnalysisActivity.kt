package com.zenreren.znbkxx.testReview.quesSame

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import com.zenreren.answer.manager.TaskManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.znbkk.base.base.BaseVMActivity
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import com.zenreren.znbkk.base.utils.MyToast
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.JumpActivityHelp
import com.zenreren.znbkxx.testReview.beanUtil.getSameBean
import com.zenreren.znbkxx.testReview.databinding.AibkActivitySameAnalysisBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 同类答案
 */
class AibkSameAnalysisActivity: BaseVMActivity<AibkActivitySameAnalysisBinding>(),
    View.OnClickListener {
    private val mViewModel by viewModel<MarkViewModel>()//data  View  逻辑  统一管理中心
    /**
     * Assigned in initData; the answer-sheet button and loadQuesFragment both use it.
     */
    private lateinit var taskManager: TaskManager//评卷  数据管理中心
    private var examViewBean: ExamViewBean? = null  //试卷答题卡  bean
    private var typeIndex = 0  //题型  默认第一大题
    private var quesIndex = 0  //题的  下标
    private var childIndex = 0  //子题   下标
    private var sameQuesDetail: NewSameQuesDetail?=null//同类  数据对象
    /**
     * 0-based index set by SwitchQuesEventBean; the header shows it plus one, and favourite and
     * note act on that question.
     */
    private var currentIndex = 0  //下标
    /**
     * 1-based position as text: "3" becomes loadQuesIndex 2. If the extra is missing, toString()
     * yields the text "null", and its toInt() throws inside loadQuesFragment's catch.
     */
    private var sortIndex = "" //同类  接口   分数段   排序
    private var from = ""   //评语库分类  内容
    companion object {
        /**
         * Only SortIndex and From are put here, so typeIndex, quesIndex and childIndex read their
         * default of 0.
         */
        fun launch(activity: Activity, sortIndex: String, from: String) {
            val intent = Intent(activity, AibkSameAnalysisActivity::class.java)
            intent.putExtra("SortIndex", sortIndex)
            intent.putExtra("From", from)
            activity.startActivity(intent)
        }
    }
    //布局
    override fun setLayoutID(): Int = R.layout.aibk_activity_same_analysis
    //初始化  视图层
    override fun initView() {
        //注册
        EventBus.getDefault().register(this)
        //当前  答卷页面   看评卷
        ConstantBean.setTaskState(TaskState.LOOKING)
        //题型
        typeIndex = intent.getIntExtra("typeIndex", 0)
        //大题  下标  从0开始
        quesIndex = intent.getIntExtra("quesIndex", 0)
        //子题  下标  从0  开始
        childIndex = intent.getIntExtra("childIndex", 0)
        //sortIndex
        sortIndex = intent.getStringExtra("SortIndex").toString()
        //评语库分类
        from = intent.getStringExtra("From").toString()
        //页面头部  题目标题栏
        mBinding.TvPaperName.setText(from+"的详情")
        //隐藏笔记  处理逻辑
        mBinding.BtnNote.setVisibility(View.GONE);
        //隐藏  收藏按钮
        mBinding.BtnFav.setVisibility(View.GONE);
        //答题卡显示隐藏
        mBinding.BtnAnswerSheet.setVisibility(View.VISIBLE);
        //隐藏 某一大题小题的
        mBinding.RlQuesInfor.setVisibility(View.GONE)
        //监听
        mBinding.run {
            // BtnNote and BtnFav get listeners while hidden; initData makes them visible.
            BtnBack.setOnClickListener(this@AibkSameAnalysisActivity)
            BtnNote.setOnClickListener(this@AibkSameAnalysisActivity)
            BtnFav.setOnClickListener(this@AibkSameAnalysisActivity)
            BtnAnswerSheet.setOnClickListener(this@AibkSameAnalysisActivity)
        }
    }
    //初始化  逻辑  层
    override fun initData() {
        taskManager = TaskManager()
        //同类  对象
        sameQuesDetail = JumpActivityHelp.getSameQuesDetail()!!
        // Only the first type group is used; the header, collect() and note() also read
        // typeList[0].
        val typeList = sameQuesDetail!!.typeList!![0]
        val quesList = typeList.quesList
        examViewBean= getSameBean(quesList)
        //显示隐藏
        mBinding.run {
            //显示  笔记
            BtnNote.setVisibility(View.VISIBLE);
            //显示  收藏
            BtnFav.setVisibility(View.VISIBLE);
        }
        // loadQuesFragment reads the frame's measured height, which is 0 before the first layout
        // pass. Running it from the delayed post gives layout time to happen. The overlay covers
        // that second.
        var rlGifLoading=findViewById<RelativeLayout>(R.id.RlGifLoading)
        rlGifLoading.visibility=View.VISIBLE
        //头部  处理逻辑  显示 第一题
        showQuesIndexInfor(sameQuesDetail!!)
        Handler().postDelayed(Runnable {
            rlGifLoading.visibility=View.GONE
            //试卷  view       view    bean        评卷   view
            loadQuesFragment()
        },1000)
    }
    //试卷  view       view    bean        评卷   view
    private fun loadQuesFragment() {
       // Any exception here, such as a non-numeric sortIndex, is swallowed and leaves the frame
       // empty.
       try {
           // Passed on as the answer-sheet dialog height.
           val viewHeight= mBinding.sameFrameLayout.measuredHeight
           //fragment
           val supportFragmentManager = supportFragmentManager
           //开始答题页面  布局
           // 第一部分  作答  ui   布局
           // 第二部分  答题卡
           // 第三部分  控件
           //第三部分
           val controlBean = TaskControlBean()
           //控件  模块  隐藏
           controlBean.isCloseTypeLeader = 0
           //点击  第几题
           controlBean.loadTypIndex = typeIndex
           //点击  大题  下标  从0  开始
           controlBean.loadQuesIndex = sortIndex.toInt() - 1
           //点击   哪个子题  下标  从0开始
           controlBean.loadChildIndex = childIndex
           //弹窗答题卡
           controlBean.answerSheetDialogHeight = viewHeight
           //是否显示  分数模块
           controlBean.showLookingScoreType =1
           //加载答题 页面
           taskManager.loadTaskFragment(
               supportFragmentManager,
               controlBean,
               examViewBean!!.typeList,
               mBinding.sameFrameLayout.id
           )
       }catch (e:Exception){

       }
    }
    //View   监听事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.BtnBack -> finish()
            R.id.BtnNote ->{
                note()
            }
            R.id.BtnFav -> {
                //收藏  操作  逻辑
                collect()
            }
            R.id.BtnAnswerSheet ->{
                //答题卡  dialog   弹窗
                    taskManager.showPaperAnswerSheetDialog(supportFragmentManager)
            }
        }
    }
    //收藏  操作  逻辑
    private fun collect() {
        //拿到 试卷列表  数据
        val typeIndex = 0
        //第一个  type  拿到题目列表
        val quesList = sameQuesDetail!!.typeList!![typeIndex].quesList
        //收藏
        val isFavourite: Int
        //判断逻辑
        if (quesList!![currentIndex].isFavourite) { // 收藏
            // The local flag and icon change before the request. Its success and error handlers do
            // nothing, so the toggled state stays either way.
            sameQuesDetail!!.typeList!![typeIndex].quesList!![currentIndex].isFavourite =
                false// 修改本地  收藏状态
            mBinding.BtnFav.setImageResource(R.mipmap.topbar_icon_collection_unselect)
            MyToast.showToast("取消收藏")
            //收藏状态
            isFavourite = 0;
        } else {
            sameQuesDetail!!.typeList!![typeIndex].quesList!![currentIndex].isFavourite =
                true // 修改本地  收藏状态
            mBinding.BtnFav.setImageResource(R.mipmap.topbar_icon_collection_select)
            MyToast.showToast("收藏成功")
            //收藏状态
            isFavourite = 1;
        }
        // Read after the toggle, so the request carries the new state: 1 after adding, 0 after
        // removing.
        val mSameQuesBean = sameQuesDetail!!.typeList!![typeIndex].quesList!![currentIndex]
        //收藏
        mViewModel.saveOrDeletelFavourite(
            //收藏状态
            isFavourite,
            //大题ID
            mSameQuesBean.genreID!!.toInt(),
            mSameQuesBean.quesBrief ?: "",
            mSameQuesBean.quesID!!,  //题目ID
            mSameQuesBean.typeNo!!
        )
            .doOnSubscribe {

            }.bindLifeCycle(this)
            .subscribe({

            }, {

            })
    }
    //笔记  功能
    private fun note() {
        //要传递的数据：题目ID
        val mSameQuesBean = sameQuesDetail!!.typeList!![0].quesList!![currentIndex]
        //题目ID
        val quesId = mSameQuesBean.quesID
        //题目名称
        val genreName = mSameQuesBean.genreName
        //数据对象  模型类
        val bean = NoteBuildParamsBean()
        //系统ID
        bean.sysID = "640"
        //题目ID
        bean.materialID = quesId
        bean.materialName = genreName  //题目名称
        bean.resourceName = "同类题训练"  //应用页面
        bean.resourceID = "${mSameQuesBean.typeName}|$genreName|"
        NoteManager.launcherNoteListActivity(this, bean)
    }
    //头部   题目   展示
    fun showQuesIndexInfor(sameQuesDetail: NewSameQuesDetail) {
        //大题类型名称或题型名称
        var quesTypeName: String?  = sameQuesDetail.typeList!!.get(0).genreName
        //题目类型名称
        val typeName: String? = sameQuesDetail.typeList!!.get(0).typeName
        //判断逻辑
        if (TextUtils.isEmpty(quesTypeName)) {
            // Falls back to typeName, then to an empty string when both are missing.
            quesTypeName=typeName?:""
        }
        //题目总数
        val allNum = sameQuesDetail.typeList!!.get(0).quesList!!.size
        //头部  题目   展示
        mBinding.TvQuesIndex.setText(
            Html.fromHtml(
                resources.getString(
                    R.string.aibk_question_index,
                    quesTypeName,
                    currentIndex+1,
                    allNum
                )
            )
        )
    }

    /**
     * 题目切换  EventBus   接收消息
     */
    @Subscribe
    fun onEventMainThread(event: SwitchQuesEventBean) {
        //当前  题下标
        currentIndex = event.quesIndex
        if (sameQuesDetail != null) // 做防御 考虑极限情况数据在未请求到之前想切换题
            showQuesIndexInfor(sameQuesDetail!!)
    }
    //生命周期
    override fun onDestroy() {
        // Pairs with the register call in initView.
        super.onDestroy()
        //解绑
        EventBus.getDefault().unregister(this)
    }
}
