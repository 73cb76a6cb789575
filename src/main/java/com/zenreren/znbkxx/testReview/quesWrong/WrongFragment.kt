/*
 * Shows one wrongly answered question in a child fragment, with a bottom bar for tutor
 * explanations, same-question recommendations and a VIP overlay when the reason is "A" or "B". The
 * first time the page becomes menu-visible, it asks the host WrongQuesActivity for the question
 * detail and the teachers' solutions. The detail callback wraps the question in a one-type
 * ExamViewBean, publishes it through ConstantBean and loads the training view. The solutions
 * callback sets the bottom buttons. changeMode swaps the child fragment between training and
 * looking states and registers a global-layout listener that infers keyboard visibility from the
 * window's visible height; keyboard changes toggle the bottom bar and are broadcast over EventBus
 * and to the child fragment.
 */
package com.zenreren.znbkxx.testReview.quesWrong

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.example.memberVip.VipManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.model.bean.Type
import com.zenreren.answer.model.eventBean.KeyBoardEventBean
import com.zenreren.answer.util.paperUtils.FragmentCommunicationUtils
import com.zenreren.answer.util.paperUtils.fragmentUtils.ques.QuesLookingingFragmentUtils
import com.zenreren.answer.util.paperUtils.fragmentUtils.ques.QuesTrainingingFragmentUtils
import com.zenreren.znbkk.base.base.XBaseFragment
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.entity.HardSolution
import com.zenreren.znbkxx.stuanalysis.bean.DataHelper
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.aibkTools.JumpActivityHelp
import com.zenreren.znbkxx.testReview.databinding.AibkFragmentNewWrongBinding
import com.zenreren.znbkxx.testReview.homeworkreview.StuHomeworkReviewActivity

import org.greenrobot.eventbus.EventBus
import org.zenreren.soft.input.pinyin.PinyinUtil
import org.zenreren.soft.input.view.OnKeyboardStateChangeListener

/**
 * The question, its page and the reason are kept in the arguments, so the system can build the
 * page again after a turn or a restart. The getter is renamed for the JVM so it does not clash
 * with Fragment.getActivity().
 */
