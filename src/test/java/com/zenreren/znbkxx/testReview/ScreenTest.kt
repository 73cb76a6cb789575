/*
 * Gives the Robolectric screen tests a shared base. Every ActivityController a test adds to opened
 * is paused, stopped and destroyed after that test. waitFor polls a condition while running the
 * main looper. next takes the Intent an activity started and builds the target activity from it.
 * texts gathers every TextView string of a view tree, depth first.
 */
package com.zenreren.znbkxx.testReview

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the paper-screen tests share: the screens they open (closed after each test), waiting, and the texts shown. */
abstract class ScreenTest {
    protected val opened = ArrayList<ActivityController<*>>()

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /** Runs the main looper's due work once. */
    protected open fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitFor(message: () -> String = { "" }, condition: () -> Boolean) {
        // Polls every 20 ms for at most ten seconds and runs idle between checks. The condition is
        // evaluated once more for the assertion, so it passes if it became true on the last pass.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(message(), condition())
    }

    /** The screen [from] started, of [type], set up. */
    protected fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // Once an intent is caught, later polls stop reading nextStartedActivity. Each read of
        // nextStartedActivity takes the intent off Robolectric's queue.
        waitFor { (intent ?: shadowOf(from).nextStartedActivity.also { intent = it }) != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    protected fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
