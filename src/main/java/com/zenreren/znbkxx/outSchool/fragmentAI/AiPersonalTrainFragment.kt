/*
 * Drives the personal AI practice screen: a river-road view that shows the student's cognitive
 * progress, plus the flow that makes, polls for and opens practice papers. onResume starts each
 * load: it rebuilds the looping background music, then fetches quota info, then the progress data,
 * then any unsubmitted paper. If there is no paper yet, it polls whether a new paper may be made
 * and then makes one. Membership, free quota and the stored make-paper state (0, 1 or 2) choose
 * the road's remind text and what a tap on the road does. The alive flag, cleared in onPause and
 * onDestroy, stops the 3-second retry loops.
 */
package com.zenreren.znbkxx.outSchool.fragmentAI

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.memberVip.VipManager
import com.hjq.toast.Toaster
import com.zenreren.answer.util.MethodUtils
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.XBaseFragment
import com.zenreren.znbkk.base.bean.StuGradeForCenterInfo
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoHelper
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkk.base.utils.isNotNull
import com.zenreren.znbkk.base.utils.scaleBig
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.databinding.AiFragmentPersonalTrainBinding
import com.zenreren.znbkxx.outSchool.dialog.CognitiveDialog
import com.zenreren.znbkxx.outSchool.dialog.DialogHelper
import com.zenreren.znbkxx.outSchool.netViewmodel.PersonalViewModel
import com.zenreren.znbkxx.outSchool.utils.BitMapUtil

import java.math.BigDecimal
import java.net.URLDecoder

import org.koin.androidx.viewmodel.ext.android.viewModel

class AiPersonalTrainFragment : XBaseFragment<AiFragmentPersonalTrainBinding>() {
    private val mViewModel: PersonalViewModel by viewModel()
    private lateinit var cognitiveDialog: CognitiveDialog
    private lateinit var mediaPlayer: MediaPlayer
    private var photoPath = ""
    /**
     * Last road position drawn. The starting value -1.0 marks "never drawn", so the first load
     * gets the long entry animation.
     */
    private var lastCurrentIndex = -1.0
    /**
     * Visibility flag flipped by onHiddenChanged. onResume reloads data and restarts music only
     * while it is true.
     */
    private var isCurrentViewShow = true
    /**
     * Read by every delayed retry in the polling loops. Once false, pending retries do nothing, so
     * no requests run after pause or destroy.
     */
    private var alive = true
    /**
     * Free papers still available, filled from getExpInfo. A value of 0 or less sends free users
     * to the open-membership dialog instead of making a paper.
     */
    private var leftCount = 0
    private var currPaperID = ""//当前试卷ID
    private var isStartAnswerPractise: Boolean = false // 是否开始了复习
    private var mTotalEstimateScore: String = "0"
    private var paperCount = 0//总制卷次数
    private var countIsMakePaper = 0 //轮询是否可制卷的次数

