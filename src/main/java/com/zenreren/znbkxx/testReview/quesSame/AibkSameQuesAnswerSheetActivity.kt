package com.zenreren.znbkxx.testReview.quesSame

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.view.result.SameResultAnswerSheetFragment
import com.zenreren.znbkk.base.base.KBaseActivity
import com.zenreren.znbkk.base.widget.BamImageView
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.JumpActivityHelp

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//同类题  复训  答题卡
class AibkSameQuesAnswerSheetActivity: KBaseActivity(), View.OnClickListener {
    private var sameQuesDetail: NewSameQuesDetail? = null  //同类数据  对象
    private var from = ""  //评语库  分类
    /**
     * 0 when the extra is absent.
     */
    private var isConsolidated = 0 //是否是巩固
    private var actID = "" //任务ID
    companion object {
        fun launch(
            activity: Activity ,
            from:String,
            isConsolidated:Int,actID:String) {
            val intent = Intent(activity , AibkSameQuesAnswerSheetActivity::class.java)
            //评语库分类
            intent.putExtra("From",from)
            //是否是巩固
            intent.putExtra("IsConsolidated",isConsolidated)
            //任务ID
            intent.putExtra("ActID",actID)
            activity.startActivity(intent)
        }
    }
    //初始化  视图层
    override fun initView() {
        //注册
        EventBus.getDefault().register(this)
        //答题卡对象
        try {
            // The JSON round trip hands the fragment its own copy. Changes it makes do not reach
            // sameQuesDetail, which onClickChild forwards.
            val json = Gson().toJson(sameQuesDetail)
            val web_bankBean: NewSameQuesDetail =
                Gson().fromJson(json, NewSameQuesDetail::class.java)
            //答题卡  fragment   数据对象
            val resultAnswerSheetFragment = SameResultAnswerSheetFragment
                .loadFragment(from,isConsolidated,actID,web_bankBean)
            //实例
            val ft = supportFragmentManager.beginTransaction()
            //制定对应  布局
            ft.replace(R.id.fl_answer_sheet, resultAnswerSheetFragment!!)
            //开启
            ft.commit()
        }catch (e:Exception){
            //调试
            Log.d("shishi",e.message.toString())
        }
    }
    //初始化 逻辑  层
    override fun initData() {
         // Kept so onClickChild can pass it to the analysis screen. After a restart the holder is
         // empty, and the detail comes from the answer sheet that the system built again.
         sameQuesDetail = JumpActivityHelp.getSameQuesDetail()
             ?: (supportFragmentManager.findFragmentById(R.id.fl_answer_sheet) as SameResultAnswerSheetFragment).sameQuesDetail
         // A missing extra becomes the text "null" through toString(), not an empty string.
         from=intent.getStringExtra("From").toString()
        isConsolidated=intent.getIntExtra("IsConsolidated",0)
        actID=intent.getStringExtra("ActID").toString()
        //视图层  初始化
       findViewById<BamImageView>(R.id.BtnBack).setOnClickListener(this)
    }
    //布局
    override fun setLayout(): Int = R.layout.aibk_new_activity_sameques_answersheet
    //视图监听事件
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.BtnBack ->finish()
        }
    }
    //通过EventBus  传递   同类数据对象
    @Subscribe
    fun onClickChild(sortIndex:String){
        //同类   对象
        JumpActivityHelp.jumpToRecommendAnalysisActivity(
            this ,sameQuesDetail!!,sortIndex,from)
    }
    /**
     * From initView until this unregister, every String posted on the default bus reaches
     * onClickChild as a sortIndex.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)//反注册
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
    }
}
