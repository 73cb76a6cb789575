/*
 * Runs the app's start screen under Robolectric against a StandInServer whose address reaches the
 * app through the AddressOperater.SETTING system property, which is set once before the tests and
 * cleared before the server stops. The single test starts the app twice. First it checks the
 * sign-in results and that the membership list holds only non-member entries. Then it makes the
 * signed-in user a member on the server and expects every entry to be an unexpired membership.
 */
package com.example.memberVip.helper

import com.example.memberVip.VipManager
import com.example.memberVip.bean.MemberInfoBean
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.publiclib.constants.HttpConnectionConstants
import com.zenreren.znbkk.base.model.UserInfoBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** The start signs in at the stand-in, and VipHelper.init loads the membership through it. */
@RunWith(RobolectricTestRunner::class)
class VipHelperTest {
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
     * The list is nulled first so that the wait ends on this start's answer, not a leftover one;
     * each 20 ms round runs queued main-looper tasks, for at most 10 s.
     */
    private fun startAndLoadMembership(): List<MemberInfoBean> {
        VipManager.memberInfoBeanList = null
        Robolectric.buildActivity(AIMainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (VipManager.memberInfoBeanList == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return VipManager.memberInfoBeanList
    }

    @Test
    fun startSignsInAndFindsNoMembershipUntilATestMakesOne() {
        val members = startAndLoadMembership()
        assertEquals("S-0001", CurrentUser.UserID)
        assertEquals("CLS-0201", UserInfoBean.CourseClassID)
        assertTrue(server.tokens.containsKey(CurrentUser.Token))
        assertEquals(server.url, HttpConnectionConstants.vipUrl)
        assertTrue(VipManager.isVipOpened)
        assertTrue(members.isNotEmpty() && members.none { it.isMember })

        // S-0001 is the user ID that the sign-in above produced.
        server.makeMember("S-0001")
        val afterwards = startAndLoadMembership()
        assertTrue(afterwards.all { it.isMember && it.expirationTimeLongMillis > System.currentTimeMillis() })
    }
}
