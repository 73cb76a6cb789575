/*
 * Exercises the class-homework screens against a StandInServer that is started once and addressed
 * through a system property. openList opens a module from AIMainActivity's list and waits for a
 * named paper to show. openPaper taps a paper's row and follows two starts: first
 * KfAnalysisResultActivity, then the screen that activity starts. Tests answer by showing
 * PaperFragment pages and tapping views found by tag, such as option radio buttons and ev_next.
 * They then check the kfAnswers and obsFiles records on the server. submitButton computes the last
 * page index to reach the submit button.
 */
package com.zenreren.znbkxx.testReview.examsHomeworkView

import com.zenreren.znbkxx.testReview.ScreenTest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.view.paper.PaperFragment
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.paperAnalysis.KfAnalysisResultActivity
import com.zenreren.znbkxx.testReview.paperAnalysis.KfPaperAnalysisActivity
import com.zenreren.znbkxx.testReview.paperPractice.KfPaperAnswerActivity
import com.zenreren.znbkxx.testReview.paperPractice.KfPaperExpiredActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

/** The class homework from the start: list, filter, answering and submitting, result and analysis, an expired paper, search. */
@RunWith(RobolectricTestRunner::class)
class ExamsHomeworkTest : ScreenTest() {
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

    @Before
    fun clear() = server.records("kfAnswers").clear()


    /**
     * Returns the view itself if its text matches, or else the first match in its children, depth
     * first. runCatching turns a child subtree without a match into null. A view with no match
     * anywhere below it throws from firstNotNullOf.
     */
    private fun View.withText(text: String): View = if (this is TextView && this.text.toString() == text) this
    else (0 until ((this as? ViewGroup)?.childCount ?: 0)).firstNotNullOf { runCatching { (this as ViewGroup).getChildAt(it).withText(text) }.getOrNull() }

    private fun openList(module: String = "考辅作业", paper: String = "四级上周作业"): ExamsHomeworkListActivity {
        val main = Robolectric.buildActivity(AIMainActivity::class.java).also { opened.add(it) }.setup().get()
        val modules = main.findViewById<ListView>(com.zenreren.homepage.R.id.moduleList)
        modules.performItemClick(null, (0 until modules.count).first { modules.getItemAtPosition(it) == module }, 0)
        val list = next(main, ExamsHomeworkListActivity::class.java)
        waitFor({ texts(list.window.decorView).toString() }) { texts(list.window.decorView).contains(paper) }
        return list
    }

    /** Taps a paper's row and follows the state check to the screen it leads to. */
    private fun <T : Activity> openPaper(list: Activity, name: String, type: Class<T>): T {
        list.window.decorView.withText(name).let { (it.parent as View).performClick() }
        // Tapping a row always starts KfAnalysisResultActivity first, and the paper's real screen
        // is the one that activity starts, so next runs twice.
        return next(next(list, KfAnalysisResultActivity::class.java), type)
    }

