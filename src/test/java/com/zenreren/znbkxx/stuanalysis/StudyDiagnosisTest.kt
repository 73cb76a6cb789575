package com.zenreren.znbkxx.stuanalysis

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.memberVip.VipManager
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.stuanalysis.activity.DiagnosisStuActivity
import com.zenreren.znbkxx.stuanalysis.activity.HistoryScoreTrailActivity
import com.zenreren.znbkxx.stuanalysis.activity.LanguageAbilityActivity
import com.zenreren.znbkxx.stuanalysis.fragment.StudyDiagnosisFragment
import com.zenreren.znbkxx.stuanalysis.view.RadarView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** The learning diagnosis, from the start's row, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StudyDiagnosisTest {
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
     * Sleeps 20 ms of real time so server replies can arrive, then runs only main-looper work
     * already due, without moving the fake clock; gives up after 10 s.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The condition is evaluated again here, so the assertion reflects the latest state rather
        // than the loop's last result.
        assertTrue(condition())
    }

    /** Starts the app with the target stored, opens the diagnosis row and waits until [ready] (by default, the dashboard). */
    private fun openDashboard(target: String, ready: (ActivityController<DiagnosisStuActivity>) -> Boolean = { score(it).text.isNotEmpty() }):
            ActivityController<DiagnosisStuActivity> {
        // Cleared so the wait below sees this run's member load, not one left by an earlier test.
        VipManager.memberInfoBeanList = null
        // Stored before the main activity starts, so the diagnosis loads for this target.
        BaseDataHelper.setCognitiveExamTypeID(RuntimeEnvironment.getApplication(), target)
        val main = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        waitFor { VipManager.memberInfoBeanList != null }
        val list = main.findViewById<ListView>(com.zenreren.homepage.R.id.moduleList)
        // Finds the row by its adapter item, not its position; the view argument is null and the
        // id 0.
        list.performItemClick(null, (0 until list.count).first { list.getItemAtPosition(it) == "学情诊断" }, 0)
        // The activity queued by the module click is built and run through its full setup.
        val controller = Robolectric.buildActivity(DiagnosisStuActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitFor { ready(controller) }
        return controller
    }

    private fun dashboard(controller: ActivityController<DiagnosisStuActivity>) =
        (controller.get().supportFragmentManager.findFragmentById(R.id.fcv) as StudyDiagnosisFragment).binding

    private fun score(controller: ActivityController<DiagnosisStuActivity>) = dashboard(controller).tvScore

    private fun layOut(view: View) {
        // Exactly 1000 wide and at most 3000 high, then laid out at the measured height so the
        // RecyclerView binds its holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1000, view.measuredHeight)
    }

    @Test
    fun dashboardShowsPredictedScoreRanksAndRadar() {
        val ui = dashboard(openDashboard("F"))
        // Target F predicts 436 of 710, a change of 38, rank 1 of 2, two answered papers and these
        // five radar values, with the paywall hidden.
        assertEquals("436", ui.tvScore.text.toString())
        assertEquals("满分 710分", ui.tvFullScore.text.toString())
        assertEquals("38", ui.tvScoreChange.text.toString())
        assertEquals("1/2", ui.tvRank.text.toString())
        assertEquals("2", ui.tvAnswered.text.toString())
        assertEquals(listOf(3, 0, 3, 3, 3), (ui.rc as RadarView).values)
        assertEquals(View.GONE, ui.includeDialog.layoutDialogView.visibility)
    }

    @Test
    fun switchingTargetAndGradeReloadsAndTheSameGradeDoesNot() {
        val controller = openDashboard("F")
        val ui = dashboard(controller)
        ui.tvTarget.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(rows)
        // Row 3 is the 大学英语六级 target, stored as G, which predicts 352.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitFor { ui.tvScore.text.toString() == "352" }
        assertEquals("大学英语六级", ui.tvTarget.text.toString())
        assertEquals("G", BaseDataHelper.getCognitiveExamTypeID(controller.get()))

        ui.tvGrade.performClick()
        val grades = ShadowDialog.getLatestDialog()
        assertEquals("切换班级", grades.findViewById<TextView>(R.id.tv_title).text.toString())
        val gradeRows = grades.findViewById<RecyclerView>(R.id.recycler_view)
        layOut(gradeRows)
        assertEquals(2, gradeRows.adapter!!.itemCount)
        // Blanked so a reload would show: picking row 0, the class already chosen, must leave the
        // score empty after 300 ms and an idle.
        ui.tvScore.text = ""
        gradeRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", ui.tvScore.text.toString())

        ui.tvGrade.performClick()
        val other = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        layOut(other)
        // Row 1 is a different class, 高一(1)班, and reloads to 380.
        other.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { ui.tvScore.text.toString() == "380" }
        assertEquals("高一(1)班", ui.tvGrade.text.toString())
    }

    @Test
    fun aGradeSwitchAfterPickingTheFirstTargetKeepsItsTrial() {
        // With an empty target the readiness signal is the toast asking for an English level, not
        // a score.
        val ui = dashboard(openDashboard("") { ShadowToast.getTextOfLatestToast() == "请先选择英语等级" })
        ui.tvTarget.performClick()
        val targets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        layOut(targets)
        // Picking a first target, row 2, loads a 436 prediction.
        targets.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { ui.tvScore.text.toString() == "436" }
        ui.tvGrade.performClick()
        val grades = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        layOut(grades)
        ui.tvScore.text = ""
        // A class switch right after that first pick must reload, still show the paywall hidden,
        // and report zero study hours in row 3.
        grades.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { ui.tvScore.text.isNotEmpty() }
        layOut(ui.rv)
        assertEquals("累计学习0.0小时", ui.rv.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.tv_info).text.toString())
        assertEquals(View.GONE, ui.includeDialog.layoutDialogView.visibility)
    }

    @Test
    fun eachDetailRowOpensItsScreenWithData() {
        val controller = openDashboard("F")
        val ui = dashboard(controller)
        // Five fake seconds let the dashboard finish before its rows are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        layOut(ui.rv)
        val shadow = shadowOf(controller.get())
        // Clicks the first five detail rows in order, taking the intent each one queues; the rank
        // icon adds a sixth.
        val opened = (0 until 5).map { ui.rv.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); shadow.nextStartedActivity }
        ui.ivRank.performClick()
        for (intent in opened + shadow.nextStartedActivity) {
            // Every detail screen is opened with zsdArea C.
            assertEquals("C", intent.getStringExtra("zsdArea"))
            // Each intent's class is built and run with that same intent.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            if (screen is LanguageAbilityActivity) {
                waitFor { screen.binding.tvPersonal.text.isNotEmpty() }
                // The language-ability screen shows a personal 61% against an excellent 66%.
                assertEquals("61%", screen.binding.tvPersonal.text.toString())
                assertEquals("66%", screen.binding.tvExcellent.text.toString())
            } else {
                val rows = screen.findViewById<RecyclerView>(R.id.rv_zsd)
                waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
                // The others fill rv_zsd; the score history shows two entries.
                if (screen is HistoryScoreTrailActivity) assertEquals(2, rows.adapter!!.itemCount)
            }
        }
        // Maps rows 0 to 4 to their screens by short class name, in this order.
        assertEquals(listOf("VocabCognitiveActivity", "LanguageAbilityActivity", "ExerciseTraitActivity", "StudyTimeActivity",
            "StudySpeedActivity"), opened.map { it.component!!.shortClassName.substringAfterLast('.') })
    }

    @Test
    fun trialEndsAfterFiveViewsUntilTheStudentIsAMember() {
        val controller = openDashboard("J")
        val ui = dashboard(controller)
        // Each round blanks the score, then pauses and resumes the activity so it reloads, and
        // waits for the score to return: five dashboard views in all.
        repeat(5) {
            ui.tvScore.text = ""
            controller.pause().resume()
            waitFor { ui.tvScore.text.isNotEmpty() }
        }
        // After the fifth view scores and rank are masked and the paywall is shown.
        assertEquals("**", ui.tvCognitiveScore.text.toString())
        assertEquals("**/**", ui.tvRank.text.toString())
        assertEquals(View.VISIBLE, ui.includeDialog.layoutDialogView.visibility)
        ui.ivRank.performClick()
        // The rank icon then starts nothing and only toasts that the student isn't a member.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertEquals("您还未开通会员", ShadowToast.getTextOfLatestToast())

        // Once the server marks S-0001 as a member, a fresh diagnosis shows the real score of 0
        // and hides the paywall.
        server.makeMember("S-0001")
        val member = dashboard(openDashboard("J"))
        assertEquals("0", member.tvCognitiveScore.text.toString())
        assertEquals(View.GONE, member.includeDialog.layoutDialogView.visibility)
    }

    @Test
    fun withoutATargetTheServerAsksForOneAndTheHostToastsIt() {
        VipManager.memberInfoBeanList = null
        UserInfoBean.HTestID = "" // a student whose platform record names no exam type
        // Started directly with an empty intent, without going through the main activity.
        val controller = Robolectric.buildActivity(DiagnosisStuActivity::class.java, Intent()).setup()
        waitFor { ShadowToast.getTextOfLatestToast() == "请先选择英语等级" }
        // No target is filled in after the toast.
        assertEquals("", dashboard(controller).tvTarget.text.toString())
    }
}
