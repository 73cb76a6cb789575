/*
 * Opens the word-training plan screen from the main screen's module list and checks it against a
 * StandInServer holding four exams, word logins and plans. open() clears the cached membership,
 * waits for the main screen to load it, and runs an optional hook before tapping the module. It
 * returns the screen's ActivityController, so tests can drive its lifecycle down to destroy. Rows
 * of the exam RecyclerView are reached through row(), which lays the list out again on every call.
 * Each call therefore reads the row's current state after a click. The tests cover login
 * registration and logout, creating a plan, a locked exam, and a rejected login.
 */
package com.zenreren.wordtrian

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.memberVip.VipManager
import com.github.mikephil.charting.charts.PieChart
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.publiclib.constants.HttpConnectionConstants
import com.zenreren.publiclib.constants.UserInfoConstants
import com.zenreren.wordtrian.ui.create.WordTrainCreateActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.LocalDate

/** The word-plan screen from the start's module list, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WordTrainCreateTest {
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
     * Polls for up to 10 seconds. Unlike the other tests' helpers, it drains the main looper
     * before sleeping. A failure names the awaited condition.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun open(beforeLaunch: () -> Unit = {}): ActivityController<WordTrainCreateActivity> {
        // The reset makes the wait below end only when this main screen has loaded its own
        // membership.
        VipManager.memberInfoBeanList = null
        val main = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        waitUntil("membership loaded") { VipManager.memberInfoBeanList != null }
        // Runs before the module is tapped, so a change made here, such as another user id, is in
        // force when the plan screen starts.
        beforeLaunch()
        val modules = main.findViewById<ListView>(com.zenreren.homepage.R.id.moduleList)
        // Finds the module by its adapter item "单词训练" (word training); first() throws if the list
        // lacks it.
        modules.performItemClick(null, (0 until modules.adapter.count).first { modules.adapter.getItem(it) == "单词训练" }, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WordTrainCreateActivity::class.java.name, intent?.component?.className)
        // Returns the controller after setup, rather than the activity, so a test can later pause,
        // stop and destroy it.
        return Robolectric.buildActivity(WordTrainCreateActivity::class.java, intent).setup()
    }

    private fun openWithExams(): ActivityController<WordTrainCreateActivity> =
        open().also { screen -> waitUntil("exams listed") { rows(screen.get()).adapter!!.itemCount == 4 } }

    private fun rows(activity: Activity): RecyclerView = activity.findViewById(R.id.recycler_view)

    /**
     * Measures with exact specs and lays out a 1080 by 6000 list, tall enough for all four rows to
     * get view holders. It is called again after each change, so the returned itemView reflects
     * the latest binding.
     */
    private fun row(activity: Activity, position: Int): View {
        val list = rows(activity)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun startUpRegistersListsTheExamsWithChartsAndLeavingLogsOut() {
        val screen = openWithExams()
        // Starting the screen points both HttpConnectionConstants URLs at the server.
        assertEquals(server.url, HttpConnectionConstants.selfStudyUrl)
        assertEquals(server.url, HttpConnectionConstants.PublicLibUrl)
        // The newest login record must carry system id 624 and the current term. Its login time
        // must match the one kept in UserInfoConstants.
        val login = server.records("wordLogins").last()
        assertEquals("624", login.get("SysID").asString)
        assertEquals(UserInfoConstants.term, login.get("Term").asString)
        assertEquals(login.get("LoginTime").asString, UserInfoConstants.loginTime)

        val cet4 = row(screen.get(), 2)
        assertEquals("大学英语四级", text(cet4, R.id.tv_examName))
        assertNotNull(cet4.findViewById<PieChart>(R.id.piechart))
        // 4500 words, 2100 mastered: 2400 left at the default 20 a day
        assertEquals("完成时间：" + LocalDate.now().plusDays(120), text(cet4, R.id.tv_complete_des))
        // An exam row that is not selected keeps its bottom panel hidden.
        assertEquals(View.GONE, cet4.findViewById<View>(R.id.rl_bottom).visibility)

        // Destroying the screen logs out. The test polls the same login JsonObject, so it relies
        // on the server filling LogoutTime in that record.
        screen.pause().stop().destroy()
        waitUntil("logged out") { login.get("LogoutTime").asString.isNotEmpty() }
    }

    @Test
    fun createsAPlanForAnUnlockedExamWithTheChosenDailyNumber() {
        val screen = openWithExams()
        val activity = screen.get()
        row(activity, 0).performClick()
        // Tapping an unlocked exam selects it and shows its bottom panel, which gives the default
        // daily time.
        assertEquals(View.VISIBLE, row(activity, 0).findViewById<View>(R.id.rl_bottom).visibility)
        assertEquals("预计每天10分钟", text(row(activity, 0), R.id.tv_daily_time))

        (row(activity, 0).findViewById<ViewGroup>(R.id.date_picker_view)).getChildAt(2).performClick()
        val chosen = row(activity, 0)
        // 30 words a day shows as 15 minutes a day.
        assertEquals("预计每天15分钟", text(chosen, R.id.tv_daily_time))
        assertEquals("完成时间：" + LocalDate.now().plusDays(77), text(chosen, R.id.tv_complete_time))
        // Changing the daily number shows the adjustment alert in the selected row.
        assertEquals(View.VISIBLE, chosen.findViewById<View>(R.id.rl_adjust_alert).visibility)
        assertEquals("创建计划(每天30个单词)", text(activity.window.decorView, R.id.tv_create))

        activity.findViewById<View>(R.id.tv_create).performClick()
        // Creating sends one plan to the server with the exam's type code and the chosen daily
        // number.
        waitUntil("plan created") { server.records("wordPlans").isNotEmpty() }
        val plan = server.records("wordPlans").single()
        assertEquals("S", plan.get("ExamTypeCode").asString)
        assertEquals(30, plan.get("StudyNumOneDay").asInt)
        // After the success toast the list reloads. Row 0 then shows the training icon, and the
        // create button is disabled.
        waitUntil("list shows the plan") { ShadowToast.getTextOfLatestToast() == "计划创建成功" && row(activity, 0).findViewById<View>(R.id.img_training).visibility == View.VISIBLE }
        assertFalse(activity.findViewById<View>(R.id.tv_create).isEnabled)
    }

    @Test
    fun aLockedExamAsksForMembership() {
        val activity = openWithExams().get()
        val locked = row(activity, 2)
        // The CET-4 row is locked and carries the membership flag.
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.img_vip_flag).visibility)
        locked.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Tapping a locked exam opens a dialog that names the exam; it does not select the row.
        assertEquals("请先开通\"大学英语四级\"会员，即可创建大学英语四级单词计划。", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.findViewById<View>(R.id.tv_create).isEnabled)
        assertEquals(View.GONE, row(activity, 2).findViewById<View>(R.id.rl_bottom).visibility)
        // The positive button leads to opening a membership, which here only shows a toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("会员开通暂不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRejectedLoginRegistrationShowsTheFailureAndRetrying() {
        // Keeps the real user id and the number of login records so both can be compared after the
        // rejected attempt.
        val userId = CurrentUser.UserID
        val logins = server.records("wordLogins").size
        val activity = try {
            // The unknown user id is in force during the module tap and the screen's setup, so its
            // login registration is rejected and the failure view shows.
            open { CurrentUser.UserID = "nobody" }.get().also { screen -> waitUntil("failure shown") { screen.findViewById<View>(R.id.tv_failure).visibility == View.VISIBLE } }
        } finally {
            // Restored in finally, so later tests keep the real user even if the wait for the
            // failure times out.
            CurrentUser.UserID = userId
        }
        assertEquals("进入单词训练失败，点击重试", text(activity.window.decorView, R.id.tv_failure))
        // A rejected registration adds no login record on the server.
        assertEquals(logins, server.records("wordLogins").size)
        // Retrying with the restored user id registers the login, and the screen then lists the
        // four exams.
        activity.findViewById<View>(R.id.tv_failure).performClick()
        waitUntil("exams listed") { rows(activity).adapter!!.itemCount == 4 }
    }
}
