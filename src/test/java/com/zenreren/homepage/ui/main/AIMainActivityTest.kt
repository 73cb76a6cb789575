package com.zenreren.homepage.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenreren.homepage.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AIMainActivityTest {
    @Test
    fun startsWithItsBottomNavigation() {
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertNotNull(navigation)
        assertTrue(navigation.menu.size() > 0)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("0"))
    }
}
