/*
 * Shows one wrong question from a note and lets the student answer it again. The first time the
 * page becomes visible, it asks the host WrongQuesForNoteActivity for the question detail and for
 * teacher solutions, each answered through a listener registered here. The detail is wrapped into
 * a one-question ExamViewBean, published in the shared ConstantBean and loaded as a child
 * answering fragment in frame_layout. The solution list then decides which tutor button shows,
 * whether the members-only blur overlay covers the page and whether the bottom bar appears.
 * Keyboard state comes from both the pinyin keyboard callback and a global layout listener on the
 * window; both toggle the bottom bar and tell the child fragment.
 */
package com.zenreren.znbkxx.testReview.quesWrong

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import com.example.memberVip.VipManager
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.ImportKlg
import com.zenreren.answer.model.bean.MainKlg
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

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.zenreren.soft.input.pinyin.PinyinUtil
import org.zenreren.soft.input.view.OnKeyboardStateChangeListener

/** The question, its page and the reason are kept in the arguments, so the system can build the page again. */
class WrongFragmentForNote() :
    XBaseFragment<AibkFragmentNewWrongBinding>(),
    View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, OnKeyboardStateChangeListener {
    /**
     * Keys "QuesID", "StartIndex" and "Reason" must match the ones the getters below read back.
     */
    constructor(quesId: String, startIndex: Int, reason: String) : this() {
        arguments = Bundle().apply {
            putString("QuesID", quesId)
            putInt("StartIndex", startIndex)
            putString("Reason", reason)
        }
    }

    /**
     * The getter is exposed to Java as getActivity_2; requireActivity throws when detached and the
     * cast throws when the host is any other activity.
     */
    @get:JvmName("getActivity_2")
    val wrongQuesActivity: WrongQuesForNoteActivity get() = requireActivity() as WrongQuesForNoteActivity
    /**
     * Falls back to "" when the key is absent, as does reason below.
     */
    val quesId: String get() = requireArguments().getString("QuesID", "")
    /**
     * getInt yields 0 when the key is absent.
     */
    private val startIndex: Int get() = requireArguments().getInt("StartIndex")
    private val reason: String get() = requireArguments().getString("Reason", "")

    /**
     * Set only by the detail callback in setMenuVisibility and stays null until it arrives; the
     * tutor click path needs it together with its importKlgList, mainKlgList and typeNo.
     */
    var mWrongQuesDetail: Ques? = null
    /**
     * Set by the solution callback and may be null; loadQuesFragment treats null or empty as state
     * 0.
     */
    var mHardSolution: ArrayList<HardSolution>? = null
    /**
     * The child fragment currently in frame_layout; changeMode reads the item and child positions
     * from it before replacing it, so the position carries over between modes.
     */
    private var loadFragment: Fragment? = null
    /**
     * Last measured visible window height; 0 means no baseline yet, so the first layout pass only
     * records it.
     */
    private var rootViewVisibleHeight = 0

    //答案
    var examViewBean: ExamViewBean? = null
    private var curItemIndex = 0 //当前小题位置
    private var curChildIndex = 0 //当前子题位置
    /**
     * Becomes true only once the detail has arrived, so until then every visible setMenuVisibility
     * call asks for the data again.
     */
    private var isAddView = false //是否第一次布局加载

    /**
     * The bottom bar and blur overlay start hidden until loadQuesFragment decides from reason,
     * solution state and membership.
     */
    override fun initView() {
        getBinding().BtnWrongTutorLight.setOnClickListener(this)
        getBinding().BtnSameQuesLight.setOnClickListener(this)
        getBinding().layoutBottomView.visibility = View.GONE
        getBinding().RlShapeBlurView.visibility = View.INVISIBLE
        getBinding().RlShapeBlurView.setOnClickListener(this)
        PinyinUtil.addOnKeyboardStateChangeListener(this)
    }

    /**
     * The bottom bar is used only for reason "A" or "B"; it hides while the keyboard is open.
     */
    override fun onKeyboardStateChange(isOpen: Boolean) {
        if (reason == "A" || reason == "B") {
            getBinding().layoutBottomView.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.RlShapeBlurView -> {
                // The product type passed to the VIP page is derived from the user's exam type.
                VipManager.gotoVipMemberActivity(requireContext(), DataHelper.getProductType(UserInfoBean.ExamTypeID))
            }

            R.id.BtnWrongTutorLight -> {
                //教师辅导
                val teaNameList = arrayListOf<String>()
                val teaIdList = arrayListOf<String>()
                val solutionContentList = arrayListOf<String>()
                val imagePathList = arrayListOf<String>()
                val stateList = arrayListOf<Int>()
                // Builds parallel lists, so index i in each list describes the same HardSolution.
                for (i in mHardSolution!!.indices) {
                    teaNameList.add(mHardSolution!![i].teacherName)
                    teaIdList.add(mHardSolution!![i].tid)
                    solutionContentList.add(mHardSolution!![i].solutionContent)
                    imagePathList.add(mHardSolution!![i].imagePath)
                    stateList.add(mHardSolution!![i].state)
                }

                //获取知识点code和name
                var subKlgCodes = "" //二级知识点
                var mainKlgCodes = "" //一级知识点
                val klgNameLis = arrayListOf<String>()
                val klgCodeLis = arrayListOf<String>()
                val importKlgList: ArrayList<ImportKlg> = mWrongQuesDetail!!.importKlgList!!
                // Joins codes with "|", e.g. codes a, b, c give "a|b|c"; main-level codes below
                // are joined the same way.
                for (i in importKlgList.indices) {
                    val subKlgCode: String? = importKlgList[i].uniqueCode
                    if (subKlgCodes.isEmpty()) {
                        subKlgCodes = subKlgCode!!
                    } else {
                        subKlgCodes = "$subKlgCodes|$subKlgCode"
                    }
                }
                val mainKlgList: ArrayList<MainKlg> = mWrongQuesDetail!!.mainKlgList!!
                for (i in mainKlgList.indices) {
                    val mainKlgCode: String? = mainKlgList[i].uniqueCode
                    if (mainKlgCodes.isEmpty()) {
                        mainKlgCodes = mainKlgCode!!
                    } else {
                        mainKlgCodes = "$mainKlgCodes|$mainKlgCode"
                    }
                }
                //获取知识点集合
                for (i in importKlgList.indices) {
                    val subKlgName: String? = importKlgList[i].name
                    if (subKlgName != null) {
                        klgNameLis.add(subKlgName)
                    }
                    val subKlgCode: String? = importKlgList[i].uniqueCode
                    if (subKlgCode != null) {
                        klgCodeLis.add(subKlgCode)
                    }
                }
                for (i in mainKlgList.indices) {
                    val mainKlgName: String? = mainKlgList[i].name
                    if (mainKlgName != null) {
                        klgNameLis.add(mainKlgName)
                    }
                    val mainKlgCode: String? = mainKlgList[i].uniqueCode
                    if (mainKlgCode != null) {
                        klgCodeLis.add(mainKlgCode)
                    }
                }

                // typeNo is what gets passed as the type name.
                val typeName: String = mWrongQuesDetail!!.typeNo!!
                StuHomeworkReviewActivity.launch(
                    this.wrongQuesActivity,
                    teaNameList,
                    teaIdList,
                    solutionContentList,
                    imagePathList,
                    stateList,
                    subKlgCodes,
                    mainKlgCodes,
                    klgNameLis,
                    klgCodeLis,
                    typeName,
                    quesId)
            }

            R.id.BtnSameQuesLight -> {
                // Does nothing while the detail has not arrived.
                mWrongQuesDetail?.let { JumpActivityHelp.jumpToRecommendActivity(this.wrongQuesActivity, it) }
            }
        }
    }

    /**
     * Used as the visibility hook; it returns when the page is hidden or already loaded. The
     * detail request is sent before its listener is set, while the solution listener is set before
     * its request.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (isAddView || !menuVisible) return
        wrongQuesActivity.getWrongQuesDetail(quesId, startIndex)
        wrongQuesActivity.setDetailListener(object : WrongQuesForNoteActivity.OnDetailListener {
            override fun getWrongQuesDetailSuccess(wrongQuesDetail: Ques) {
                mWrongQuesDetail = wrongQuesDetail
                isAddView = true
                examViewBean = getWrongBean(wrongQuesDetail)
                // Publishes the bean globally so the child fragments built in changeMode can read
                // it.
                ConstantBean.constantExamBean = examViewBean
                // Any mode other than 0 takes the answering branch.
                changeMode(1)
            }
        })
        wrongQuesActivity.setHardSoluationListener(object : WrongQuesForNoteActivity.OnHardSolutionListener {
            override fun getHardSolutionSuccess(hardSolution: ArrayList<HardSolution>?) {
                mHardSolution = hardSolution
                // Only adjusts visibility of the tutor buttons, blur overlay and bottom bar.
                loadQuesFragment()
            }
        })
        wrongQuesActivity.getTeaHardSolutionByStuID(quesId)
    }

    private fun loadQuesFragment() {
        // Only the first solution decides; e.g. states [2, 0] give 2, so the light tutor button
        // shows.
        var state = 0
        if (mHardSolution != null && !mHardSolution!!.isEmpty()) {
            state = mHardSolution!![0].state
        }

        if (reason == "A" || reason == "B") {
            //未批改
            if (state == 0) {
                getBinding().ScWrongTutorLight.visibility = View.GONE
                getBinding().ScWrongTutorDark.visibility = View.VISIBLE
            } else {
                getBinding().ScWrongTutorLight.visibility = View.VISIBLE
                getBinding().ScWrongTutorDark.visibility = View.GONE
            }

            //开通vip
            if (WqDataHelper.isMember()) {
                getBinding().RlShapeBlurView.visibility = View.INVISIBLE
            } else {
                getBinding().RlShapeBlurView.visibility = View.VISIBLE
            }
            getBinding().layoutBottomView.visibility = View.VISIBLE
        } else {
            // For any other reason the bottom bar stays hidden, and both keyboard handlers also
            // check reason before showing it.
            getBinding().layoutBottomView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // ConstantBean is shared, and other instances of this fragment overwrite constantExamBean
        // in setMenuVisibility, so returning to this page puts its own bean back.
        if (examViewBean != null) {
            ConstantBean.constantExamBean = examViewBean
        }
    }

    /**
     * Mode 0 loads the viewing fragment; every other value loads the answering one. Either way the
     * new child replaces frame_layout. The commit is allowed after state is saved, and the layout
     * listener is then (re)registered.
     */
    fun changeMode(mMode: Int) {
        val transaction = getChildFragmentManager().beginTransaction()
        ConstantBean.constantExamBean = examViewBean
        // Requires taskControlBean to be non-null.
        ConstantBean.taskControlBean!!.mediaAnswerSaveType = 0
        when (mMode) {
            0 -> {
                // Runs before the viewing fragment is built, so recognized text shows as the
                // student answer.
                dealData()
                //查看模式
                curItemIndex = FragmentCommunicationUtils.getCurrentQuesItemIndex(loadFragment)
                curChildIndex = FragmentCommunicationUtils.getCurrentQuesChildIndex(loadFragment)
                ConstantBean.taskControlBean!!.expired = true
                ConstantBean.taskState = TaskState.LOOKING
                // The viewing loader takes child index, item index, then -1. The answering loader
                // below takes -1, then child and item index, so the argument order differs.
                loadFragment = QuesLookingingFragmentUtils.loadQuesLookingFragment(
                    examViewBean!!.typeList!![0].quesList!![0],
                    0,
                    0,
                    curChildIndex,
                    curItemIndex,
                    -1)
                showKeyBoardState(false)
                transaction.replace(R.id.frame_layout, loadFragment!!)
            }

            else -> {
                //答题模式
                curItemIndex = FragmentCommunicationUtils.getCurrentQuesItemIndex(loadFragment)
                curChildIndex = FragmentCommunicationUtils.getCurrentQuesChildIndex(loadFragment)
                ConstantBean.taskControlBean!!.expired = false
                ConstantBean.taskState = TaskState.TRAINING
                loadFragment = QuesTrainingingFragmentUtils.loadQuesTrainingFragment(
                    examViewBean!!.typeList!![0].quesList!![0],
                    0,
                    0,
                    -1,
                    curChildIndex,
                    curItemIndex)
                transaction.replace(R.id.frame_layout, loadFragment!!)
            }
        }
        transaction.commitAllowingStateLoss()
        softKeyBoardListener()
    }

    /**
     * 将图片识别文本同步为学生答案
     */
    private fun dealData() {
        // Looks only at the first item of the first child of the single question; the answer is
        // overwritten only when text exists and writtingAnswerType equals 2.
        val imgRecognitionTxt = examViewBean!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].imgRecognitionTxt
        val writtingAnswerType = examViewBean!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].writtingAnswerType
        if (imgRecognitionTxt.isNotEmpty() && writtingAnswerType == 2) {
            examViewBean!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].stuAnswer = imgRecognitionTxt
        }
    }

    //组合 错题本 examViewBean
    fun getWrongBean(wrongQuesDetail: Ques): ExamViewBean {
        // Score and duration fields are left empty.
        val examViewBean = ExamViewBean()
        examViewBean.averageScore = ""
        examViewBean.duration = ""
        examViewBean.highestScore = ""
        examViewBean.score = ""

        //组合题型
        val typeList = java.util.ArrayList<Type>()
        val id = Type()

        id.genreName = wrongQuesDetail.genreName
        id.typeName = wrongQuesDetail.typeName

        //组合题目
        val quesList = ArrayList<Ques>()
        quesList.add(wrongQuesDetail)
        id.quesList = quesList
        typeList.add(id)
        examViewBean.typeList = typeList
        return examViewBean
    }

    override fun onDestroy() {
        super.onDestroy()
        if (getBinding().root != null) {
            // The layout listener sits on the activity's decor view, which outlives this fragment,
            // so it is removed here along with the keyboard callback.
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
        PinyinUtil.removeOnKeyboardStateChangeListener(this)
    }

    /**
     * 软键盘状态监听
     */
    override fun onGlobalLayout() {
        // Layout passes can still arrive after the fragment is detached.
        if (activity == null) {
            return
        }
        if (requireActivity().window == null) {
            return
        }
        if (requireActivity().window.decorView == null) {
            return
        }

        //获取当前根视图在屏幕上显示的大小
        val r = Rect()
        val view: View = requireActivity().window.decorView
        // The visible frame excludes the area the soft keyboard covers, so its height shrinks
        // while the keyboard is open.
        view.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.height()
        println("" + visibleHeight)
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight
            return
        }

        //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
        if (rootViewVisibleHeight == visibleHeight) {
            return
        }

        //根视图显示高度变小超过200，可以看作软键盘显示了
        if (rootViewVisibleHeight - visibleHeight > 200) {
            keyBoardShow(rootViewVisibleHeight - visibleHeight)
            rootViewVisibleHeight = visibleHeight
            return
        }

        //根视图显示高度变大超过200，可以看作软键盘隐藏了
        if (visibleHeight - rootViewVisibleHeight > 200) {
            keyBoardHide(rootViewVisibleHeight - visibleHeight)
            rootViewVisibleHeight = visibleHeight
            return
        }
    }

    /**
     * 软键盘显示监听
     */
    private fun softKeyBoardListener() {
        // Removing before adding keeps a single registration across repeated changeMode calls.
        if (getBinding().root == null) return
        if (activity == null) return
        val view: View = requireActivity().window.decorView
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun keyBoardShow(keyBoardHeight: Int) {
        getBinding().layoutBottomView.visibility = View.GONE
        showKeyBoardState(true)
    }

    private fun keyBoardHide(keyBoardHeight: Int) {
        if (getBinding().root == null) return
        if (reason == "A" || reason == "B") {
            getBinding().layoutBottomView.visibility = View.VISIBLE
        }
        showKeyBoardState(false)
    }

    /**
     * 通知子fragment 软键盘状态
     */
    private fun showKeyBoardState(isShow: Boolean) {
        // Sends 1 for shown and 0 for hidden on the default EventBus, and also tells the current
        // child fragment directly.
        val e = KeyBoardEventBean()
        e.setKeyBoardShowState(if (isShow) 1 else 0)
        EventBus.getDefault().post(e)
        FragmentCommunicationUtils.showSoftKeyBoardState(loadFragment, isShow)
    }
}
