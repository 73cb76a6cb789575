/*
 * Drives TaskManager inside a bare AppCompatActivity. A two-type paper, with one choice question
 * offering A and B and one written question without options, is loaded into a FrameLayout with the
 * id R.id.frame_layout. It is answered through views found by tag, and the answers are read back
 * as JSON through ExamViewBeanHelp. An EventBus subscriber counts switch and submit events.
 */
package com.zenreren.answer.manager

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zenreren.answer.R
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.model.TaskState
import com.zenreren.answer.model.bean.*
import com.zenreren.answer.model.entity.TaskControlBean
import com.zenreren.answer.model.eventBean.SubmitEventBean
import com.zenreren.answer.model.eventBean.SwitchQuesEventBean
import com.zenreren.znbkxx.testReview.aibkTools.ExamViewBeanHelp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {
    class Events {
        val switched = ArrayList<SwitchQuesEventBean>()
        var submitted = 0
        @Subscribe fun onSwitch(e: SwitchQuesEventBean) { switched.add(e) }
        @Subscribe fun onSubmit(e: SubmitEventBean) { submitted++ }
    }

    /**
     * JUnit builds a new test object for each test method, so each test registers its own Events
     * on the process-wide default EventBus; tearDown unregisters it so that later tests' events
     * are not counted here.
     */
    private val events = Events().also { EventBus.getDefault().register(it) }

    @After
    fun tearDown() = EventBus.getDefault().unregister(events)

    private fun ques(id: String, typeNo: String, options: List<String>) = Ques().apply {
        quesID = id
        this.typeNo = typeNo
        // Each question carries one Child with a single item (sortIndex "1", itemAnswer "A") and
        // one ChildOption for each given option letter.
        childList = mutableListOf(Child().apply {
            childAsk = "ask $id"
            childOptionList = options.map { o -> ChildOption().apply { optionIndex = o; option = "option $o" } }.toMutableList()
            itemList = mutableListOf(Item().apply { sortIndex = "1"; itemAnswer = "A" })
        })
    }

    @Test
    fun answersAChoiceAndAWrittenQuestionIntoTheSubmitJson() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.frame_layout })
        val paper = ExamViewBean().apply {
            typeList = arrayListOf(
                Type().apply { typeName = "单选"; quesList = arrayListOf(ques("q1", "A", listOf("A", "B"))) },
                Type().apply { typeName = "填空"; quesList = arrayListOf(ques("q2", "B", emptyList())) })
        }
        ConstantBean.setTaskState(TaskState.TRAINING)
        val manager = TaskManager()
        val fm = activity.supportFragmentManager
        manager.initPinyin(activity, activity)
        manager.loadTaskFragment(fm, TaskControlBean(), paper.typeList)
        val root = activity.findViewById<FrameLayout>(R.id.frame_layout)
        // findViewWithTag searches only root's descendants, so these lookups succeed only once
        // loadTaskFragment has put the question views inside frame_layout.
        val next = root.findViewWithTag<Button>("ev_next")

        root.findViewWithTag<RadioButton>("B").performClick()
        next.performClick()
        // Two next clicks after choosing B are what the asserts below require before the pager
        // reports page 1 and the latest switch event carries typeIndex 1.
        next.performClick()
        assertEquals(1, manager.getAllRealIndex(fm).currentPageIndex)
        assertEquals(1, events.switched.last().typeIndex)
        root.findViewWithTag<EditText>("ev_answer").setText("my answer")

        val json = Gson().toJson(listOf(ExamViewBeanHelp.getSingleQuesStuAnswer(paper, 0, 0),
            ExamViewBeanHelp.getSingleQuesStuAnswer(paper, 1, 0)))
        // json is the failure message, so a mismatch prints the whole serialized answer list.
        assertTrue(json, json.contains("\"StuAnswer\":\"B\"") && json.contains("\"StuAnswer\":\"my answer\""))

        manager.showPaperAnswerSheetDialog(fm)
        // Queued main-thread work runs before the dialog check; next is then expected to post
        // exactly one SubmitEventBean, which also shows that the earlier next clicks posted none.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        next.performClick()
        assertEquals(1, events.submitted)
    }
}
