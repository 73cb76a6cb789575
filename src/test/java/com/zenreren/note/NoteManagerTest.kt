/*
 * Takes notes from three question sources, lists them all and jumps from each note back to its
 * question, against a StandInServer that keeps notes and paper answers. takeNote() follows the
 * screens' own order. NoteManager launches the list, the add button starts the editor for a
 * result, and saving finishes the editor. The editor's result is then handed back to the list by
 * hand. AINoteManager then opens the user's complete note list. Each row's editor links to the
 * source screen, which must show the noted question. A second test opens a note id the server does
 * not hold.
 */
package com.zenreren.note

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.zenreren.answer.manager.TaskManager
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.note.AINoteEditActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.note.AINoteManager
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.note.ui.edit.NoteEditActivity
import com.zenreren.note.ui.list.NoteListActivity
import com.zenreren.znbkxx.R
import com.zenreren.znbkxx.testReview.quesWrong.WrongFragmentForNote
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

/** Notes taken on questions are saved at the stand-in, listed, handed back, and reopened to jump to their questions. */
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

        /**
         * Polls for up to 10 seconds, sleeping 20 ms and then draining the main looper each round,
         * and asserts the condition once more at the end.
         */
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
            // The add button starts the editor for a result. That request's intent is reused below
            // to deliver the editor's answer back.
            val forResult = shadowOf(list).nextStartedActivityForResult
            val edit = Robolectric.buildActivity(NoteEditActivity::class.java, forResult.intent).setup().get()
            edit.findViewById<EditText>(R.id.NoteContent).setText(text)
            edit.findViewById<Button>(R.id.NoteSave).performClick()
            // Saving goes to the server, and the editor finishes only after the save returns.
            waitFor { edit.isFinishing }
            // Robolectric does not return the result on its own, so the editor's code and intent
            // are passed to the list to run its result handling.
            shadowOf(list).receiveResult(forResult.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            return list
        }
    }

    @Test
    fun notesOnAWrongQuestionAndAPaperQuestionAreListedReopenedAndJumpBack() {
        val host = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        // Adds a submitted answer for paper PP-1001, which the P12 note's resourceID names after
        // its "|". The paper screen opened from that note reads it.
        server.records("paperAnswers").add(JsonParser().parse("""{"UserID": "S-0001", "PaperID": "PP-1001", "Duration": "60", "CurrentIndex": 0, "Submitted": true, "QuesList": []}""").asJsonObject)
        val wrong = NoteBuildParamsBean().apply {
            sysID = "640"; materialID = "F-Q2"; materialName = "阅读理解"; resourceName = "错题本"; resourceID = "阅读|阅读理解|B"
        }
        val paper = NoteBuildParamsBean().apply {
            sysID = "P12"; materialID = "F-Q3"; materialName = "大学英语四级提分卷"; resourceName = "AI一对一"; resourceID = "|PP-1001"
        }
        val homework = NoteBuildParamsBean().apply {
            sysID = "P41"; materialID = "F-Q3"; materialName = "阅读理解"; resourceName = "考辅作业"; resourceID = "SET-02|KF-2003"
        }
        val list = takeNote(host, wrong, "配方法要先化二次项系数为1")
        // After the editor's result, the list sets result code 101 with the new note's id in the
        // "NoteID" extra.
        assertEquals(101, shadowOf(list).resultCode)
        val noteId = shadowOf(list).resultIntent.getStringExtra("NoteID")
        // The server holds exactly one note with that id, and its MaterialID is the bean's
        // materialID.
        assertEquals("F-Q2", server.records("notes").single { it.get("NoteID").asString == noteId }.get("MaterialID").asString)
        takeNote(host, paper, "听力先看选项")
        takeNote(host, homework, "先读题干")

        // With isThirdBuild false, this list is the user's whole note list, not one source's list,
        // so all three notes appear.
        AINoteManager.launcherNoteListActivity(host, NoteBuildParamsBean().apply { isThirdBuild = false })
        val mine = Robolectric.buildActivity(NoteListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val items = mine.findViewById<ListView>(R.id.NoteList)
        waitFor { items.adapter.count == 3 }
        // newest first: the homework, the paper and the wrong question, each shown again on its own screen
        listOf<(AppCompatActivity) -> Boolean>(
            { it.findViewById<TextView>(R.id.TvQuesInfor).isShown && TaskManager().getCurrentIndex(it.supportFragmentManager) == Triple(0, 1, 0) },
            { it.findViewById<TextView>(R.id.TvPaperName).text.startsWith("大学英语四级提分卷") && TaskManager().getCurrentIndex(it.supportFragmentManager) == Triple(1, 1, 0) },
            { (it.supportFragmentManager.findFragmentByTag("f0") as? WrongFragmentForNote)?.mWrongQuesDetail?.quesID == "F-Q2" },
        ).forEachIndexed { row, shown ->
            items.performItemClick(null, row, 0)
            // Tapping a row opens AINoteEditActivity for a result; its content loads from the
            // server before the source link is used.
            val edit = Robolectric.buildActivity(AINoteEditActivity::class.java, shadowOf(mine).nextStartedActivityForResult.intent).setup().get()
            waitFor { edit.findViewById<EditText>(R.id.NoteContent).text.isNotEmpty() }
            edit.findViewById<TextView>(R.id.NoteSource).performClick()
            val source = shadowOf(edit).nextStartedActivity
            // The source link's intent names the screen of the noted question. The cast lets each
            // row open a different activity class.
            val screen = Robolectric.buildActivity(Class.forName(source.component!!.className) as Class<AppCompatActivity>, source).setup().get()
            // Each predicate matches its row by index: a task screen at a given index from
            // TaskManager, a paper screen titled with the paper's name, or the wrong-question
            // fragment "f0" holding question F-Q2.
            waitFor { shown(screen) }
        }
    }

    @Test
    fun aNoteThatIsNotTheUsersIsNeitherShownNorSaved() {
        // An empty bean and a note id that the server has no record for.
        val intent = Intent().putExtra("params", NoteBuildParamsBean()).putExtra("NoteID", "N-404")
        val edit = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() == "笔记不存在" }
        edit.findViewById<Button>(R.id.NoteSave).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "笔记保存失败" }
        // A failed save keeps the editor open and writes nothing to the server.
        assertTrue(!edit.isFinishing && server.records("notes").none { it.get("NoteID").asString == "N-404" })
    }
}