    @Test
    fun filterAnswerSubmitThenResultAndAnalysis() {
        val list = openList()
        // The list reports four papers in all, and three of them are still unsubmitted.
        assertTrue(texts(list.window.decorView).toString(), texts(list.window.decorView).any { it.startsWith("共 4 份") })
        waitFor { texts(list.window.decorView).any { it.startsWith("有 3 份作业未提交：四级 2 份，六级 1 份") } }
        // goSiftPaper opens the filter as a dialog, which is then taken as the latest dialog.
        list.goSiftPaper(list.window.decorView)
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks up from the 未提交 text to its ancestor with id RlItem and clicks that row, not the
        // text itself.
        generateSequence(dialog.findViewById<RecyclerView>(R.id.Rv2).withText("未提交")) { it.parent as? View }.first { it.id == R.id.RlItem }.performClick()
        dialog.findViewById<View>(R.id.TvSure).performClick()
        // After the filter, 四级阅读巩固 disappears, while the three unsubmitted papers stay.
        waitFor { !texts(list.window.decorView).contains("四级阅读巩固") }
        assertTrue(texts(list.window.decorView).containsAll(listOf("四级听力阅读专项", "四级写作练习", "四级上周作业")))

        val answer = openPaper(list, "四级听力阅读专项", KfPaperAnswerActivity::class.java)
        waitFor { answer.paperPracticeInfo != null }
        val paper = answer.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment
        val root = answer.findViewById<ViewGroup>(R.id.frame_layout)
        // Answers pages 1, 3 and 4 with options B, A and B.
        listOf(1 to "B", 3 to "A", 4 to "B").forEach { (page, option) ->
            paper.showPage(page, 0)
            root.findViewWithTag<RadioButton>(option).performClick()
        }
        root.findViewWithTag<Button>("ev_next").performClick()
        val result = next(answer, KfAnalysisResultActivity::class.java)
        waitFor({ texts(result.window.decorView).toString() }) { texts(result.window.decorView).any { it.startsWith("得分：20/30") } }
        // The submit must leave exactly one kfAnswers record, marked Submitted.
        assertEquals(true, server.records("kfAnswers").single().get("Submitted").asBoolean)

        // Taps the element whose text is "2" to open the analysis.
        result.window.decorView.withText("2").performClick()
        val analysis = next(result, KfPaperAnalysisActivity::class.java)
        waitFor { texts(analysis.window.decorView).any { it.contains("正确答案：B") } }
        assertTrue(texts(analysis.window.decorView).toString(), texts(analysis.findViewById(R.id.TvPaperName)).single() == "四级听力阅读专项(第一套)的详情")
        // the note list hands a saved note back as 101; it belongs to the question shown
        analysis.findViewById<View>(R.id.BtnNote).performClick()
        shadowOf(analysis).receiveResult(shadowOf(analysis).nextStartedActivityForResult.intent, 101, Intent().putExtra("NoteID", "N-1"))
        // Among all questions of all types in ConstantBean.cognitiveBean, exactly one must carry
        // note N-1, and it must be F-Q2.
        assertEquals("F-Q2", ConstantBean.cognitiveBean!!.typeList!!.flatMap { it.quesList!! }.single { it.noteID == "N-1" }.quesID)
    }

    @Test
    fun backSavesTheQuestionLeftBeforeTheMoveToo() {
        val answer = openPaper(openList(), "四级听力阅读专项", KfPaperAnswerActivity::class.java)
        waitFor { answer.paperPracticeInfo != null }
        val root = answer.findViewById<ViewGroup>(R.id.frame_layout)
        (answer.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment).showPage(1, 0)
        root.findViewWithTag<RadioButton>("B").performClick()
        // After B is picked, ev_next is tapped twice and then A is picked. Back is pressed without
        // another move. The single record must still list both F-Q1 and F-Q2; sorting makes their
        // order irrelevant.
        repeat(2) { root.findViewWithTag<Button>("ev_next").performClick() }
        root.findViewWithTag<RadioButton>("A").performClick()
        answer.findViewById<View>(R.id.BtnBack).performClick()
        waitFor { server.records("kfAnswers").isNotEmpty() }
        assertEquals(listOf("F-Q1", "F-Q2"), server.records("kfAnswers").single().getAsJsonArray("TestQuesList").map { it.asJsonObject.get("QuesID").asString }.sorted())
    }

    @Test
    fun backUploadsEveryRecordedAnswer() {
        server.records("obsFiles").clear()
        val answer = openPaper(openList(), "四级听力阅读专项", KfPaperAnswerActivity::class.java)
        waitFor { answer.paperPracticeInfo != null }
        // Two temp files, each holding its own name as content.
        val recordings = listOf("rec1", "rec2").map { File.createTempFile(it, ".mp3").apply { writeText(name) } }
        // zip pairs only the first two questions across all types with the two recordings. Later
        // questions get no audio path.
        answer.paperPracticeInfo!!.typeList!!.flatMap { it.quesList!! }.zip(recordings).forEach { (ques, recording) ->
            ques.childList!![0].itemList!![0].audioLocalPath = recording.absolutePath
        }
        answer.findViewById<View>(R.id.BtnBack).performClick()
        waitFor { answer.isFinishing }
        // The uploaded object keys must end with the two file names, in the same order.
        assertEquals(recordings.map { it.name }, server.records("obsFiles").map { it.get("ObjectKey").asString.substringAfterLast("/") })
    }

