/*
 * Walks from AIMainActivity's module list into the wrong-question book and the screens reached
 * from it under Robolectric, checking each step against records on a local server that the whole
 * class shares. openType is the usual entry: it clicks the 错题本 module, then one reason row, and
 * returns the WrongQuesActivity it started. page then waits for a pager page to hold its question.
 * next, waitFor, opened and texts come from ScreenTest, and idle is overridden here. Record lists
 * are cleared before each test, and tests that need membership call makeMember first.
 */
package com.zenreren.znbkxx.testReview

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.memberVip.VipManager
import com.google.gson.JsonObject
import com.zenreren.answer.view.paper.PaperFragment
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.note.AINoteEditActivity
import com.zenreren.homepage.ui.main.personalCenter.sub.note.AINoteManager
import com.zenreren.klgcourseware.ui.newKlg.KlgCardMainActivity
import com.zenreren.note.entity.create.NoteBuildParamsBean
import com.zenreren.note.manager.NoteManager
import com.zenreren.note.ui.list.NoteListActivity
import com.zenreren.znbkxx.testReview.aibkTools.JumpActivityHelp
import com.zenreren.znbkxx.testReview.quesFavourite.AibkQuesFavouriteActivity
import com.zenreren.znbkxx.testReview.quesSame.AibkNewSameActivity
import com.zenreren.znbkxx.testReview.quesSame.AibkSameAnalysisActivity
import com.zenreren.znbkxx.testReview.quesSame.AibkSameQuesAnswerSheetActivity
import com.zenreren.znbkxx.testReview.quesWrong.WrongFragment
import com.zenreren.znbkxx.testReview.quesWrong.WrongFragmentForNote
import com.zenreren.znbkxx.testReview.quesWrong.WrongQuesActivity
import com.zenreren.znbkxx.testReview.quesWrong.WrongQuesForNoteActivity
import com.zenreren.znbkxx.testReview.quesWrongTutor.AibkKnowledgeListActivity
import com.zenreren.znbkxx.wrongques.fragment.WrongQuesReviewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** The wrong-question book, its similar-question training, a favourite question and a knowledge point list. */
@RunWith(RobolectricTestRunner::class)
class WrongQuesTest : ScreenTest() {
    /**
     * One server for the whole class, started before the first test and stopped after the last;
     * its URL goes under AddressOperater.SETTING, a JVM-wide system property, so it is cleared
     * again on stop.
     */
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
     * Each named record list is emptied before every test, so favourites, members, training acts,
     * export packs, courseware visits and notes from one test never reach the next.
     */
    @Before
    fun clear() = listOf("favourites", "members", "sameActs", "exportPacks", "zsdCoursewareActs", "notes").forEach { server.records(it).clear() }

