package com.zenreren.znbkxx.testReview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import java.io.File
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenreren.answer.view.paper.PaperFragment
import com.zenreren.answer.view.xgSaResultView.XgSaResultFragment
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalAnalysisResultActivity
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalPaperAnalysisActivity
import com.zenreren.znbkxx.testReview.paperPractice.PersonalPaperAnswerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The student's own paper: answering and submitting, the result, a question's analysis and its favourite. */
@RunWith(RobolectricTestRunner::class)
class PersonalPaperTest : ScreenTest() {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            System.setProperty(AddressOperater.SETTING, server.url)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(AddressOperater.SETTING)
            server.stop()
        }
    }

    /**
     * The screen every paper and result is launched from.
     */
    private lateinit var host: Activity
    @Before
    fun start() {
        // Answers saved by earlier tests would change what a reopened paper contains and how many
        // records exist.
        server.records("paperAnswers").clear()
        host = Robolectric.buildActivity(AIMainActivity::class.java).also { opened.add(it) }.setup().get()
    }

    /** Opens the paper as CognitiveDialog does, answers F-Q1 right, F-Q2 wrong, F-Q4 (written) right. */
    private fun answer(paperId: String = "PP-1001"): PersonalPaperAnswerActivity {
        // Launched with the stored personal exam type and the current class ID.
        PersonalPaperAnswerActivity.launch(host, paperId, BaseDataHelper.getPersonalExamTypeID(host), UserInfoBean.CourseClassID)
        val activity = next(host, PersonalPaperAnswerActivity::class.java)
        // The paper has to be loaded before its PaperFragment and pages can be used.
        waitFor { activity.paperPracticeInfo != null }
        val paper = activity.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment
        val root = activity.findViewById<ViewGroup>(R.id.frame_layout)
        // findViewWithTag returns the first matching view in frame_layout, so the page has to be
        // shown before its option is tagged: pages 1 and 3 are choice questions and page 6 the
        // written one.
        paper.showPage(1, 0)
        root.findViewWithTag<RadioButton>("B").performClick()
        paper.showPage(3, 0)
        root.findViewWithTag<RadioButton>("A").performClick()
        paper.showPage(6, 0)
        root.findViewWithTag<EditText>("ev_answer").setText("Environment")
        return activity
    }

    private fun submit(paperId: String = "PP-1001"): AppCompatActivity {
        val activity = answer(paperId)
        // Pressing next on the last page submits the paper and opens the result.
        activity.findViewById<ViewGroup>(R.id.frame_layout).findViewWithTag<Button>("ev_next").performClick()
        return next(activity, PersonalAnalysisResultActivity::class.java)
    }


    @Test
    fun submittingShowsTheRealScore() {
        val result = submit()
        // Those three answers score 15 of 35.
        waitFor({ texts(result.window.decorView).toString() }) { texts(result.window.decorView).any { it.startsWith("得分：15/35") } }
    }

    /** A training paper (after one scored 32/35 at index 4200) done 15/35 crosses 5000: D to C. */
    @Test
    fun aFinishedTrainingPaperShowsTheCognitionPage() {
        server.records("personalPapers").clear()
        // Seeds two F training papers scored 32: paper 1 with State 1 and paper 2 with State 0,
        // the one then submitted, both holding the same four questions.
        for (n in 1..2) server.records("personalPapers").add(JsonObject().apply {
            addProperty("UserID", "S-0001"); addProperty("PaperID", "PP-S-0001-F-$n"); addProperty("ExamType", "F")
            addProperty("PaperName", "卷$n"); addProperty("FullScore", "35"); addProperty("Score", "32"); addProperty("State", 2 - n)
            add("QuesIDs", JsonArray().apply { listOf("F-Q1", "F-Q2", "F-Q3", "F-Q4").forEach { add(it) } })
        })
        val result = submit("PP-S-0001-F-2")
        lateinit var page: XgSaResultFragment
        // The result page sits inside the child fragments of the result screen's only fragment.
        waitFor { result.supportFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments.orEmpty().filterIsInstance<XgSaResultFragment>().singleOrNull()?.also { page = it } != null }
        // One fake second lets the level dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Reads 100 correct, the index up 257 and the score up 18.
        assertEquals(listOf("100", "↑", "257", "↑", "18"), with(page.binding.IncludeA) { listOf(TvCorrectRate, TvScoreSymbols1, TvScoreChange1, TvScoreSymbols2, TvScoreChange2).map { it.text.toString() } })
        assertEquals(3, page.binding.IncludeB.RvResultParent.adapter!!.itemCount)
        // Crossing a level boundary shows the level-up message.
        assertEquals(result.getString(R.string.ev_level_up), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.TvLevelMessage).text.toString())
    }

    @Test
    fun aTappedQuestionOpensItsAnalysis() {
        val result = submit()
        // Question cells in the result are labelled by number; this one is the written question.
        waitFor { texts(result.window.decorView).contains("4") }
        result.window.decorView.findViewWithText("4").performClick()
        val analysis = next(result, PersonalPaperAnalysisActivity::class.java)
        val shown = texts(analysis.window.decorView)
        // On failure the message lists every text on the analysis screen.
        assertTrue(shown.toString(), shown.any { it.contains("正确答案：environment") } && shown.any { it.contains("解析：protect 后接名词") })
    }

    @Test
    fun favouritingKeepsTheQuestionAndBackPostsTheRecord() {
        val result = submit()
        waitFor { texts(result.window.decorView).contains("1") }
        result.window.decorView.findViewWithText("1").performClick()
        val analysis = next(result, PersonalPaperAnalysisActivity::class.java)
        // Waits until the favourite button shows the unselected icon, meaning the question's state
        // has loaded.
        waitFor { analysis.findViewById<View>(R.id.BtnFav).let { (it as android.widget.ImageView).drawable?.let { d -> shadowOf(d).createdFromResId } == R.mipmap.topbar_icon_collection_unselect } }
        analysis.findViewById<View>(R.id.BtnFav).performClick()
        // The first tap stores a favourite for F-Q1 under SysID P12; the second removes it.
        waitFor { server.records("favourites").any { it.get("QuesID").asString == "F-Q1" && it.get("SysID").asString == "P12" } }
        analysis.findViewById<View>(R.id.BtnFav).performClick()
        waitFor { server.records("favourites").none { it.get("QuesID").asString == "F-Q1" } }
        analysis.findViewById<View>(R.id.BtnBack).performClick()
        // Back finishes the analysis and posts a learning record whose Link starts with this
        // paper's ID.
        waitFor { analysis.isFinishing && server.records("learnRecords").any { it.get("Link").asString.startsWith("PaperID=PP-1001&") } }
    }

    @Test
    fun backSavesTheAnswersAndReopeningTheResultContinuesTheOpenPaper() {
        val activity = answer("PP-1002")
        Thread.sleep(1100) // a save sends only questions with time spent on them
        activity.findViewById<View>(R.id.BtnBack).performClick()
        waitFor { activity.isFinishing }
        // Back from answering saves and closes without opening a result.
        assertNull(shadowOf(activity).nextStartedActivity)
        // a result opened from a push (isFoot) for a paper still open goes back to answering it, answers kept
        PersonalAnalysisResultActivity.launch(host, "PP-1002", "", "", "", false, true)
        val result = next(host, PersonalAnalysisResultActivity::class.java)
        // The reopened result goes straight back to answering the still-open paper.
        val reopened = next(result, PersonalPaperAnswerActivity::class.java)
        waitFor { reopened.paperPracticeInfo != null }
        // Type 2's first question holds the written answer typed before back, so the saved answers
        // came back.
        assertEquals("Environment", reopened.paperPracticeInfo!!.typeList!![2].quesList!![0].childList!![0].itemList!![0].stuAnswer)
    }

    @Test
    fun backUploadsEveryRecordedAnswer() {
        // Uploads left by earlier tests are cleared so the comparison below sees only this test's.
        server.records("obsFiles").clear()
        val activity = answer()
        val recordings = listOf("rec1", "rec2").map { File.createTempFile(it, ".mp3").apply { writeText(name) } }
        // zip pairs the recordings with the first two questions across all types and stops at the
        // shorter list.
        activity.paperPracticeInfo!!.typeList!!.flatMap { it.quesList!! }.zip(recordings).forEach { (ques, recording) ->
            ques.childList!![0].itemList!![0].audioLocalPath = recording.absolutePath
        }
        activity.findViewById<View>(R.id.BtnBack).performClick()
        waitFor { activity.isFinishing }
        // Each recording is uploaded under an object key ending in its file name, in question
        // order.
        assertEquals(recordings.map { it.name }, server.records("obsFiles").map { it.get("ObjectKey").asString.substringAfterLast("/") })
    }

    @Test
    fun backSavesTheQuestionLeftBeforeTheMoveToo() {
        PersonalPaperAnswerActivity.launch(host, "PP-1002", BaseDataHelper.getPersonalExamTypeID(host), UserInfoBean.CourseClassID)
        val activity = next(host, PersonalPaperAnswerActivity::class.java)
        waitFor { activity.paperPracticeInfo != null }
        val root = activity.findViewById<ViewGroup>(R.id.frame_layout)
        (activity.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment).showPage(1, 0)
        // Answers the page-1 question, then moves on with next before going back.
        root.findViewWithTag<RadioButton>("B").performClick()
        Thread.sleep(1100) // a save sends only questions with time spent on them
        root.findViewWithTag<Button>("ev_next").performClick()
        activity.findViewById<View>(R.id.BtnBack).performClick()
        waitFor { activity.isFinishing }
        // The one saved record must include G-Q1, the question left when moving on.
        assertTrue(server.records("paperAnswers").single().getAsJsonArray("QuesList").any { it.asJsonObject.get("QuesID").asString == "G-Q1" })
    }

    @Test
    fun anUnknownPaperClosesTheAnswerScreen() {
        PersonalPaperAnswerActivity.launch(host, "PP-0000", BaseDataHelper.getPersonalExamTypeID(host), UserInfoBean.CourseClassID)
        val activity = next(host, PersonalPaperAnswerActivity::class.java)
        // An unknown paper ID makes the answer screen finish.
        waitFor { activity.isFinishing }
        assertNotNull(activity)
    }

    /**
     * Depth-first, children in order, returns the first TextView whose text matches exactly.
     */
    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) {
            // runCatching swallows a subtree's NoSuchElementException so the search goes on; the
            // return inside the inline lambda returns from findViewWithText itself.
            runCatching { return getChildAt(i).findViewWithText(text) }
        }
        // Reached when neither this view nor any child matches.
        throw NoSuchElementException(text)
    }
}