    override fun initView() {
        //按屏幕密度调整草地与河道的上边距
        var moveUpValue = DensityUtils.dip2px(220f, requireContext())
        var riverRoadUpValue = DensityUtils.dip2px(110f, requireContext())
        when (resources.displayMetrics.density) {
            2f -> {
                moveUpValue = DensityUtils.dip2px(350f, requireContext())
                riverRoadUpValue = DensityUtils.dip2px(240f, requireContext())
            }
            2.5f -> {
                moveUpValue = DensityUtils.dip2px(460f, requireContext())
                riverRoadUpValue = DensityUtils.dip2px(350f, requireContext())
            }
            3f -> {
                moveUpValue = DensityUtils.dip2px(210f, requireContext())
                riverRoadUpValue = DensityUtils.dip2px(100f, requireContext())
            }
            3.5f -> {
                moveUpValue = DensityUtils.dip2px(360f, requireContext())
                riverRoadUpValue = DensityUtils.dip2px(250f, requireContext())
            }
            4f -> {
                moveUpValue = DensityUtils.dip2px(410f, requireContext())
                riverRoadUpValue = DensityUtils.dip2px(300f, requireContext())
            }
        }
        (binding.ivGrass.layoutParams as ConstraintLayout.LayoutParams).topMargin = moveUpValue
        // Assigning the params back to the view is what applies the changed top margin. Changing
        // the params object alone does not trigger a new layout.
        binding.ivGrass.layoutParams = binding.ivGrass.layoutParams
        (binding.viewRiverRoad.layoutParams as ConstraintLayout.LayoutParams).topMargin = riverRoadUpValue
        binding.viewRiverRoad.layoutParams = binding.viewRiverRoad.layoutParams

        ViewHelper.initBinding(binding, requireActivity())
        ViewHelper.showControlClickEventView()
        // This first player is released and replaced in onResume whenever the view is shown, so it
        // exists mainly so the lateinit field is set before any later call.
        mediaPlayer = MediaPlayer.create(context, R.raw.os_bgm)
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.isLooping = true

        // Only here is the head image bound from CurrentUser.PhotoPath. The decoded path is also
        // kept for setRoad, which loads the same picture as a bitmap into the road view.
        if (photoPath != CurrentUser.PhotoPath) {
            photoPath = URLDecoder.decode(CurrentUser.PhotoPath, "UTF-8")
            ZenrerenMethod.bindImageFromUrl(binding.ivHead, photoPath)
        }

        binding.layoutWood.setOnClickListener {
            ViewHelper.osSoundUtil.playSound(7)
            DialogHelper.showBottomDialog(ViewHelper.context, object : DialogHelper.CallBackListener {
                override fun onChange() {
                    // When the bottom dialog reports a change, every running animation is stopped
                    // and the level group is hidden first. The road then starts from a blank
                    // state, and isFirstEnter replays the entry sound.
                    binding.viewRiverRoad.startAnimator(false)
                    binding.ivGrass.clearAnimation()
                    binding.ivRiver.clearAnimation()
                    binding.viewRiverRoad.clearAnimation()
                    binding.tvWoodTopRemind.clearAnimation()
                    binding.layoutWood.clearAnimation()
                    binding.ivStartFlag.clearAnimation()
                    binding.layoutLevelBubbleA.clearAnimation()
                    binding.layoutLevelBubbleB.clearAnimation()
                    binding.layoutLevelBubbleC.clearAnimation()
                    binding.layoutLevelBubbleD.clearAnimation()
                    binding.layoutLevelBubbleE.clearAnimation()
                    binding.layoutLevelA.clearAnimation()
                    binding.layoutLevelB.clearAnimation()
                    binding.layoutLevelC.clearAnimation()
                    binding.layoutLevelD.clearAnimation()
                    binding.layoutLevelE.clearAnimation()
                    binding.groupView.visibility = View.INVISIBLE
                    ViewHelper.isFirstEnter = true
                    // NaN equals no index, so the reload always redraws the road, as a refresh.
                    lastCurrentIndex = Double.NaN
                    // Calling onResume directly reruns the whole load chain, but only if
                    // isCurrentViewShow is true.
                    this@AiPersonalTrainFragment.onResume()
                }
            })
        }
        cognitiveDialog = CognitiveDialog()
    }

