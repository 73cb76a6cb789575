/*
 * Drives AIMainActivity through Robolectric to its "AI个性化训练" tab and checks
 * AiPersonalTrainFragment against a local HTTP server whose URL is stored in a system property
 * before any test runs. Each test calls openTab, which builds the main activity, waits for
 * VipManager's member list, selects the tab by its title and waits until the level text is filled.
 * The helpers next, row, tapRoad, drawHead and tapHead then follow started activities, lay out
 * list rows and hit the river-road view. The server's "personalPapers" records are the state the
 * tests share: setUp empties them, scoredPaper seeds submitted papers and madePaper looks for
 * papers the screen asked for.
 */
package com.zenreren.znbkxx.outSchool.fragmentAI

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.example.memberVip.VipManager
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.R
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.klgcourseware.ui.newKlg.KlgCardMainActivity
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkxx.outSchool.activityAI.HistoryPaperListActivity
import com.zenreren.znbkxx.outSchool.activityAI.KnowledgeListActivity
import com.zenreren.znbkxx.outSchool.activityAI.PaperBriefActivity
import com.zenreren.znbkxx.outSchool.dialog.CognitiveDialog
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalAnalysisResultActivity
import com.zenreren.znbkxx.testReview.paperPractice.PersonalPaperAnswerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import standin.StandInServer
import com.zenreren.znbkxx.outSchool.R as OsR

