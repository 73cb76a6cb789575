/*
 * Runs the app's start screen under Robolectric against a StandInServer, to look at it rather than
 * to assert anything. The server's url is put in the AddressOperater.SETTING property before the
 * activity is built and removed after the class. The single test brings AIMainActivity to the
 * visible state and drains the main looper. It then prints every visible non-blank text and draws
 * the window into a PNG. The qualifiers fix a 360dp by 720dp screen at xhdpi, which at the 2x
 * scale is 720 by 1440 pixels. Native graphics mode makes draw() render real pixels.
 */
package com.zenreren.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.io.File

/**
 * The start, with Robolectric as the app's host: starts the stand-in server and points the platform
 * address at it (the app signs in "student", or the account -Dplatform.account=teacher names),
 * opens AIMainActivity, prints the texts its screen shows and saves a PNG of the window to target/start.png.
 * Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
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

    @Test
    fun start() {
        // visible() attaches the window, so the decor view is measured and laid out. Without it
        // the width and height would be zero, and createBitmap would fail.
        val activity = Robolectric.buildActivity(AIMainActivity::class.java).setup().visible().get()
        // Runs work the activity posted during start-up, so the texts and the drawing include it.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("== AIMainActivity shows:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The system property "start.png" overrides the output path.
        val png = File(System.getProperty("start.png", "target/start.png"))
        // Quality 100 is ignored for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, so its texts are skipped along with
        // it.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
