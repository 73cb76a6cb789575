/*
 * Drives the "mine" (我的) tab of AIMainActivity against a StandInServer that serves the signed-in
 * user, their messages, class and membership. Every test starts from mineTab(), which clears the
 * cached membership, builds the main screen and waits for the fresh load. It then selects the tab
 * and waits for the user's name to appear. open() taps a menu entry, builds the activity that the
 * tap started, and waits for that activity's ListView to fill. Asynchronous loads are awaited by
 * polling: waitFor sleeps in real time and drains the main looper between checks. Two tests change
 * shared state: one adds a membership record to the server, and one swaps CurrentUser.Token.
 */
package com.zenreren.homepage.ui.main.personalCenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.memberVip.VipManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.R
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.myCollection.MyCollectionActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.systemSetting.SystemSettingActivity
import com.zenreren.note.ui.list.NoteListActivity
import com.zenreren.znbkk.base.networkRequest.repo.MarkRepo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The "mine" tab of the start: the signed-in user, the menu's screens and the membership card. */
@RunWith(RobolectricTestRunner::class)
class PersonFragmentTest {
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
     * Polls for up to 10 seconds. Each round sleeps 20 ms so network threads can finish, then runs
     * the queued main-thread work that posts their results. The final assert checks the condition
     * once more, so a timeout fails the test instead of returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * Collects every TextView's text depth first in child order, including buttons, which are
     * TextViews. Views that are neither TextViews nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first, whose whole text equals the given text. It returns
     * null when none matches, so a missing entry shows up as a NullPointerException at the `!!` in
     * the callers.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The start with its membership loaded and the "mine" tab shown. */
    private fun mineTab(): Pair<AIMainActivity, View> {
        // Without this reset, a list left by an earlier test would end the wait at once, before
        // this activity has loaded its own membership.
        VipManager.memberInfoBeanList = null
        val main = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        waitFor { VipManager.memberInfoBeanList != null }
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Finds the menu item by its title rather than by position. first() throws if no item is
        // titled "我的".
        navigation.selectedItemId = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }.first { it.title == "我的" }.itemId
        // A lambda rather than a value, so that each poll looks up the fragment again after the
        // tab switch has added it.
        val page = { main.supportFragmentManager.fragments.first { it is PersonFragment }.requireView() }
        // The user's name appears only once the profile request has returned, so this marks the
        // page as loaded.
        waitFor { "李明" in texts(page()) }
        return main to page()
    }

    /** Taps [entry] on the page and waits for the list of the screen it opens. */
    private fun open(main: Activity, page: View, entry: String): ListView {
        find(page, entry)!!.performClick()
        // The started intent is peeked first to read its class name, and only then consumed by
        // nextStartedActivity as the launch intent. Swapping the two calls would consume the
        // intent before its class could be read.
        val screen = Robolectric.buildActivity(Class.forName(shadowOf(main).peekNextStartedActivity().component!!.className) as Class<Activity>,
            shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<ListView>(R.id.person_list)
        // Every screen reached this way must hold a ListView with id person_list. The wait ends
        // once it has at least one row.
        waitFor { list.adapter.count > 0 }
        return list
    }

    /**
     * Each row is its adapter item's toString(), so the assertions below compare the rows'
     * rendered strings.
     */
    private val ListView.rows get() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    @Test
    fun mineTabShowsTheSignedInUser() {
        val (_, page) = mineTab()
        val shown = texts(page)
        // The "●" after the notifications entry is part of that entry's text, which is why find()
        // and open() use the full string.
        assertTrue(shown.containsAll(listOf("李明", "高二(1)班", "消息通知 ●")))
        assertTrue(shown.any { it.startsWith("Lv3 黄金") })
    }

    @Test
    fun eachMenuEntryOpensItsScreenWithTheUsersData() {
        val (main, page) = mineTab()
        val messages = open(main, page, "消息通知 ●")
        // Taps the row whose text is the notice's title and time joined by a newline. The opened
        // detail is checked through the "ID" extra of the intent started from the list's own
        // activity.
        messages.performItemClick(null, messages.rows.indexOf("学校通知\n2024-03-06 08:00:00"), 0)
        assertEquals("NT-400-01", shadowOf(messages.context as Activity).nextStartedActivity.getStringExtra("ID"))
        assertTrue(open(main, page, "我的足迹").rows.first().endsWith("口语训练：日常问候"))
        assertTrue(open(main, page, "高二(1)班").rows.single().contains("班主任：王老师"))
        // The profile screen fills its rows in more than one step, so the test waits for the
        // school row itself and not only for a first row.
        open(main, page, "李明").let { info -> waitFor { info.rows.contains("学校：青山实验中学") } }
        assertTrue(open(main, page, "关于我们").rows.contains("学校：青山实验中学"))
        // Only checks that the help screen opens and lists something.
        open(main, page, "帮助说明")
        page.findViewById<View>(R.id.iv_setting).performClick()
        assertEquals(SystemSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        find(page, "我的笔记")!!.performClick()
        assertEquals(NoteListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Saves one favourite through the MarkRepo from Koin and blocks until it is stored. This
        // way the collection screen opened next finds exactly one item.
        KoinJavaComponent.get<MarkRepo>(MarkRepo::class.java).saveOrDeletelFavourite(1, 1, "二次函数的顶点坐标", "Q-1", "1", 0, "640").blockingGet()
        find(page, "我的收藏")!!.performClick()
        val collection = Robolectric.buildActivity(MyCollectionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val favourites = collection.findViewById<RecyclerView>(R.id.rv_my_note)
        waitFor { favourites.adapter!!.itemCount == 1 }
        // Zero means UNSPECIFIED for both dimensions. Together with the fixed layout, this makes
        // the RecyclerView create its view holders; without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        favourites.measure(0, 0)
        favourites.layout(0, 0, 1000, 1000)
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Q-1", shadowOf(collection).nextStartedActivity.getStringExtra("QuesID"))
        find(page, "问卷调查")!!.performClick()
        // The questionnaire entry opens an intent whose data is a page on the same server url.
        assertEquals(server.url + "api/Person/Questionnaire", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun membershipCardShowsNotMemberUntilATestMakesOne() {
        val (main, page) = mineTab()
        // With no membership record, the card shows the welcome text and the "开通" (open) button.
        assertEquals("欢迎您加入我们的会员大家庭，享受更多的权益。", page.findViewById<TextView>(R.id.tv_vip_date).text)
        page.findViewById<TextView>(R.id.bt_goto_vip).apply { assertEquals("立即开通", text) }.performClick()
        // Opening a membership is not available, so the button only shows a toast.
        assertEquals("会员开通暂不可用", ShadowToast.getTextOfLatestToast())
        // Lets 600 ms of real time pass before the next click on the page.
        Thread.sleep(600)
        val dialog = rightsDialog(main, page)
        assertEquals(6, dialog.findViewById<RecyclerView>(R.id.recycler_view_module).adapter!!.itemCount)
        // The rights dialog hides tv_level for a non-member and shows it for a member.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_level).visibility)

        // Adds the membership on the server, then opens a fresh tab. mineTab clears the cached
        // list again, so the card is rebuilt from the new record.
        server.makeMember("S-0001")
        val (memberMain, memberPage) = mineTab()
        assertTrue(memberPage.findViewById<TextView>(R.id.tv_vip_date).text.startsWith("已开通: "))
        assertEquals("更多会员服务", memberPage.findViewById<TextView>(R.id.bt_goto_vip).text)
        assertEquals(View.VISIBLE, rightsDialog(memberMain, memberPage).findViewById<View>(R.id.tv_level).visibility)
    }

    @Test
    fun anExpiredMembershipShowsAsExpired() {
        // Mutates the server's live record list. clear() removes every membership, so the expired
        // record added next is the only one.
        val members = server.records("members").apply { clear() }
        val expired = JsonObject().apply {
            addProperty("UserID", "S-0001")
            addProperty("ProductType", 3)
            addProperty("ExpirationTime", "2020-01-31")
        }
        members.add(expired)
        val (_, page) = mineTab()
        // An expired record gives the renewal text with the expiry date taken from the record, and
        // the button changes to "续费" (renew).
        assertEquals("您的会员于2020-01-31已到期，请及时续费！", page.findViewById<TextView>(R.id.tv_vip_date).text)
        assertEquals("立即续费", page.findViewById<TextView>(R.id.bt_goto_vip).text)
        // Removes only the added record. The memberships cleared earlier are not put back.
        members.remove(expired)
    }

    private fun rightsDialog(main: AIMainActivity, page: View): View {
        page.findViewById<View>(R.id.tv_vip_details).performClick()
        // The click only schedules the dialog fragment's transaction. Idling the looper commits
        // it, so the tag lookup below can find it.
        ShadowLooper.idleMainLooper()
        // The dialog is added to PersonFragment's child fragment manager, not the activity's.
        return main.supportFragmentManager.fragments.first { it is PersonFragment }.childFragmentManager
            .findFragmentByTag("VipRightsAndInterestsDialog")!!.requireView()
    }

    @Test
    fun faceRecognitionOpensOnlyWithTheConfigTheServerGrants() {
        val (_, page) = mineTab()
        val token = CurrentUser.Token
        // With a token the server does not know, no configuration is granted. The request's dialog
        // closes and no toast is shown, and no toast at all is asserted.
        CurrentUser.Token = "unknown"
        find(page, "人脸识别")!!.performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(ShadowToast.getTextOfLatestToast())
        // The real token is restored before the second tap. The server then grants the
        // configuration, and the failure comes only from the device lacking face recognition.
        CurrentUser.Token = token
        find(page, "人脸识别")!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "本设备不支持人脸识别" }
    }
}