    /**
     * Each call runs 20 ms of main-looper time.
     */
    override fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))


    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which defaults to the
     * position, so "f0" is the first page. The wait captures the fragment as it checks and holds
     * until its mWrongQuesDetail is set, so the page returned always has its question.
     */
    private fun page(activity: WrongQuesActivity, index: Int): WrongFragment {
        var page: WrongFragment? = null
        waitFor { (activity.supportFragmentManager.findFragmentByTag("f$index") as? WrongFragment)?.also { page = it }?.mWrongQuesDetail != null }
        return page!!
    }

    /** From the start's module list, the book and then the wrong reading questions of reason B. */
    private fun openType(): WrongQuesActivity {
        // The controller is added to opened so a test can later recreate the last activity built;
        // the wait lets VipManager's member list load first.
        val main = Robolectric.buildActivity(AIMainActivity::class.java).also { opened.add(it) }.setup().get()
        waitFor { VipManager.memberInfoBeanList != null }
        val modules = main.findViewById<ListView>(com.zenreren.homepage.R.id.moduleList)
        // The module row is found by its label rather than a fixed position. performItemClick runs
        // ModuleListFragment's listener, which starts WrongQuesReviewActivity with CNT_URL.
        modules.performItemClick(null, (0 until modules.count).first { modules.getItemAtPosition(it) == "错题本" }, 0)
        val book = next(main, WrongQuesReviewActivity::class.java)
        // The book's first content child is used as its ListView. The wait holds until an adapter
        // is set, and then the row with this exact reason and count label is clicked.
        val rows = book.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        waitFor { rows.adapter != null }
        rows.performItemClick(null, (0 until rows.count).first { rows.getItemAtPosition(it) == "知识点未掌握 · 阅读理解（2题）" }, 0)
        return next(book, WrongQuesActivity::class.java)
    }

    @Test
    fun pagingShowingTheAnswerAndFavouritingAWrongQuestion() {
        // The first page must hold F-Q2 and the second G-Q3, and the child index then reads 阅读理解
        // 2/2. Showing the answer must reveal 正确答案：B and relabel the button 隐藏答案, and collect must
        // post a favourite for G-Q3, the question on screen.
        val wrong = openType()
        assertEquals("F-Q2", page(wrong, 0).quesId)
        wrong.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 1
        assertEquals("G-Q3", page(wrong, 1).quesId)
        assertTrue(texts(wrong.findViewById(R.id.tv_child_index)).single().startsWith("阅读理解 2/2"))
        wrong.findViewById<View>(R.id.btn_show_answer).performClick()
        waitFor({ texts(wrong.window.decorView).toString() }) { texts(wrong.window.decorView).any { it.contains("正确答案：B") } }
        assertEquals("隐藏答案", wrong.findViewById<TextView>(R.id.btn_show_answer).text.toString())
        wrong.findViewById<View>(R.id.btn_collect).performClick()
        waitFor { server.records("favourites").any { it.get("QuesID").asString == "G-Q3" } }
    }

    @Test
    fun aTurnedScreenShowsItsWrongQuestionAgain() {
        openType()
        // Recreating the last opened controller, the WrongQuesActivity's own, must bring back its
        // first page with a working answer button.
        val turned = opened.last().recreate().get() as WrongQuesActivity
        assertEquals("F-Q2", page(turned, 0).quesId)
        turned.findViewById<View>(R.id.btn_show_answer).performClick()
        assertEquals("隐藏答案", turned.findViewById<TextView>(R.id.btn_show_answer).text.toString())
    }

    @Test
    fun trainingOnSimilarQuestionsThroughToTheirAnalysis() {
        // As a member, the page's bottom view must become visible while the blur cover stays
        // INVISIBLE, and the light same-question button must open AibkNewSameActivity.
        server.makeMember("S-0001")
        val wrong = openType()
        val first = page(wrong, 0)
        waitFor { first.requireView().findViewById<View>(R.id.layoutBottomView).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, first.requireView().findViewById<View>(R.id.RlShapeBlurView).visibility)
        first.requireView().findViewById<View>(R.id.BtnSameQuesLight).performClick()
        val same = next(wrong, AibkNewSameActivity::class.java)
        waitFor { same.supportFragmentManager.findFragmentByTag("TaskManagerPaper") != null }
        val paper = same.supportFragmentManager.findFragmentByTag("TaskManagerPaper") as PaperFragment
        val root = same.findViewById<ViewGroup>(R.id.frame_layout)
        // Each page of the PaperFragment is shown in turn and the option tagged B is clicked where
        // there is one; pages without it are skipped. ev_next then ends the paper, and the server
        // must hold exactly one act for F-Q2 with every scoreRate at 1.0.
        paper.pages.indices.forEach { paper.showPage(it, 0); root.findViewWithTag<RadioButton>("B")?.performClick() }
        root.findViewWithTag<View>("ev_next").performClick()
        val sheet = next(same, AibkSameQuesAnswerSheetActivity::class.java)
        val act = server.records("sameActs").single()
        assertEquals("F-Q2", act.get("WrongQuesID").asString)
        assertTrue(act.getAsJsonArray("QuesList").all { (it as JsonObject).get("scoreRate").asDouble == 1.0 })
        waitFor { texts(sheet.window.decorView).contains("错题轻松击破！") }
        // numbered in the order answered, without the wrong question itself
        assertEquals(listOf("F-Q3", "G-Q2", "G-Q3"), JumpActivityHelp.getSameQuesDetail()!!.typeList!![0].quesList!!.map { it.quesID })
        // what the sheet's grid posts for its second cell (the grid gets no layout pass here)
        org.greenrobot.eventbus.EventBus.getDefault().post("2")
        // The analysis screen is built from the intent that the post started; a second of looper
        // time lets it load before BtnFav is tapped.
        val analysis = next(sheet, AibkSameAnalysisActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        analysis.findViewById<View>(R.id.BtnFav).performClick()
        // The favourited question is entry 1 of the list JumpActivityHelp holds, which follows the
        // answer order checked above.
        val second = JumpActivityHelp.getSameQuesDetail()!!.typeList!![0].quesList!![1].quesID
        waitFor { server.records("favourites").any { it.get("QuesID").asString == second } }
        // a note written there opens its question again from 我的笔记
        analysis.findViewById<View>(R.id.BtnNote).performClick()
        // BtnNote opens the note list. Its add button starts the editor class that
        // NoteManager.noteEditActivity names, and saving must finish that editor.
        val notes = next(analysis, NoteListActivity::class.java)
        notes.findViewById<View>(R.id.NoteAdd).performClick()
        val write = next(notes, NoteManager.noteEditActivity)
        write.findViewById<EditText>(R.id.NoteContent).setText("先找关键词")
        write.findViewById<View>(R.id.NoteSave).performClick()
        waitFor { write.isFinishing }
        // The note list opened again through AINoteManager with isThirdBuild false must show
        // exactly the one saved note.
        AINoteManager.launcherNoteListActivity(analysis, NoteBuildParamsBean().apply { isThirdBuild = false })
        val mine = next(analysis, NoteListActivity::class.java)
        val items = mine.findViewById<ListView>(R.id.NoteList)
        waitFor { items.adapter?.count == 1 }
        items.performItemClick(null, 0, 0)
        // The opened note must load its text, and NoteSource must open WrongQuesForNoteActivity
        // with the favourited question on its first page.
        val edit = next(mine, AINoteEditActivity::class.java)
        waitFor { edit.findViewById<EditText>(R.id.NoteContent).text.isNotEmpty() }
        edit.findViewById<View>(R.id.NoteSource).performClick()
        val source = next(edit, WrongQuesForNoteActivity::class.java)
        waitFor { (source.supportFragmentManager.findFragmentByTag("f0") as? WrongFragmentForNote)?.mWrongQuesDetail?.quesID == second }
        // a turned screen builds its page again
        val turned = opened.last().recreate().get() as WrongQuesForNoteActivity
        // The recreated activity must build that page again with the same question and a working
        // answer button.
        waitFor { (turned.supportFragmentManager.findFragmentByTag("f0") as? WrongFragmentForNote)?.mWrongQuesDetail?.quesID == second }
        turned.findViewById<View>(R.id.btn_show_answer).performClick()
        assertEquals("隐藏答案", turned.findViewById<TextView>(R.id.btn_show_answer).text.toString())
    }

    @Test
    fun aFavouriteQuestionOpensAgain() {
        // A favourite for G-Q2 is seeded straight into the server. The favourite screen, launched
        // from a main-activity host, must show text containing "What" and the type name 阅读理解.
        server.records("favourites").add(JsonObject().apply { addProperty("UserID", "S-0001"); addProperty("QuesID", "G-Q2") })
        val host = Robolectric.buildActivity(AIMainActivity::class.java).also { opened.add(it) }.setup().get()
        AibkQuesFavouriteActivity.launch(host, "G-Q2")
        val favourite = next(host, AibkQuesFavouriteActivity::class.java)
        waitFor({ texts(favourite.window.decorView).toString() }) { texts(favourite.window.decorView).any { it.contains("What") } }
        assertEquals("阅读理解", favourite.findViewById<TextView>(R.id.MTvQuesName).text.toString())
    }

    @Test
    fun aKnowledgePointOpensItsCardAndTheStayIsPosted() {
        val host = Robolectric.buildActivity(AIMainActivity::class.java).also { opened.add(it) }.setup().get()
        // Opens the knowledge list for one point with SysID "640"; clicking the parent of its
        // label row starts KlgCardMainActivity.
        AibkKnowledgeListActivity.launch(host, arrayListOf("F-read-detail"), arrayListOf("细节理解"), arrayListOf("F-read-detail"), "640")
        val list = next(host, AibkKnowledgeListActivity::class.java)
        (list.window.decorView.findViewWithText("细节理解").parent as View).performClick()
        next(list, KlgCardMainActivity::class.java)
        // opened holds every controller built, so the list's own controller is the one whose
        // activity is the same object as list. Pausing, stopping and restarting it must post a
        // visit record with this point's name and SysID.
        opened.last { it.get() === list }.pause().stop().restart()
        waitFor { server.records("zsdCoursewareActs").any { it.get("ZSDName").asString == "细节理解" && it.get("SysID").asString == "640" } }
    }

    @Test
    fun exportIsRefusedToANonMember() {
        // A non-member's export must show the membership toast and post no export pack.
        val wrong = openType()
        page(wrong, 0)
        wrong.findViewById<View>(R.id.btn_export).performClick()
        assertEquals("开通会员，即可解锁导出错题功能", ShadowToast.getTextOfLatestToast())
        assertTrue(server.records("exportPacks").isEmpty())
    }

    @Test
    fun aMembersExportIsDownloadedAndShared() {
        // With membership, granted write permission and mounted storage, the export must start a
        // chooser whose EXTRA_INTENT is an ACTION_SEND. Its stream, read through the content
        // resolver, must contain F-Q2.
        server.makeMember("S-0001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val wrong = openType()
        page(wrong, 0)
        wrong.findViewById<View>(R.id.btn_export).performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // chooser and not lost on the next poll.
        waitFor { (chooser ?: shadowOf(wrong).nextStartedActivity.also { chooser = it }) != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val pack = wrong.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        assertTrue(pack, pack.contains("F-Q2"))
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly. runCatching turns a
     * child's NoSuchElementException into a try on the next child, and the return inside it ends
     * the whole search at the first match. Throws if nothing in the tree matches.
     */
    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) {
            runCatching { return getChildAt(i).findViewWithText(text) }
        }
        throw NoSuchElementException(text)
    }
}
