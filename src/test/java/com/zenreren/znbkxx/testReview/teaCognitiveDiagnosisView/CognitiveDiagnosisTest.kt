/*
 * Checks the teacher's class-diagnosis tab in AIMainActivity against a StandInServer. The
 * signed-in account is set to teacher through a system property before any test. The class brings
 * its own texts and waitFor instead of extending ScreenTest. openDiagnosis selects the tab by its
 * title and waits for a figure to load. pickRow taps a row in the latest dialog's list. Tests seed
 * paperAnswers records to change what the tab shows.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.LoginOperate
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.quesComment.dialog.StuProgressDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** Signed in as a teacher, the start's class diagnosis tab shows the class's data and a paper's progress. */
@RunWith(RobolectricTestRunner::class)
class CognitiveDiagnosisTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            System.setProperty(AddressOperater.SETTING, server.url)
            // The account property makes every screen built in this class run as the teacher. It
            // is cleared together with the address.
            System.setProperty(LoginOperate.ACCOUNT, "teacher")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(AddressOperater.SETTING)
            System.clearProperty(LoginOperate.ACCOUNT)
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Runs the main looper's due tasks between checks, for up to ten seconds.
            ShadowLooper.idleMainLooper()
        }
        assertTrue(what())
    }

    private fun openDiagnosis(): AIMainActivity {
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(com.zenreren.homepage.R.id.bottomNavigationView)
        // The tab is picked by its menu title. single throws unless exactly one item has that
        // title.
        navigation.selectedItemId = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.single { it.title == "班级诊断" }.itemId
        val root = activity.window.decorView
        // Waits until the loaded data shows a known figure.
        waitFor { "认知指数 10000" in texts(root) }
        return activity
    }

    private fun pickRow(row: Int) {
        ShadowLooper.idleMainLooper()
        // The dialog's list is the first child of its content view.
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, and
        // the !! then fails.
        val list = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test
    fun showsTheClassAndChangesWithTheClassAndStudentPicked() {
        val root = openDiagnosis().window.decorView
        assertTrue(texts(root).containsAll(listOf("高二(1)班", "班级认知诊断", "张伟", "认知指数 2500", "高频动词 答对率75%")))

        root.findViewById<View>(R.id.TvClassName).performClick()
        // Row 1 is the second class in the picker, and the tab switches to that class's data.
        pickRow(1)
        waitFor { "高二(2)班" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("陈静", "刘洋", "学术词汇 答对率100%")))

        root.findViewById<View>(R.id.IvStudentList).performClick()
        // Picking the second student switches the figures to that student's own.
        pickRow(1)
        waitFor { "刘洋的认知诊断" in texts(root) }
        assertTrue("高频动词 答对率100%" !in texts(root) && "学术词汇 答对率100%" in texts(root))
    }

    @Test
    fun aPapersProgressListsWhoHasAndHasNotSubmitted() {
        // Seeds one submitted and one unsubmitted answer for paper PP-1001, so the progress reads
        // 1 of 3.
        for ((user, submitted) in listOf("S-0001" to true, "S-0003" to false)) {
            server.records("paperAnswers").add(JsonObject().apply {
                addProperty("UserID", user)
                addProperty("PaperID", "PP-1001")
                addProperty("Submitted", submitted)
                addProperty("Duration", "0")
                add("QuesList", JsonArray())
            })
        }
        val activity = openDiagnosis()
        val root = activity.window.decorView
        assertTrue("已提交 1/3" in texts(root))
        // Returns the parent of the TextView showing the paper title, which is the row to click.
        fun find(view: View): View? = if (view is TextView && view.text == "大学英语四级提分卷") view.parent as View
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
        lateinit var dialog: StuProgressDialog
        // Collects fragments recursively, including child fragments, so the dialog is found
        // wherever it was added.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        waitFor {
            fragments(activity.supportFragmentManager).filterIsInstance<StuProgressDialog>()
                .firstOrNull()?.also { dialog = it }?.view?.let { "王芳" in texts(it) } == true
        }
        val shown = texts(dialog.requireView())
        assertTrue(shown.containsAll(listOf("已提交学生", "未提交学生", "李明", "张伟", "王芳")))
        // The student with a record appears only once in the dialog's lists.
        assertEquals(1, shown.count { it == "李明" })
    }

    @Test
    fun aStudentsSubmittedAnswersMoveTheirFigures() {
        // Builds four question answers as JSON, each nested as ChildList then ItemList then
        // StuAnswer.
        val ques = listOf("G-Q1" to "B", "G-Q2" to "B", "G-Q3" to "B", "G-Q4" to "environment")
            .joinToString { (id, answer) -> """{"QuesID": "$id", "ChildList": [{"ItemList": [{"StuAnswer": "$answer"}]}]}""" }
        server.records("paperAnswers").add(JsonParser().parse(
            """{"UserID": "S-0001", "PaperID": "PP-1002", "Duration": "60", "CurrentIndex": 0, "Submitted": true, "QuesList": [$ques]}""").asJsonObject)
        // The expected text starts with a space and must match a shown text exactly.
        assertTrue(" 预测分35" in texts(openDiagnosis().window.decorView))
    }
}