    /**
     * 知识树结果
     */
    private fun getCognitiveGradeForCenter() {
        // The remind text is set before the request runs, so the road shows a status right away.
        // Members and free users with quota see the text for their stored make-paper state. Free
        // users with no quota, and users with a non-empty expiration time who are not members, get
        // fixed texts. A stored state other than 0 to 2 leaves the text unchanged.
        mViewModel.getCognitiveGradeForCenter(getExamType())
            .doOnSubscribe {
                isStartAnswerPractise = false
                when {
                    isMember() -> {
                        when (UserInfoHelper.getMakePaperState(requireContext())) {
                            0 -> {
                                binding.viewRiverRoad.setRemindText(
                                    resources.getString(R.string.os_092)
                                )
                            }
                            1 -> {
                                binding.viewRiverRoad.setRemindText(
                                    resources.getString(R.string.os_090)
                                )
                            }
                            2 -> {
                                binding.viewRiverRoad.setRemindText(
                                    resources.getString(R.string.os_089)
                                )
                            }
                        }
                    }
                    expirationTime().isEmpty() -> {
                        if (leftCount <= 0) {
                            binding.viewRiverRoad.setRemindText(
                                resources.getString(R.string.os_093)
                            )
                        } else {
                            when (UserInfoHelper.getMakePaperState(requireContext())) {
                                0 -> {
                                    binding.viewRiverRoad.setRemindText(
                                        resources.getString(R.string.os_092)
                                    )
                                }
                                1 -> {
                                    binding.viewRiverRoad.setRemindText(
                                        resources.getString(R.string.os_090)
                                    )
                                }
                                2 -> {
                                    binding.viewRiverRoad.setRemindText(
                                        resources.getString(R.string.os_089)
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        binding.viewRiverRoad.setRemindText(
                            resources.getString(R.string.os_091)
                        )
                    }
                }
            }.bindLifeCycle(this).subscribe({
                if (it.code == 1) {
                    // setScale(0, 4) rounds half up to a whole number, for example 87.5 becomes 88
                    // and 87.4 becomes 87. The value goes through toString so BigDecimal parses
                    // its decimal form. The result is later passed to the paper brief request as
                    // the full score.
                    mTotalEstimateScore = BigDecimal(it.data.totalEstimateScore.toString()).setScale(0, 4).toString()
                    // The road is redrawn only when the position changed, or after an exam-type
                    // change (NaN). lastCurrentIndex starts at -1.0, so the first load counts as
                    // not a refresh and gets the long entry animation; later changes use the short
                    // delays.
                    if (lastCurrentIndex != it.data.currentIndex) {
                        var isRefresh = false//是否非进来没更新
                        if (lastCurrentIndex != -1.0) isRefresh = true
                        lastCurrentIndex = it.data.currentIndex
                        ViewHelper.rangeList.clear()
                        ViewHelper.rangeList.addAll(it.data.rangeList)
                        ViewHelper.setHead(it.data)
                        ViewHelper.setRzfDetail(it.data.rangeList)
                        setRoad(it.data, isRefresh)
                    }
                    // Users whose expiration time is set but who are not members never look up or
                    // make papers here. Tapping the road offers them the renewal dialog instead.
                    if (isMember() || expirationTime().isEmpty()) {//是会员或免费用户
                        getUnSubmittedPaperID()
                    }
                } else {
                    Toaster.show(it.message)
                }
                // stopLoad closes the loader that onResume opened with startLoad, on both the
                // success and the error path.
                stopLoad()
            }, {
                Toaster.show(it.message.toString())
                stopLoad()
            })
    }

    /**
     * 查询未提交的试卷id
     */
    private fun getUnSubmittedPaperID() {
        mViewModel.getUnSubmittedPaperID(getExamType()).doOnSubscribe { }
            .bindLifeCycle(this).subscribe({
                // An empty answer means no paper is waiting. The automatic make-paper flow starts
                // only when paperCount is 0. Otherwise the user starts a paper by tapping the
                // road, which goes to isMakePaperNormal.
                if (it.data.isNullOrEmpty()) {//为空
                    currPaperID = ""
                    if (paperCount == 0) {//没有制卷
                        when {
                            expirationTime().isEmpty() -> {
                                // The free-trial dialog is shown only while it is hidden, so
                                // repeated reloads do not rebuild it or reattach its listeners.
                                // Polling for a new paper starts only when the user taps its
                                // cancel button.
                                if (binding.layoutDialogFreeVip.layoutDialogView1.visibility == View.GONE) {//是否弹窗免费
                                    val text = "可以免费体验${leftCount}份专属提分试卷，现在开始吧!"
                                    binding.layoutDialogFreeVip.layoutDialogView1.visibility = View.VISIBLE
                                    binding.layoutDialogFreeVip.TvMessage1.text = text

                                    MethodUtils.setLayoutWidth(requireContext(), binding.layoutDialogFreeVip.layoutDialog1)
                                    binding.layoutDialogFreeVip.layoutDialog1.scaleBig()

                                    binding.layoutDialogFreeVip.BtnCancel1.setOnClickListener {
                                        binding.layoutDialogFreeVip.layoutDialogView1.visibility = View.GONE
                                        isMakePaperFirstTime()
                                    }
                                    binding.layoutDialogFreeVip.BtnEnsure1.setOnClickListener {
                                        VipManager.gotoVipMemberActivity(
                                            requireActivity(),
                                            PersonalDataHelper.getProductType(getExamType())
                                        )
                                    }
                                }
                            }
                            else -> {
                                // Members, and users whose expiration time is non-empty, skip the
                                // trial dialog and go straight to polling.
                                binding.layoutDialogFreeVip.layoutDialogView1.visibility = View.GONE
                                isMakePaperFirstTime()
                            }
                        }
                    }
                } else {
                    // A waiting paper is treated as ready: state 2 is stored and the brief and
                    // knowledge points are fetched for the practice dialog.
                    currPaperID = it.data
                    UserInfoHelper.setMakePaperState(requireContext(), 2)
                    binding.viewRiverRoad.setRemindText(
                        resources.getString(R.string.os_089)
                    )
                    getPaperBrief(it.data, mTotalEstimateScore)
                    getPaperKlgInfo(it.data)
                }
                stopLoad()
            }, {
                stopLoad()
                Toaster.show(it.message.toString())
            })
    }

    /**
     * Ai组卷
     */
    fun aiMakePaper() {
        // State 1 is stored when the request is subscribed. The road click listener compares the
        // remind text against this same os_090 string to block repeated taps while a paper is
        // being made.
        mViewModel.aiMakePaper(getExamType()).doOnSubscribe {
            UserInfoHelper.setMakePaperState(requireContext(), 1)
            binding.viewRiverRoad.setRemindText(
                resources.getString(R.string.os_090)
            )
        }
            .bindLifeCycle(this).subscribe({
                if (it.code == 1) {
                    // The new ID is stored before the follow-up requests, so makeOrLearnPaper sees
                    // a current paper and opens the dialog instead of making another.
                    currPaperID = it.data.paperID
                    getPaperBrief(it.data.paperID, mTotalEstimateScore)
                    getPaperKlgInfo(it.data.paperID)
                    UserInfoHelper.setMakePaperState(requireContext(), 2)
                    binding.viewRiverRoad.setRemindText(
                        resources.getString(R.string.os_089)
                    )
                } else {
                    Toaster.show(it.msg)
                    binding.viewRiverRoad.setRemindText(
                        resources.getString(R.string.os_094)
                    )
                }
            }, {
                Toaster.show(it.message.toString())
                binding.viewRiverRoad.setRemindText(
                    resources.getString(R.string.os_094)
                )
            })
    }

    /**
     * 获取试卷摘要信息
     */
    private fun getPaperBrief(paperID: String, fullScore: String) {
        // The practice dialog gets its brief here. A response whose code is not 1 ends without a
        // retry and leaves isStartAnswerPractise false, so taps on the road will not open the
        // dialog.
        mViewModel.getPaperBrief(paperID, fullScore, getExamType()).doOnSuccess { }
            .bindLifeCycle(this).subscribe({
                if (it.code == 1) {
                    // A null payload is fetched again after 3 s with the same arguments while the
                    // fragment is alive, and so is a failed request below. The practice dialog is
                    // filled, and practice marked as started, only once data arrives.
                    if (it.data.isNotNull()) {
                        isStartAnswerPractise = true
                        binding.viewRiverRoad.setRemindText(
                            resources.getString(R.string.os_089)
                        )
                        cognitiveDialog.setPaperBriefBean(it.data)
                        cognitiveDialog.setPaperId(paperID)
                    } else
                        Handler().postDelayed({ if (alive) getPaperBrief(paperID, fullScore) }, 3000L)
                }
            }, {
                Toaster.show(it.message.toString())
                Handler().postDelayed({ if (alive) getPaperBrief(paperID, fullScore) }, 3000L)
            })
    }

    /**
     * 判断是否制卷 一开始是第一次制作试卷
     */
    private fun isMakePaperFirstTime() {
        // Polls whether a new paper may be made. Each false answer schedules another check 3 s
        // later while alive. After the tenth re-check also answers false, the next delay forces
        // aiMakePaper, so about 11 checks, roughly 33 s plus request time. The counter returns to
        // 0 only when the server answers true.
        mViewModel.isMakePaper(getExamType()).doOnSubscribe {
            isStartAnswerPractise = false
        }.bindLifeCycle(this).subscribe({
            if (it.code == 1) {
                if (it.data) {
                    aiMakePaper()
                    countIsMakePaper = 0
                } else {
                    Handler().postDelayed({
                        if (alive) {
                            //每3秒查询一次，最多10次后直接组卷
                            if (countIsMakePaper < 10) {
                                isMakePaperFirstTime()
                                countIsMakePaper += 1
                            } else {
                                aiMakePaper()
                            }
                        }
                    }, 3000L)
                }
            }
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 判断是否制卷/正常的情况制卷
     */
    private fun isMakePaperNormal() {
        // Used for taps on the road when no paper exists. If the server says not yet, the user is
        // asked to confirm, and aiMakePaper runs only after that confirmation. Errors only show a
        // toast.
        mViewModel.isMakePaper(getExamType()).doOnSubscribe {
            isStartAnswerPractise = false
        }.bindLifeCycle(this).subscribe({
            if (it.code == 1) {
                if (it.data) {
                    aiMakePaper()
                } else {
                    DialogHelper.showDialogMakePaper(
                        requireContext(),
                        "上一份试卷还未有认知结果，是否继续制作试卷"
                    )
                    // The confirm listener is registered right after the dialog is shown,
                    // replacing whatever listener DialogHelper held before.
                    DialogHelper.setClickListenerD(object : DialogHelper.OnClickListenerD {
                        override fun clickMakePaper() {
                            aiMakePaper()
                        }
                    })

                }
            }
        }, {
            Toaster.show(it.message.toString())
        })
    }

    /**
     * 查询知识点
     */
    private fun getPaperKlgInfo(paperID: String) {
        // The knowledge list is updated only on code 1. Other codes and errors are dropped without
        // a retry or a message.
        mViewModel.getPaperKlgInfo(paperID, getExamType()).doOnSuccess { }.bindLifeCycle(this).subscribe({
            if (it.code == 1) {
                cognitiveDialog.setKlgList(it.data)
            }
        }, { })
    }

    /**
     * 没有当前试卷时制卷，否则打开认知弹窗
     */
    private fun makeOrLearnPaper() {
        // An empty currPaperID means no paper is known. Otherwise the dialog opens only after
        // getPaperBrief has delivered data, and until then a tap just hides the two detail panels.
        if (currPaperID.isEmpty()) {//空环境
            isMakePaperNormal()
        } else {//学习中
            if (isStartAnswerPractise) {
                ViewHelper.osSoundUtil.playSound(7)
                cognitiveDialog.show(activity?.supportFragmentManager!!, "")
            }
            binding.layoutScoreDetail.visibility = View.GONE
            binding.layoutRzfDetail.visibility = View.GONE

        }
    }

    //绘制河道路线
    private fun setRoad(data: StuGradeForCenterInfo, isRefresh: Boolean) {
        // The head bitmap loads asynchronously. setHeadBitmap runs in the loader's callback, and
        // the road data and animations are set on the UI thread.
        ViewHelper.drawCognitive(data)
        BitMapUtil.returnBitMap(requireContext(), photoPath) { bitmap ->
            binding.viewRiverRoad.setHeadBitmap(bitmap)
            activity?.runOnUiThread {
                binding.viewRiverRoad.setData(data.currentIndex, data.rangeList)
                binding.viewRiverRoad.setShowOriginRoad(false)
                // There are two timed steps: first the original road is shown, then the progress
                // animation starts. They run after 10 ms and 100 ms on a refresh, or after 1300 ms
                // and 4500 ms on the first entry.
                binding.viewRiverRoad.postDelayed({
                    binding.viewRiverRoad.setShowOriginRoad(true)
                    binding.viewRiverRoad.startAnimator(false)
                }, if (isRefresh) 10L else 1300L)
                binding.viewRiverRoad.postDelayed({
                    binding.viewRiverRoad.startAnimator(true)
                    // The entry sound plays only once per isFirstEnter. It is paused after 800 ms
                    // and the flag is cleared until the bottom dialog sets it again.
                    if (ViewHelper.isFirstEnter) {
                        ViewHelper.osSoundUtil.playSound(8)
                        Handler().postDelayed({
                            ViewHelper.osSoundUtil.autoPause()
                        }, 800L)
                        ViewHelper.isFirstEnter = false
                    }
                }, if (isRefresh) 100L else 4500L)
            }
        }
        // The click listener is set again every time the road is redrawn. The membership and quota
        // checks run at tap time, so they use the latest leftCount and VipManager state.
        binding.viewRiverRoad.setClickListener(object : RiverRoadView.RoadClickListener {
            override fun onClick() {
                if (binding.viewRiverRoad.getRemindText() == resources.getString(R.string.os_090)) {
                    Toaster.show("正在组卷中，请勿重复点击")
                    return
                }
                if (isMember()) {//当前产品是开通
                    makeOrLearnPaper()
                } else {
                    if (expirationTime().isEmpty()) {//当前产品是免费
                        if (leftCount <= 0) {
                            // The product name comes from the current exam type.
                            val message =
                                "的免费体验额度${PersonalDataHelper.getProductName(getExamType())}已用完，" + "快来开通小鸽AI助学会员，继续的AI" +
                                        "专属一对一复习吧！"
                            DialogHelper.showDialogOpenVIP(requireContext(), message)
                            DialogHelper.setClickListenerB(object : DialogHelper.OnClickListenerB {
                                override fun clickOpenVip() {
                                    VipManager.gotoVipMemberActivity(
                                        requireActivity(),
                                        PersonalDataHelper.getProductType(getExamType())
                                    )
                                }
                            })
                        } else {
                            makeOrLearnPaper()
                        }
                    } else {
                        // For this case the dialog button only shows a toast. It does not open the
                        // membership screen.
                        DialogHelper.showDialogOverVIP(requireContext())
                        DialogHelper.setClickListenerC(object : DialogHelper.OnClickListenerC {
                            override fun clickFeeVip() {
                                Toaster.show("续费会员")
                            }
                        })
                    }


                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On result code 101 the new path replaces photoPath, which the next setRoad uses for the
        // road's head bitmap. The ivHead image is not rebound here. The extra must be present,
        // because the value is dereferenced with !!.
        if (resultCode == 101) {
            val photoPathYYJJJJJ = data?.getStringExtra("photoPath")
            Log.e("photoPathYYJJJJJ", "===toC=====toC=====jjj======${photoPathYYJJJJJ}")
            photoPath = photoPathYYJJJJJ!!
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden argument is not read. Each call flips isCurrentViewShow starting from true,
        // so the first call pauses the music and sound effects and the next one resumes them.
        if (isCurrentViewShow) {
            mediaPlayer.pause()
            ViewHelper.osSoundUtil.setSoundPlayState(false)
            isCurrentViewShow = false
        } else {
            isCurrentViewShow = true
            mediaPlayer.start()
            ViewHelper.osSoundUtil.setSoundPlayState(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCurrentViewShow) {
            Log.e("onResumeXXX", "======" + "干干干" + "===一对一" + "=" + "=======")
            alive = true
            ViewHelper.osSoundUtil.setSoundPlayState(true)
            // The player is rebuilt on every visible resume. It is released first so the old instance
            // stops playing before the field is replaced.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer.create(context, R.raw.os_bgm)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.isLooping = true
            mediaPlayer.start()
            // The open-VIP button is hidden for members. For others, its label depends on whether
            // an expiration time exists, meaning renew for an existing one and open for none.
            if (isMember()) {
                binding.layoutOpenVip.visibility = View.INVISIBLE
            } else {
                if (expirationTime().isEmpty()) {
                    binding.tvOpenVip.text = "去开通"
                } else {
                    binding.tvOpenVip.text = "去续费"
                }
                binding.layoutOpenVip.visibility = View.VISIBLE
            }


            mViewModel.getExpInfo(getExamType()).doOnSubscribe {
                Log.e("getExpInfoXX", "======" + "getExpInfo" + "======")
                startLoad()
            }.bindLifeCycle(this).subscribe({
                if (it.code == 1) {
                    // leftCount and paperCount must be stored before getCognitiveGradeForCenter
                    // runs, because its remind text and the later paper lookup both read them. On
                    // success the loader stays open until that chained request calls stopLoad.
                    Handler().postDelayed({
                        this.leftCount = it.data.leftCount
                        this.paperCount = it.data.paperCount
                        getCognitiveGradeForCenter()
                    }, 200L)
                } else {
                    stopLoad()
                }

            }, {
                Toaster.show(it.message.toString())
                stopLoad()
            })
        }


    }

    override fun onPause() {
        super.onPause()
        // Clearing alive here stops the getPaperBrief and isMakePaperFirstTime retry loops at
        // their next tick.
        alive = false
        mediaPlayer.pause()
        ViewHelper.osSoundUtil.setSoundPlayState(false)

    }

    override fun onDestroy() {
        super.onDestroy()
        alive = false
        ViewHelper.osSoundUtil.setSoundPlayState(false)
        // stop is called only while playing, and release always runs, so the player's resources
        // are freed when the fragment is destroyed.
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
        mediaPlayer!!.release()
    }

    //是否是会员
    private fun isMember(): Boolean {
        // When the VIP feature is off or no member list exists, everyone counts as a member, so
        // all paper features are open. Otherwise the entry matching the current exam type's
        // product type decides. No matching entry means not a member.
        if (!VipManager.isVipOpened || VipManager.memberInfoBeanList == null) return true
        for (memberInfoBean in VipManager.memberInfoBeanList) {
            if (memberInfoBean.productType == PersonalDataHelper.getProductType(getExamType())) {
                return memberInfoBean.isMember
            }
        }
        return false
    }

    //当前产品的会员到期时间，列表中没有当前产品时为""
    private fun expirationTime(): String {
        // Follows the same rules as isMember. When VIP is off, a fixed non-empty date is returned
        // so these users never take the free-user branches, which test for an empty string.
        if (!VipManager.isVipOpened || VipManager.memberInfoBeanList == null) return "2099-12-31"
        for (memberInfoBean in VipManager.memberInfoBeanList) {
            if (memberInfoBean.productType == PersonalDataHelper.getProductType(getExamType())) {
                return memberInfoBean.expirationTime
            }
        }
        return ""
    }

    /**
     * Every request and product lookup in this fragment is keyed by this ID, so changing the
     * stored exam type changes which data is loaded.
     */
    fun getExamType(): String {
        return BaseDataHelper.getPersonalExamTypeID(requireContext())
    }
}
