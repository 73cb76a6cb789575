/*
 * Routes the user's messages through PushMessageControlUtils.pushMessageReceiverControl and checks
 * which screen each one reaches. Each message is read from the StandInServer's message list with
 * the current token. Its system id, content and UID go to the router, and the intent the router
 * started is checked. Some screens are also built from that intent, and the test waits for the
 * item's name to be shown. When the router starts no activity, open() returns null; that happens
 * for a message shown inside the main screen's slot "1" and for one the mobile does not support.
 */
package com.zenreren.homepage.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenreren.classlessplan.ui.activity.ClassLessonTransparentActivity
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.notification.NoticeDetailsActivity
import com.zenreren.lessonPlan.aiTest.ui.details.AiTestTaskDetailsActivity
import com.zenreren.lessonPlan.homework.ui.details.HomeworkTaskDetailsActivity
import com.zenreren.lessonPlan.preview.ui.details.PreviewTaskDetailsActivity
import com.zenreren.mutimedia.view.activity.MultiMediaTransparentActivity
import com.zenreren.publiclib.constants.HttpConnectionConstants
import com.zenreren.znbkxx.outSchool.fragmentAI.AiPersonalTrainFragment
import com.zenreren.znbkxx.testReview.paperAnalysis.KfAnalysisResultActivity
import com.zenreren.znbkxx.testReview.paperAnalysis.PersonalAnalysisResultActivity
import com.zenreren.znbkxx.wrongques.fragment.WrongQuesReviewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.URL

/** The user's messages at the stand-in, each routed by its system id to the screen of the item it names. */
@RunWith(RobolectricTestRunner::class)
class PushMessageControlUtilsTest {
    companion object {
        lateinit var server: StandInServer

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
     * JUnit creates a new instance for each test, so every test gets a freshly built main activity
     * from this initializer.
     */
    private val main = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()

    /**
     * Fetches the whole message list each time and picks the first message with the system id.
     * Without a uid it takes the first such message with non-empty Content; with a uid it takes
     * the one with that UID. first() throws when nothing matches.
     */
    private fun message(sysId: String, uid: String = ""): JsonObject =
        JsonParser().parse(URL(server.url + "api/Message/GetMessageList?Token=" + CurrentUser.Token).readText())
            .asJsonObject.getAsJsonArray("Data").map { it.asJsonObject }
            .first { it.get("SystemID").asString == sysId && (if (uid.isEmpty()) it.get("Content").asString.isNotEmpty() else it.get("UID").asString == uid) }

    private fun open(sysId: String, uid: String = ""): Intent? {
        val m = message(sysId, uid)
        PushMessageControlUtils.pushMessageReceiverControl(main, sysId, m.get("Content").asString, m.get("UID").asString)
        // Consumes the intent that routing started, or returns null if routing started none.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Joins the leaf texts depth first with newlines into one string. Non-text leaves add an empty
     * line.
     */
    private fun texts(view: View): String =
        if (view is ViewGroup) (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else (view as? TextView)?.text?.toString() ?: ""

    private fun waitForText(view: View, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!texts(view).contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The full screen text is the failure message, so a timeout shows what was on screen
        // instead.
        assertTrue(texts(view), texts(view).contains(text))
    }

    @Test
    fun thisAppsMessagesOpenTheirScreensWithTheParsedIds() {
        val wrong = open("640")!!
        assertEquals(WrongQuesReviewActivity::class.java.name, wrong.component!!.className)
        // Messages with system id 640 go to WrongQuesReviewActivity, with the URL from
        // HttpConnectionConstants in the CNT_URL extra.
        assertEquals(HttpConnectionConstants.wrongProblemUrl, wrong.getStringExtra("CNT_URL"))
        val personal = open("P12")!!
        assertEquals(PersonalAnalysisResultActivity::class.java.name, personal.component!!.className)
        // The paper id, exam type and course class id are parsed from the message and passed as
        // three separate extras.
        assertEquals(listOf("PP-1001", "F", "CLS-0201"), listOf("key_PaperID", "key_ExamType", "key_CourseClassID").map { personal.getStringExtra(it) })
        val kf = open("P41")!!
        assertEquals(KfAnalysisResultActivity::class.java.name, kf.component!!.className)
        // For P41 the router also passes the message's own system id as the "sysID" extra.
        assertEquals(listOf("SET-02", "KF-2003", "P41"), listOf("setID", "key_PaperID", "sysID").map { kf.getStringExtra(it) })
    }

    @Test
    fun eachOtherSystemsMessageShowsItsItem() {
        listOf(
            Triple("510", HomeworkTaskDetailsActivity::class.java, "二次函数练习"),
            Triple("630", PreviewTaskDetailsActivity::class.java, "一元二次方程预习"),
            Triple("626", ClassLessonTransparentActivity::class.java, "一元二次方程第一课时"),
            Triple("930", MultiMediaTransparentActivity::class.java, "配方法微课"),
            Triple("P16", AiTestTaskDetailsActivity::class.java, "第一单元AI测试"),
            Triple("400", NoticeDetailsActivity::class.java, "期中考试安排"),
            Triple("627", SysItemActivity::class.java, "英语口语闯关"),
        ).forEach { (sysId, screen, name) ->
            val intent = open(sysId)!!
            assertEquals(screen.name, intent.component!!.className)
            // Building the target screen with the routed intent shows that the ids in the extras
            // are enough for that screen to load its item and show its name.
            val activity: Activity = Robolectric.buildActivity(screen, intent).setup().get()
            waitForText(activity.window.decorView, name)
        }
    }

    @Test
    fun aStudentsAiTestOpensInTheMainScreensSlot1BesideTheTrainingTab() {
        // The routing checked here depends on the user type, so the test first asserts that the
        // signed-in user has type 2.
        assertEquals(2, CurrentUser.UserType)
        // Gives every media source a 1000 ms duration and no preparation delay, so the training
        // tab's player can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the training tab's music
        val navigation = main.findViewById<BottomNavigationView>(com.zenreren.homepage.R.id.bottomNavigationView)
        val training = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.single { it.title == "AI个性化训练" }.itemId
        navigation.selectedItemId = training
        // The AI test is not opened as a new activity, so open() returns null; it is shown in the
        // main screen's fragment tagged "1".
        assertNull(open("751"))
        val slot1 = main.supportFragmentManager.findFragmentByTag("1")!!
        waitForText(slot1.requireView(), "函数专项AI测试")
        // Selecting the training tab again hides slot "1" and shows AiPersonalTrainFragment.
        navigation.selectedItemId = training
        assertTrue(slot1.isHidden && main.supportFragmentManager.fragments.single { it is AiPersonalTrainFragment }.isVisible)
    }

    @Test
    fun aTextbookReviewMessageIsNotSupportedOnTheMobile() {
        // Of the two 930 messages, the one with UID 93001 starts no activity and only shows a
        // toast.
        assertNull(open("930", "93001"))
        assertEquals("移动端暂不支持教材审核功能", ShadowToast.getTextOfLatestToast())
    }
}
