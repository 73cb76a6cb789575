/*
 * Checks that AIMainActivity starts against a StandInServer. The server is started once before the
 * class, and its url is put in the AddressOperater.SETTING system property. The single test builds
 * the activity through its whole setup. It then checks that the bottom navigation exists and has
 * menu items, and that a fragment tagged "0" was added.
 */
package com.zenreren.homepage.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.R
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AIMainActivityTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StandInServer.start()
            // The property must be set before any activity is built, because the app reads its
            // platform address from it; the property is cleared before the server stops.
            System.setProperty(AddressOperater.SETTING, server.url)
        }

        @AfterClass @JvmStatic fun stopServer() {
            System.clearProperty(AddressOperater.SETTING)
            server.stop()
        }
    }

    @Test
    fun startsWithItsBottomNavigation() {
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertNotNull(navigation)
        assertTrue(navigation.menu.size() > 0)
        // The tag is the string "0", so the lookup is by tag and not by container id.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("0"))
    }
}