class WrongFragment() : XBaseFragment<AibkFragmentNewWrongBinding>(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener, OnKeyboardStateChangeListener {
    /**
     * The keys written here must match the ones the getters below read; a missing QuesID or Reason
     * reads back as an empty string and a missing StartIndex as 0.
     */
    constructor(quesId: String, startIndex: Int, reason: String) : this() {
        arguments = Bundle().apply {
            putString("QuesID", quesId)
            putInt("StartIndex", startIndex)
            putString("Reason", reason)
        }
    }

    /**
     * Throws if the fragment is detached or hosted by any activity other than WrongQuesActivity.
     */
    @get:JvmName("getActivity_2") val activity: WrongQuesActivity get() = requireActivity() as WrongQuesActivity
    val quesId: String get() = requireArguments().getString("QuesID", "")
    val startIndex: Int get() = requireArguments().getInt("StartIndex")
    /**
     * Only "A" and "B" enable the bottom bar in this class; any other value, including the empty
     * default, keeps it hidden.
     */
    private val reason: String get() = requireArguments().getString("Reason", "")
    var mWrongQuesDetail: Ques? = null

    /**
     * Filled by the solutions callback; stays null until then, and the tutor button dereferences
     * it with !!.
     */
    var mHardSolution: ArrayList<HardSolution>? = null
    /**
     * The child and item positions are read from the current child fragment before each swap, so
     * the replacement opens at the same sub-question.
     */
    private var curChildIndex = 0
    private var curItemIndex = 0
    var examViewBean: ExamViewBean? = null
    var loadFragment: Fragment? = null
        private set
    /**
     * Last visible window height seen by onGlobalLayout; 0 means nothing has been measured yet, so
     * the first layout pass only records a baseline.
     */
    private var rootViewVisibleHeight = 0
    /**
     * Set only when the detail arrives, so later visibility changes do not request again; until
     * then every visible call repeats the requests.
     */
    private var isAddView = false

    override fun initView() {
        binding.BtnWrongTutorLight.setOnClickListener(this)
        binding.BtnSameQuesLight.setOnClickListener(this)
        binding.RlShapeBlurView.setOnClickListener(this)
        binding.layoutBottomView.visibility = View.GONE // 初始隐藏底部视图
        binding.RlShapeBlurView.visibility = View.INVISIBLE // 初始隐藏VIP视图
        // 添加软键盘状态变化监听器
        PinyinUtil.addOnKeyboardStateChangeListener(this)
    }

    /**
     * Called by PinyinUtil's keyboard; onGlobalLayout can also toggle the same bottom bar from
     * height changes.
     */
    override fun onKeyboardStateChange(isOpen: Boolean) {
        // 当软键盘弹出时隐藏底部视图，收起时显示（仅在特定条件下）
        if (reason == "A" || reason == "B") {
            binding.layoutBottomView.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.RlShapeBlurView -> {
                // VIP水印点击事件
                VipManager.gotoVipMemberActivity(
                    requireContext(),
                    DataHelper.getProductType(UserInfoBean.ExamTypeID)
                )
            }

            // Each HardSolution is flattened into five parallel lists, so index i in every list
            // refers to the same teacher's solution.
            R.id.BtnWrongTutorLight -> {//查看讲解
                //1.组装数据
                val mTeacherNameList = ArrayList<String>()
                val mHeadUidList = ArrayList<String>()
                val mSolutionContentList = ArrayList<String>()
                val mSolutionImageList = ArrayList<String>()
                val mStateList = ArrayList<Int>()
                for (i in mHardSolution!!.indices) {
                    val teacherName: String = mHardSolution!![i].teacherName
                    val headUid: String = mHardSolution!![i].tid
                    val solutionContent: String = mHardSolution!![i].solutionContent
                    val solutionImage: String = mHardSolution!![i].imagePath
                    val state: Int = mHardSolution!![i].state
                    mTeacherNameList.add(teacherName)
                    mHeadUidList.add(headUid)
                    mSolutionContentList.add(solutionContent)
                    mSolutionImageList.add(solutionImage)
                    mStateList.add(state)
                }

                // Codes are joined with "|": for codes K1 and K2 the first pass stores "K1" bare
                // because the string is still empty, and the second gives "K1|K2"; an empty list
                // leaves "".
                var importKlgCodes = ""
                var mainKnowledgeCodes = ""
                val mKnowledgeNameList = ArrayList<String>()
                val mKnowledgeCodeList = ArrayList<String>()
                for (i in mWrongQuesDetail!!.importKlgList!!.indices) {
                    val importUniqueCode = mWrongQuesDetail!!.importKlgList!![i].uniqueCode
                    importKlgCodes =
                        if (importKlgCodes.isEmpty()) importUniqueCode!! else "$importKlgCodes|$importUniqueCode"
                }
                for (i in mWrongQuesDetail!!.mainKlgList!!.indices) {
                    val mainUniqueCode = mWrongQuesDetail!!.mainKlgList!![i].uniqueCode
                    mainKnowledgeCodes =
                        if (mainKnowledgeCodes.isEmpty()) mainUniqueCode!! else "$mainKnowledgeCodes|$mainUniqueCode"
                }
                // Names and codes are collected from the import list first and then the main list,
                // skipping nulls independently, so the two lists can differ in length and need not
                // line up by index.
                for (i in mWrongQuesDetail!!.importKlgList!!.indices) {
                    val knowledgeName = mWrongQuesDetail!!.importKlgList!![i].name
                    if (knowledgeName != null) {
                        mKnowledgeNameList.add(knowledgeName)
                    }
                    val knowledgeCode = mWrongQuesDetail!!.importKlgList!![i].uniqueCode
                    if (knowledgeCode != null) {
                        mKnowledgeCodeList.add(knowledgeCode)
                    }
                }
                for (i in mWrongQuesDetail!!.mainKlgList!!.indices) {
                    val knowledgeName = mWrongQuesDetail!!.mainKlgList!![i].name
                    if (knowledgeName != null) {
                        mKnowledgeNameList.add(knowledgeName)
                    }
                    val knowledgeCode = mWrongQuesDetail!!.mainKlgList!![i].uniqueCode
                    if (knowledgeCode != null) {
                        mKnowledgeCodeList.add(knowledgeCode)
                    }
                }
                // Throws if the detail has no type number.
                val mQuesTypeId = mWrongQuesDetail!!.typeNo!!
                //2. 对应的操作
                StuHomeworkReviewActivity.launch(
                    activity as Context,
                    mTeacherNameList,
                    mHeadUidList,
                    mSolutionContentList,
                    mSolutionImageList,
                    mStateList,
                    importKlgCodes,
                    mainKnowledgeCodes,
                    mKnowledgeNameList,
                    mKnowledgeCodeList,
                    mQuesTypeId,
                    quesId
                )
            }

            // Needs the detail to have arrived; before the callback runs, the !! throws.
            R.id.BtnSameQuesLight -> {
                //推荐同题
                JumpActivityHelp.jumpToRecommendActivity(
                    activity as AppCompatActivity,
                    mWrongQuesDetail!!
                )
            }
        }
    }

    /**
     * Menu visibility is used as the signal that this page is now the one shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (!isAddView && menuVisible) {
            //请求错题信息
            activity.getWrongQuesDetail(quesId, startIndex)
            activity.setDetailListener(object : WrongQuesActivity.OnDetailListener {
                override fun getWrongQuesDetailSuccess(wrongQuesDetail: Ques) {
                    mWrongQuesDetail = wrongQuesDetail
                    isAddView = true
                    // 添加试题数据
                    examViewBean = getWrongBean(wrongQuesDetail)
                    ConstantBean.setConstantExamBean(examViewBean)
                    // 1 selects training mode in changeMode.
                    changeMode(1)
                }
            })
            activity.setHardSoluationListener(object : WrongQuesActivity.OnHardSolutionListener {
                override fun getHardSolutionSuccess(hardSolution: ArrayList<HardSolution>?) {
                    //教师讲解请求成功
                    mHardSolution = hardSolution
                    loadQuesFragment()
                }
            })
            // Its result reaches loadQuesFragment, which sets the bottom buttons from the
            // solutions.
            activity.getTeaHardSolutionByStuID(quesId)
        }
    }

    private fun loadQuesFragment() {
        //加载试题的时候再次确定底部按钮
        val state = if (mHardSolution.isNullOrEmpty()) 0 else mHardSolution!![0].state
        if (reason == "A" || reason == "B") {
            if (state == 0) {
                binding.ScWrongTutorLight.visibility = View.GONE
                binding.ScWrongTutorDark.visibility = View.VISIBLE
            } else {
                binding.ScWrongTutorLight.visibility = View.VISIBLE
                binding.ScWrongTutorDark.visibility = View.GONE
            }
            // Non-members see the overlay, and tapping it opens the VIP page through onClick.
            if (WqDataHelper.isMember()) {
                // 是会员，不显示VIP水印
                binding.RlShapeBlurView.visibility = View.INVISIBLE
            } else {
                binding.RlShapeBlurView.visibility = View.VISIBLE
            }
            binding.layoutBottomView.visibility = View.VISIBLE
        } else {
            binding.layoutBottomView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Puts this page's bean back into ConstantBean on resume, so the shared value matches the
        // visible question; before the detail arrives, nothing is set.
        examViewBean?.let { ConstantBean.setConstantExamBean(it) }
    }

    /**
     * 0 switches to looking mode, where the answer is shown; any other value switches to training.
     * Needs examViewBean set, or the !! below throws.
     */
    fun changeMode(showAnswer: Int) {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        ConstantBean.setConstantExamBean(examViewBean)
        // Throws if ConstantBean has no task control bean.
        ConstantBean.getTaskControlBean()!!.setMediaAnswerSaveType(0)
        if (showAnswer == 0) {
            // Applies the recognised text as the student's answer before the looking view is built
            // from the same bean.
            dealData()
            // Reads positions from the fragment that is about to be replaced; on the first call
            // loadFragment is still null.
            curItemIndex = FragmentCommunicationUtils.getCurrentQuesItemIndex(loadFragment)
            curChildIndex = FragmentCommunicationUtils.getCurrentQuesChildIndex(loadFragment)
            ConstantBean.getTaskControlBean()!!.setExpired(true)
            ConstantBean.setTaskState(TaskState.LOOKING)
            val mQuesList = examViewBean!!.typeList!![0].quesList!!
            // Shows only the first question of the first type, which is all that getWrongBean puts
            // in.
            loadFragment =
                QuesLookingingFragmentUtils.loadQuesLookingFragment(
                    mQuesList[0],
                    0, 0, curChildIndex, curItemIndex, -1
                )
            // Looking mode is entered with the keyboard reported as closed.
            showKeyBoardState(false)
            transaction.replace(R.id.frame_layout, loadFragment!!)
        } else {
            curItemIndex = FragmentCommunicationUtils.getCurrentQuesItemIndex(loadFragment)
            curChildIndex = FragmentCommunicationUtils.getCurrentQuesChildIndex(loadFragment)
            ConstantBean.getTaskControlBean()!!.setExpired(false)
            ConstantBean.setTaskState(TaskState.TRAINING)
            val mQuesList = examViewBean!!.typeList!![0].quesList!!
            loadFragment =
                QuesTrainingingFragmentUtils.loadQuesTrainingFragment(
                    mQuesList[0],
                    0, 0, -1, curChildIndex, curItemIndex
                )
            transaction.replace(R.id.frame_layout, loadFragment!!)
        }
        // Allows the swap even after state has been saved, in which case the change is lost if the
        // fragment is restored.
        transaction.commitAllowingStateLoss()
        //添加键盘监听
        softKeyBoardListener()
    }

    /**
     * 作答方式为 2 时，用图片识别出的文本作为学生答案
     */
    private fun dealData() {
        // Reads the first item of the first child of the only question; a missing level at any
        // step throws on !!.
        val recognitionTxt =
            examViewBean!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].imgRecognitionTxt
        val stuAnswerType =
            examViewBean!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].writtingAnswerType
        // For example, answer type 2 with the text "x+1" sets stuAnswer to "x+1"; any other type,
        // or empty text, leaves stuAnswer as it was.
        if (recognitionTxt.isNotEmpty() && stuAnswerType == 2) {
            examViewBean!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].stuAnswer =
                recognitionTxt
        }
    }

    /**
     * The score fields are blank, and a single Type carries the question's genre and type names
     * with this question as its only entry.
     */
    fun getWrongBean(wrongQuesDetail: Ques): ExamViewBean {
        val mBean = ExamViewBean()
        mBean.averageScore = ""
        mBean.duration = ""
        mBean.highestScore = ""
        mBean.score = ""
        val typeList = ArrayList<Type>()
        val mType = Type()
        mType.genreName = wrongQuesDetail.genreName
        mType.typeName = wrongQuesDetail.typeName
        val wrongQues: ArrayList<Ques> = ArrayList<Ques>()
        wrongQues.add(wrongQuesDetail)
        mType.quesList = wrongQues
        typeList.add(mType)
        mBean.typeList = typeList
        return mBean
    }

    /**
     * The listener sits on the activity's decor view, so it can fire when the fragment is no
     * longer attached.
     */
    override fun onGlobalLayout() {
        if (getActivity() == null || requireActivity().window == null || requireActivity().window
                .decorView == null
        ) {
            return
        }
        val r = Rect()
        //获取当前界面可视部分
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
        // 可视部分的高度
        val keyHeight = r.height()
        println("" + keyHeight)
        // The first measurement only sets the baseline and reports nothing.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = keyHeight
            return
        }
        //比较上次的高度
        when {
            rootViewVisibleHeight == keyHeight -> {
                return
            }
            // With a baseline of 1800 and a new height of 1000, the drop of 800 exceeds 200, so
            // the keyboard counts as shown and 1000 becomes the baseline; changes of 200 or less
            // keep the old baseline.
            rootViewVisibleHeight - keyHeight > 200 -> {
                //键盘显示
                keyBoardShow(rootViewVisibleHeight - keyHeight)
                rootViewVisibleHeight = keyHeight
                return
            }
            // Growth of more than 200, for example from 1000 back to 1800, counts as the keyboard
            // closing.
            keyHeight - rootViewVisibleHeight > 200 -> {
                keyBoardHide(rootViewVisibleHeight - keyHeight)
                rootViewVisibleHeight = keyHeight
            }
        }
    }

    private fun softKeyBoardListener() {
        if (binding.root == null || getActivity() == null) {
            return
        }
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * Description ：显示软键盘
     */
    private fun keyBoardShow(height: Int) {
        // 软键盘显示
        binding.layoutBottomView.visibility = View.GONE
        // The bottom bar is hidden whatever the reason, while keyBoardHide brings it back only for
        // "A" or "B".
        showKeyBoardState(true)
    }

    /**
     * Description ：关闭软键盘
     */
    private fun keyBoardHide(height: Int) {
        if (binding.root == null) {
            return
        }
        if (reason == "A" || reason == "B") {
            binding.layoutBottomView.visibility = View.VISIBLE
        }
        //隐藏键盘
        showKeyBoardState(false)
    }

    /**
     * Broadcasts 1 or 0 over EventBus to any subscriber, and also tells the child fragment
     * directly.
     */
    private fun showKeyBoardState(isShow: Boolean) {
        val bean = KeyBoardEventBean()
        bean.setKeyBoardShowState(if (isShow) 1 else 0)
        EventBus.getDefault().post(bean)
        FragmentCommunicationUtils.showSoftKeyBoardState(loadFragment, isShow)
    }

    /**
     * The decor view belongs to the activity, so the listener must be removed here or it would
     * keep calling into this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.root != null) {
            getActivity()?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
        // 清理键盘状态监听器
        PinyinUtil.removeOnKeyboardStateChangeListener(this)
    }
}
