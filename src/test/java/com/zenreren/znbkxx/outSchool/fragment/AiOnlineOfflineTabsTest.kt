package com.zenreren.znbkxx.outSchool.fragment

import android.os.Looper
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.R
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.znbkk.base.model.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import com.zenreren.znbkxx.outSchool.R as OsR

/** The AI one-to-one and offline-paper tabs, opened from the start. */
@RunWith(RobolectricTestRunner::class)
class AiOnlineOfflineTabsTest {
    /**
     * lateinit because each test gets its own server in startServer.
     */
    private lateinit var server: StandInServer

    @Before fun startServer() {
        server = StandInServer.start()
        System.setProperty(AddressOperater.SETTING, server.url)
    }

    @After fun stopServer() {
        System.clearProperty(AddressOperater.SETTING)
        server.stop()
        // Static flag set by universityUsersGetTheLuxuryColours; cleared here whether that test
        // passed or failed.
        UserInfoBean.isUniversity = false
    }

    private fun open(title: String): AIMainActivity {
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        // single throws when no tab, or more than one, carries the title, so a renamed or
        // duplicated tab fails here rather than later.
        val item = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == title }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item.itemId
        // Runs the posted work from the selection, so the tab's fragment is attached when the
        // caller searches supportFragmentManager.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun texts(list: RecyclerView): List<String> {
        // measure(0, 0) passes UNSPECIFIED specs; the 1000x4000 layout is what makes the
        // RecyclerView bind rows, and without it childCount is 0 and the result is empty.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        // Each row must be a ViewGroup whose child at index 1 is a TextView; any other row layout
        // makes a cast throw.
        return (0 until list.childCount).map { ((list.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun theAiOneToOneTabOpens() {
        val activity = open("AI一对一")
        val title = activity.supportFragmentManager.fragments.filterIsInstance<NewAiOnlineFragment>().single().requireView().findViewById<TextView>(OsR.id.tv_out_title)
        assertEquals("AI一对一", title.text.toString())
        assertTrue(title.isShown)
    }

    @Test
    fun theOfflinePageSwitchesBetweenItsTwoCombos() {
        // The offline tab starts on its base combo: three stars, two rows both reading 30份, four
        // trait rows.
        val view = open("AI离线试卷").supportFragmentManager.fragments.filterIsInstance<AiOfflineFragment>().single().requireView()
        val combos = view.findViewById<RecyclerView>(OsR.id.recycler_combo)
        val stars = view.findViewById<RatingBar>(OsR.id.rating_bar)
        assertEquals(3f, stars.rating)
        assertEquals(listOf("30份", "30份"), texts(combos))
        assertEquals(4, view.findViewById<RecyclerView>(OsR.id.recycler_trait).adapter!!.itemCount)
        // A tap on the luxury view, followed by an idle, gives four stars and rows 45(30)份 and
        // 60(30)份; a tap on base brings back three stars.
        view.findViewById<android.view.View>(OsR.id.view_luxury).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4f, stars.rating)
        assertEquals(listOf("45(30)份", "60(30)份"), texts(combos))
        // The two combo views are exclusive: selecting luxury must also clear base.
        assertTrue(view.findViewById<android.view.View>(OsR.id.view_luxury).isSelected && !view.findViewById<android.view.View>(OsR.id.view_base).isSelected)
        view.findViewById<android.view.View>(OsR.id.view_base).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3f, stars.rating)
    }

    @Test
    fun freeTrialOnlyToastsAndBuyNowDoesNothing() {
        val activity = open("AI离线试卷")
        val view = activity.supportFragmentManager.fragments.filterIsInstance<AiOfflineFragment>().single().requireView()
        view.findViewById<android.view.View>(OsR.id.view_free_exper).performClick()
        // The free trial tap only shows this toast.
        assertEquals("免费购买", ShadowToast.getTextOfLatestToast())
        view.findViewById<android.view.View>(OsR.id.view_buy_now).performClick()
        // Buy now starts no screen and adds no toast, so the toast count stays at the one from
        // free trial.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun universityUsersGetTheLuxuryColours() {
        UserInfoBean.isUniversity = true
        val view = open("AI离线试卷").supportFragmentManager.fragments.filterIsInstance<AiOfflineFragment>().single().requireView()
        // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the same
        // 32 ARGB bits that currentTextColor returns.
        assertEquals(0xFF976018.toInt(), view.findViewById<TextView>(OsR.id.tv_grid_title_tv1).currentTextColor)
        // For university users only the presence of combo text is checked, not its wording.
        assertTrue(texts(view.findViewById(OsR.id.recycler_combo)).all { it.isNotEmpty() })
    }
}