    @Test
    fun theWeakPointReviewListsAndOpensItsOwnServersPapers() {
        // The weak-point module lists its own papers, and 四级听力阅读专项 is not among them.
        val list = openList("薄弱点复习", "四级语法薄弱点复习")
        assertFalse(texts(list.window.decorView).contains("四级听力阅读专项"))
        val answer = openPaper(list, "四级语法薄弱点复习", KfPaperAnswerActivity::class.java)
        waitFor { answer.paperPracticeInfo?.typeList?.isNotEmpty() == true }
    }

    @Test
    fun anExpiredPaperOpensReadOnly() {
        val expired = openPaper(openList(), "四级上周作业", KfPaperExpiredActivity::class.java)
        waitFor { expired.supportFragmentManager.findFragmentByTag("TaskManagerPaper") != null }
        val paper = expired.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment
        paper.showPage(1, 0)
        // Showing page 1 of an expired paper raises a dialog with the tr_paper_expired text, and
        // its option A is disabled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(expired.getString(R.string.tr_paper_expired)))
        assertFalse(expired.findViewById<ViewGroup>(R.id.fl).findViewWithTag<RadioButton>("A").isEnabled)
        paper.showPage(paper.pages.size - 1, 0)
        val last = expired.findViewById<ViewGroup>(R.id.fl).findViewWithTag<Button>("ev_next")
        // Passes only when the last page's ev_next is disabled and does not read as the submit
        // label.
        assertFalse(last.isEnabled || last.text == expired.getString(com.zenreren.answer.R.string.ev_submit))
        assertTrue(server.records("kfAnswers").isEmpty())
    }

    @Test
    fun searchFindsPapersByName() {
        val list = openList()
        list.goSearchActivity(list.window.decorView)
        val search = next(list, ExamsHomeworkSearchActivity::class.java)
        // The query is typed, then goSearch is called directly with the search field as its view.
        search.binding.EtSearch.setText("写作")
        search.goSearch(search.binding.EtSearch)
        waitFor { texts(search.window.decorView).contains("四级写作练习") }
        assertFalse(texts(search.window.decorView).contains("四级听力阅读专项"))
    }

    private fun submitButton(answer: KfPaperAnswerActivity): Button {
        waitFor { answer.paperPracticeInfo != null }
        (answer.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment).showPage(answer.paperPracticeInfo!!.typeList!!.sumOf { it.quesList!!.size + 1 } - 1, 0)
        return answer.findViewById<ViewGroup>(R.id.frame_layout).findViewWithTag("ev_next")
    }

    @Test
    fun withoutTheAnswerViewingRightSubmitAsksFirstAndShowsNoResult() {
        val answer = openPaper(openList(), "四级写作练习", KfPaperAnswerActivity::class.java)
        submitButton(answer).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // Cancelling the confirm dialog must post nothing.
        confirm.findViewById<View>(R.id.TvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.records("kfAnswers").isEmpty())
        submitButton(answer).performClick()
        // Continuing submits and finishes the screen without starting any result screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.TvContinue).performClick()
        waitFor { answer.isFinishing }
        assertTrue(server.records("kfAnswers").single().get("Submitted").asBoolean)
        assertEquals(null, shadowOf(answer).nextStartedActivity)
    }

    @Test
    fun aFailedPhotoUploadStopsTheSubmitAndLetsTheStudentGoOn() {
        val answer = openPaper(openList(), "四级听力阅读专项", KfPaperAnswerActivity::class.java)
        val button = submitButton(answer)
        // The button is found first, so the paper is already on its last page. Then the first
        // item's photo is pointed at a path that does not exist.
        answer.paperPracticeInfo!!.typeList!![0].quesList!![0].childList!![0].itemList!![0].imagePathList = mutableListOf("/no/such/photo.jpg")
        button.performClick()
        // Once the latest dialog is gone, no answers may have been posted, and the screen must
        // still be open.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(server.records("kfAnswers").isEmpty())
        assertFalse(answer.isFinishing)
    }
}
