package com.zenreren.note

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.note.ui.edit.NoteEditActivity
import com.zenreren.note.ui.list.NoteListActivity
import com.zenreren.znbkxx.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** A note taken on a question is saved at the stand-in, listed, and handed back to the question's screen. */
@RunWith(RobolectricTestRunner::class)
class NoteManagerTest {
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

        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            assertTrue(condition())
        }

        /** Opens the note list from [from] as a question screen does, writes a note there and saves it. */
        fun takeNote(from: Activity, bean: NoteBuildParamsBean, text: String): NoteListActivity {
            NoteManager.launcherNoteListActivity(from, bean)
            val list = Robolectric.buildActivity(NoteListActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            list.findViewById<Button>(R.id.NoteAdd).performClick()
            val forResult = shadowOf(list).nextStartedActivityForResult
            val edit = Robolectric.buildActivity(forResult.intent.component!!.className.let { Class.forName(it) as Class<Activity> }, forResult.intent).setup().get()
            edit.findViewById<EditText>(R.id.NoteContent).setText(text)
            edit.findViewById<Button>(R.id.NoteSave).performClick()
            waitFor { edit.isFinishing }
            shadowOf(list).receiveResult(forResult.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            return list
        }
    }

    @Test
    fun aNoteOnAQuestionIsSavedListedAndHandedBack() {
        val screen = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        val bean = NoteBuildParamsBean().apply {
            sysID = "640"; materialID = "Q-1"; materialName = "单选题"; resourceName = "错题本"; resourceID = "单选|单选题|A"
        }
        val list = takeNote(screen, bean, "配方法要先化二次项系数为1")
        val items = list.findViewById<ListView>(R.id.NoteList)
        waitFor { items.adapter.count == 1 }
        assertTrue(items.adapter.getItem(0).toString().contains("配方法要先化二次项系数为1"))
        assertEquals(101, shadowOf(list).resultCode)
        val noteId = shadowOf(list).resultIntent.getStringExtra("NoteID")
        assertEquals("Q-1", server.records("notes").single { it.get("NoteID").asString == noteId }.get("MaterialID").asString)
    }

    @Test
    fun aNoteThatIsNotTheUsersIsNeitherShownNorSaved() {
        val intent = Intent().putExtra("params", NoteBuildParamsBean()).putExtra("NoteID", "N-404")
        val edit = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() == "笔记不存在" }
        edit.findViewById<Button>(R.id.NoteSave).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "笔记保存失败" }
        assertTrue(!edit.isFinishing && server.records("notes").none { it.get("NoteID").asString == "N-404" })
    }
}