/** The training tab, reached from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AiPersonalTrainFragmentTest {
    /**
     * One server serves every test in the class; it is started once before the first test and
     * stopped after the last.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StandInServer.start()
            // The URL is stored under AddressOperater.SETTING before any activity is built, so it
            // is already there when the main activity starts.
            System.setProperty(AddressOperater.SETTING, server.url)
        }

        @AfterClass @JvmStatic fun stopServer() {
            // System properties live for the whole JVM, so the setting is cleared here rather than
            // left for whatever runs next.
            System.clearProperty(AddressOperater.SETTING)
            server.stop()
        }
    }

    @Before fun setUp() {
        // madePaper, the history list and the trial tests all count these records, so each test
        // starts with none.
        server.records("personalPapers").clear()
        // Every MediaPlayer source is reported as 1000 ms long with no preparation delay, so any
        // media the screens load can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Polls check for up to 10 seconds. Each round runs 200 ms of main-looper time, so posted and
     * delayed UI work fires, then sleeps 20 ms of real time so other threads can finish. check
     * runs once before any idling, so a condition that already holds costs nothing; assertTrue
     * fails the test if it never turns true.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var done = check()
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
            done = check()
        }
        assertTrue(done)
    }

    /**
     * Kept so a test can recreate the same controller after openTab has returned.
     */
    private lateinit var main: ActivityController<AIMainActivity>

    /**
     * memberInfoBeanList is reset to null first, so the wait below sees a load made by this
     * activity and not a value left by an earlier test. single() also asserts that selecting the
     * tab added exactly one AiPersonalTrainFragment.
     */
    private fun openTab(): Pair<AIMainActivity, AiPersonalTrainFragment> {
        VipManager.memberInfoBeanList = null
        main = Robolectric.buildActivity(AIMainActivity::class.java).setup()
        val activity = main.get()
        waitFor { VipManager.memberInfoBeanList != null }
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Item ids follow AIMainActivity.slot, which skips slot 1, so the id is looked up by title
        // instead of taken from the position; the second tab, for example, has order 1 and id 1 +
        // 1 = 2.
        navigation.selectedItemId = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.single { it.title == "AI个性化训练" }.itemId
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AiPersonalTrainFragment>().single()
        waitFor { fragment.binding.tvSeekBarCognitiveValue.text.isNotEmpty() }
        return activity to fragment
    }

    /**
     * Takes the next Intent recorded on from's shadow, checks that it targets type, and builds
     * that activity from the same Intent so it gets the extras the app passed. The test fails if
     * nothing was started, because a null cannot be assigned to intent.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * RecyclerView creates view holders only during layout, and Robolectric runs no layout pass
     * here, so the list is measured and laid out in a 1000 by 2000 box first. A row outside that
     * box has no holder, and the !! throws.
     */
    private fun row(list: RecyclerView, position: Int, id: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** A tap on the head, as RiverRoadView reports it. */
    private fun tapRoad(fragment: AiPersonalTrainFragment) {
        // Reads the road's private clickListener by reflection and calls onClick directly, with no
        // hit test on the drawn head; the idle afterwards runs whatever the click posted.
        fragment.binding.viewRiverRoad.javaClass.getDeclaredField("clickListener").apply { isAccessible = true }
            .let { (it.get(fragment.binding.viewRiverRoad) as RiverRoadView.RoadClickListener).onClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the road and answers where drawHead put the head. */
    private fun drawHead(fragment: AiPersonalTrainFragment): FloatArray {
        // The road is measured and drawn into a bitmap of its measured size, so its own draw code
        // computes the head position. The array is copied so a later draw cannot change values a
        // test has already kept for comparison.
        val road = fragment.binding.viewRiverRoad.apply { measure(0, 0) }
        road.draw(Canvas(Bitmap.createBitmap(road.measuredWidth, road.measuredHeight, Bitmap.Config.ARGB_8888)))
        return (road.javaClass.getDeclaredField("mCurrentPosition").apply { isAccessible = true }.get(road) as FloatArray).copyOf()
    }

    /** Draws the road, then touches it where drawHead put the head; nothing is hit while no head was drawn. */
    private fun tapHead(fragment: AiPersonalTrainFragment) {
        // The touch goes to the drawn head position plus 120 dp across and 160 dp down, turned
        // into pixels with the screen density; only ACTION_DOWN is sent.
        val head = drawHead(fragment)
        val road = fragment.binding.viewRiverRoad
        val dp = road.resources.displayMetrics.density
        road.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, head[0] + 120 * dp, head[1] + 160 * dp, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * True once any paper record has an ExamType equal to type.
     */
    private fun madePaper(type: String) = server.records("personalPapers").any { it.get("ExamType").asString == type }

    /**
     * Seeds a submitted paper (State 1) of type F for S-0001, scoring 28 of 35. n numbers its ID
     * and name and also fills a single digit of SubmitTime: n = 1 gives PaperID "PP-S-0001-F-1"
     * and name "卷1".
     */
    private fun scoredPaper(n: Int) = server.records("personalPapers").add(JsonObject().apply {
        addProperty("UserID", "S-0001"); addProperty("PaperID", "PP-S-0001-F-$n"); addProperty("ExamType", "F")
        addProperty("PaperName", "卷$n"); addProperty("FullScore", "35"); add("QuesIDs", JsonArray())
        addProperty("State", 1); addProperty("Score", "28"); addProperty("SubmitTime", "2025-03-0$n 10:00")
    })

    /**
     * With the default type the level reads 4200分 and ViewHelper.rangeList holds five thresholds;
     * picking the row at position 3 in the type sheet must reload both.
     */
    @Test
    fun tabShowsLevelRoadAndSwitchingExamTypeReloads() {
        val (_, fragment) = openTab()
        assertEquals("4200分", fragment.binding.tvSeekBarCognitiveValue.text.toString())
        assertEquals(listOf("1500", "3500", "5000", "6500", "8000"), ViewHelper.rangeList)
        fragment.binding.layoutWood.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet is the latest dialog, the one the tap on layoutWood opened; row lays out its
        // list so the fourth row's view exists to click.
        row(sheet.findViewById(OsR.id.rvTypeChoose), 3, OsR.id.rlPersonalItemTypeChoose).performClick()
        waitFor { fragment.binding.tvSeekBarCognitiveValue.text.toString() == "2600分" }
        assertEquals(listOf("2000", "4000", "5500", "7000", "8500"), ViewHelper.rangeList)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRaisedIndexMovesTheHead() {
        val (_, fragment) = openTab()
        // Six seconds of looper time let delayed main-thread work run before the first head
        // position is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        val head = drawHead(fragment).toList()
        // One scored F paper is added before the switches. The loop then picks row 3 and waits for
        // 2600分, then picks row 2 and waits for 4680分.
        scoredPaper(1)
        for ((row, index) in listOf(3 to "2600分", 2 to "4680分")) {
            fragment.binding.layoutWood.performClick()
            row(ShadowDialog.getLatestDialog().findViewById(OsR.id.rvTypeChoose), row, OsR.id.rlPersonalItemTypeChoose).performClick()
            waitFor { fragment.binding.tvSeekBarCognitiveValue.text.toString() == index }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        // After the same idle as before, the head must be drawn somewhere other than its first
        // position.
        assertNotEquals(head, drawHead(fragment).toList())
    }

    @Test
    fun aScoreBelowLevelEShowsTheHeadThatMakesAPaper() {
        // Exam type J is stored before the tab opens, and it gives a level of 0分.
        BaseDataHelper.setPersonalExamTypeID(RuntimeEnvironment.getApplication(), "J")
        val (_, fragment) = openTab()
        assertEquals("0分", fragment.binding.tvSeekBarCognitiveValue.text.toString())
        // tapHead runs again on every poll until the server holds a paper of type J.
        waitFor { tapHead(fragment); madePaper("J") }
    }

    @Test
    fun aTypeChangeToTheSameIndexShowsTheHeadAgain() {
        // The screen starts at type J and row 7 of the sheet is picked; a tap on the head must
        // then make a paper of type M.
        BaseDataHelper.setPersonalExamTypeID(RuntimeEnvironment.getApplication(), "J")
        val (_, fragment) = openTab()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        fragment.binding.layoutWood.performClick()
        row(ShadowDialog.getLatestDialog().findViewById(OsR.id.rvTypeChoose), 7, OsR.id.rlPersonalItemTypeChoose).performClick()
        waitFor { tapHead(fragment); madePaper("M") }
    }

    @Test
    fun freeTrialMakesAPaperAndTheCognitiveDialogOpensItsScreens() {
        // Type H with no papers brings up the free-trial dialog, which offers 2 papers. Its cancel
        // button reads 免费体验 and is the one that starts the trial.
        BaseDataHelper.setPersonalExamTypeID(RuntimeEnvironment.getApplication(), "H")
        val (activity, fragment) = openTab()
        val free = fragment.binding.layoutDialogFreeVip
        waitFor { free.layoutDialogView1.visibility == View.VISIBLE }
        assertTrue(free.TvMessage1.text.contains("2份"))
        assertEquals(listOf("免费体验", "开通会员"), listOf(free.BtnCancel1.text, free.BtnEnsure1.text).map { it.toString() })
        free.BtnCancel1.performClick()
        waitFor { fragment.binding.viewRiverRoad.getRemindText() == fragment.getString(OsR.string.os_089) }
        // tapRoad is repeated on every poll until a CognitiveDialog fragment has been added.
        waitFor { tapRoad(fragment); activity.supportFragmentManager.fragments.any { it is CognitiveDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CognitiveDialog>().single().requireView()
        assertEquals("2", dialog.findViewById<TextView>(OsR.id.tv_blind_spots_num).text.toString())
        dialog.findViewById<View>(OsR.id.cl_blind_spots).performClick()
        // The blind-spot tile opens KnowledgeListActivity from the main activity, and that list's
        // first row must start KlgCardMainActivity.
        val klgList = next(activity, KnowledgeListActivity::class.java)
        row(klgList.binding.RvKnowledgePointList, 0, OsR.id.LlKnowledgePoint).performClick()
        assertEquals(KlgCardMainActivity::class.java.name, shadowOf(klgList).nextStartedActivity.component!!.className)
        // The ability tile must start PaperBriefActivity; only the intent is checked and no
        // activity is built.
        dialog.findViewById<View>(OsR.id.cl_ability).performClick()
        assertEquals(PaperBriefActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // a turned screen shows the dialog again with its paper
        val turned = main.recreate().get()
        val again = turned.supportFragmentManager.fragments.filterIsInstance<CognitiveDialog>().single().requireView()
        assertEquals("2", again.findViewById<TextView>(OsR.id.tv_blind_spots_num).text.toString())
        again.findViewById<View>(OsR.id.iv_precise_go).performClick()
        // The precise-go button must start the answer screen for PP-S-0001-H-1, the paper the
        // trial made, and that screen must load a non-empty type list.
        val answer = next(turned, PersonalPaperAnswerActivity::class.java)
        assertEquals("PP-S-0001-H-1", answer.intent.getStringExtra("PaperID"))
        waitFor { answer.paperPracticeInfo?.typeList?.isNotEmpty() == true }
    }

    @Test
    fun historyListsSubmittedPapersAndATapOpensTheResult() {
        // One seeded F paper means the history list must show exactly one row. Tapping it must
        // pass that PaperID to PersonalAnalysisResultActivity as key_PaperID.
        scoredPaper(1)
        val (activity, fragment) = openTab()
        fragment.binding.ivHistory.performClick()
        val history = next(activity, HistoryPaperListActivity::class.java)
        waitFor { (history.binding.RvHistoryReviewList.adapter?.itemCount ?: 0) == 1 }
        row(history.binding.RvHistoryReviewList, 0, OsR.id.RlItemView).performClick()
        val result = shadowOf(history).nextStartedActivity
        assertEquals(PersonalAnalysisResultActivity::class.java.name, result.component!!.className)
        assertEquals("PP-S-0001-F-1", result.getStringExtra("key_PaperID"))
    }

    @Test
    fun usedUpTrialOffersMembershipInsteadOfAPaper() {
        // With two scored papers the road shows os_093. A click then shows a dialog while the
        // record count stays at 2, so no new paper was requested.
        scoredPaper(1); scoredPaper(2)
        val (_, fragment) = openTab()
        waitFor { fragment.binding.viewRiverRoad.getRemindText() == fragment.getString(OsR.string.os_093) }
        tapRoad(fragment)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(2, server.records("personalPapers").size)
    }
}
