/*
 * Robolectric tests that drive the speaking module from AIMainActivity against a StandInServer,
 * whose address reaches the app through the AddressOperater.SETTING system property. Screens are
 * chained by taking the intent each activity started and building the next activity from it.
 * Asynchronous answers are awaited with waitUntil, which runs main-looper work between checks.
 * Results are read from two sides: views on screen and the JSON records that the server keeps
 * under "speaking".
 */
package com.zenreren.englishtrain

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.memberVip.VipManager
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.englishtrain.ui.speech.audio.preiview.SpeechTrainAudioPreviewActivity
import com.zenreren.englishtrain.ui.speech.audio.train.SpeechTrainArticleDetailsActivity
import com.zenreren.englishtrain.ui.speech.audio.train.SpeechTrainAudioDetailsActivity
import com.zenreren.englishtrain.ui.speech.audio.train.article.ArticleAudioTrainFragment
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainReadingStateFragment
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainRecordingStateFragment
import com.zenreren.englishtrain.ui.speech.audio.train.oneSentence.state.OneSentenceTrainResultStateFragment
import com.zenreren.englishtrain.view.activity.EnglishTrainResFolderActivity
import com.zenreren.englishtrain.view.activity.EnglishTrainResourceSecondListActivity
import com.zenreren.homepage.ui.main.AIMainActivity
import com.zenreren.publiclib.constants.UserInfoConstants
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** The speaking module from the start's module list, against the stand-in server and the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class EnglishTrainTest {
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
     * The server and the static term outlive a single test, so records and memberships are
     * cleared. This lets single() count only this test's submissions and makes each test start as
     * a non-member unless it calls makeMember.
     */
    @Before
    fun forgetEarlierTests() {
        server.records("speaking").clear()
        server.records("members").clear()
        UserInfoConstants.term = null
    }

    /**
     * Each round runs queued main-looper work, then sleeps 20 ms for background threads; after 10
     * s the final check fails with what as its message.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        // Consumes the next recorded started intent and builds the named activity from it, so its
        // extras pass through; a missing intent fails the class-name assertion instead of
        // throwing.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun rows(activity: Activity): RecyclerView = activity.findViewById(R.id.recycler_view)

    private fun row(activity: Activity, position: Int): View {
        val list = rows(activity)
        // Measuring at exactly 1080 by 4000 px and laying out binds view holders for the rows that
        // fit; the !! throws when the position has no bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun names(activity: Activity) = (0 until rows(activity).adapter!!.itemCount).map { text(row(activity, it), R.id.tv_res_name) }

    /** From the start's module list to the speaking folders, with the membership loaded. */
    private fun openFolders(): EnglishTrainResFolderActivity {
        // Cleared so that the wait below can end only on the membership this start loads.
        VipManager.memberInfoBeanList = null
        val main = Robolectric.buildActivity(AIMainActivity::class.java).setup().get()
        waitUntil("membership loaded") { VipManager.memberInfoBeanList != null }
        val modules = main.findViewById<ListView>(com.zenreren.homepage.R.id.moduleList)
        // The module row is found by its label text rather than a fixed index, and it is clicked
        // with a null view.
        val index = (0 until modules.adapter.count).first { modules.adapter.getItem(it) == "口语训练" }
        modules.performItemClick(null, index, 0)
        val folders = next(main, EnglishTrainResFolderActivity::class.java).get()
        // Two folders are expected: position 0 is open to everyone, and position 1 carries the
        // member flag, as aNonMemberIsStoppedAtALockedFolder checks.
        waitUntil("folders shown") { rows(folders).adapter!!.itemCount == 2 }
        return folders
    }

    private fun openFolder(folders: Activity, position: Int): ActivityController<EnglishTrainResourceSecondListActivity> {
        row(folders, position).performClick()
        return next(folders, EnglishTrainResourceSecondListActivity::class.java)
    }

    /**
     * Picks a button of the latest dialog by its DialogInterface constant, then idles the main
     * looper so that work posted by the click has run.
     */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun record(article: Activity) {
        shadowOf(article.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val button = article.findViewById<View>(R.id.tv_recording)
        val now = SystemClock.uptimeMillis()
        // A DOWN and then an UP at view-local 0,0, 300 ms apart both in event time and by a real
        // sleep, make one held press; the wait then needs the result panel rl_result to be
        // visible.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Thread.sleep(300)
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitUntil("scores shown") { article.findViewById<View>(R.id.rl_result).visibility == View.VISIBLE }
    }

    private fun openArticle(list: Activity, position: Int): SpeechTrainArticleDetailsActivity {
        // The convert area inside the row opens the article screen; a click on the row itself
        // opens the preview, as the sentence test shows.
        row(list, position).findViewById<View>(R.id.rl_convert).performClick()
        val article = next(list, SpeechTrainArticleDetailsActivity::class.java).get()
        waitUntil("article loaded") { text(article.window.decorView, R.id.tv_article).isNotEmpty() }
        return article
    }

    @Test
    fun practisesATeacherArticleSubmitsAndTheListShowsAndSortsTheNewScore() {
        val app = RuntimeEnvironment.getApplication()
        // A value is stored under currentUserTerm before the start; the Term assertion below
        // compares the submission with UserInfoConstants.term, which forgetEarlierTests nulled.
        app.getSharedPreferences(app.packageName, 0).edit().putString("currentUserTerm", "2000-200101").commit() // an earlier run's term
        val list = openFolder(openFolders(), 0)
        // Folder 0 needs no membership and lists three teacher resources; position 1 of it is
        // opened as an article.
        waitUntil("teacher resources") { rows(list.get()).adapter!!.itemCount == 3 }
        val article = openArticle(list.get(), 1)
        record(article)
        // The total score shown after recording, parsed as an int, is the value the server record
        // must hold.
        val score = text(article.window.decorView, R.id.tv_total_score).toInt()

        Thread.sleep(600)
        shadowOf(article).clickMenuItem(R.id.menu_submit)
        waitUntil("submitted") { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val saved = server.records("speaking").single()
        assertEquals(score, saved.get("Score").asInt)
        // A submit stores LastProgress -1, whereas leaving by back and saving stores 1, as the
        // last test checks.
        assertEquals(-1, saved.get("LastProgress").asInt)
        assertEquals(UserInfoConstants.term, saved.get("Term").asString)
        assertTrue(saved.get("AnswerMediaPath").asString.startsWith(server.url))
        val missing = saved.getAsJsonArray("MissingWords").map { it.asString }
        // The screen shows "--" when no words are missing and otherwise joins them with ", ", so
        // ["week", "end"] would read "week, end".
        assertEquals(if (missing.isEmpty()) "--" else missing.joinToString(", "), text(article.window.decorView, R.id.tv_word_unread_content))

        // The list is expected to reload after a pause and resume; "The Weekend" is looked up by
        // name because its row position can change, and its tv_score_higher must end with the new
        // score.
        list.pause().resume()
        waitUntil("list refreshed") {
            val rows = names(list.get())
            rows.size == 3 && text(row(list.get(), rows.indexOf("The Weekend")), R.id.tv_score_higher) == "最高得分$score"
        }
        // Clicking tv_grade is expected to sort by score and bring "The Weekend" to the top.
        list.get().findViewById<View>(R.id.tv_grade).performClick()
        waitUntil("sorted by score") { names(list.get()).first() == "The Weekend" }
    }

    @Test
    fun aFolderPagesItsResources() {
        // Folder 1 is locked for non-members, so the membership is made before it is opened.
        server.makeMember("S-0001")
        val list = openFolder(openFolders(), 1).get()
        // Pages hold 10 rows; one load-more adds the eleventh row, and a second autoLoadMore must
        // return false, meaning the layout starts no further load.
        waitUntil("first page") { rows(list).adapter!!.itemCount == 10 }
        list.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil("second page") { rows(list).adapter!!.itemCount == 11 }
        assertTrue(!list.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore())
    }

    @Test
    fun sentenceModeRunsThroughItsStatesAndSubmits() {
        server.makeMember("S-0001")
        val list = openFolder(openFolders(), 1).get()
        waitUntil("resources") { rows(list).adapter!!.itemCount == 10 }
        row(list, 0).performClick()
        val preview = next(list, SpeechTrainAudioPreviewActivity::class.java).get()
        waitUntil("preview loaded") { text(preview.window.decorView, R.id.tv_article) == "Good morning, everyone. Nice to meet you." }
        shadowOf(preview.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        preview.findViewById<View>(R.id.tv_start_train).performClick()
        val train = next(preview, SpeechTrainAudioDetailsActivity::class.java).get()
        waitUntil("sentences loaded") { train.audioTrainListData?.size == 2 }

        // Walks the nested fragments: the fragment in frame_layout_train, its child tagged "f0",
        // then that child's child tagged with the current state number as text, such as "2".
        fun stateFragment() = train.supportFragmentManager.findFragmentById(R.id.frame_layout_train)!!.childFragmentManager.findFragmentByTag("f0")!!
            .childFragmentManager.findFragmentByTag("" + train.currentTrainState)
        // idleFor advances Robolectric's looper clock and runs what falls due, so the checks land
        // at 500, 2500, 5500 and 6500 ms: reading, recording in state 2, a score line, then the
        // result state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(stateFragment() is OneSentenceTrainReadingStateFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(2, train.currentTrainState)
        assertTrue(stateFragment() is OneSentenceTrainRecordingStateFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertTrue(text(stateFragment()!!.requireView(), R.id.tv_state).startsWith("得分"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(stateFragment() is OneSentenceTrainResultStateFragment)
        // The first sentence's score must be positive, and it is kept to compare with the
        // submitted StuScore.
        val score = train.audioTrainListData[0].score
        assertTrue(score > 0)

        // The tools dialog switches the screen to article mode through tv_model_exam and tv_sure,
        // after which frame_layout_train holds an ArticleAudioTrainFragment.
        train.findViewById<View>(R.id.tv_tools).performClick()
        val tools = ShadowDialog.getLatestDialog()
        tools.findViewById<View>(R.id.tv_model_exam).performClick()
        tools.findViewById<View>(R.id.tv_sure).performClick()
        ShadowLooper.idleMainLooper()
        val article = train.supportFragmentManager.findFragmentById(R.id.frame_layout_train) as ArticleAudioTrainFragment
        article.requireView().findViewById<View>(R.id.tv_submit).performClick()
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil("submitted") { server.records("speaking").isNotEmpty() }
        val saved = server.records("speaking").single()
        // This path records StudyMode 1, and the first entry of StuAnswerTrainRecordList must
        // carry the sentence score read above.
        assertEquals(1, saved.get("StudyMode").asInt)
        assertEquals(UserInfoConstants.term, saved.get("Term").asString)
        assertEquals(score, saved.getAsJsonArray("StuAnswerTrainRecordList")[0].asJsonObject.get("StuScore").asInt)
        waitUntil("closed after submit") { train.isFinishing }
    }

    @Test
    fun aNonMemberIsStoppedAtALockedFolder() {
        val folders = openFolders()
        // Without makeMember only folder 1 shows the member flag, and clicking it starts no
        // activity.
        assertEquals(View.GONE, row(folders, 0).findViewById<View>(R.id.tv_vip_flag).visibility)
        assertEquals(View.VISIBLE, row(folders, 1).findViewById<View>(R.id.tv_vip_flag).visibility)
        row(folders, 1).performClick()
        assertNull(shadowOf(folders).nextStartedActivity)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("会员开通暂不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun submitBeforeRecordingAsksForARecordingAndBackWithUnsavedWorkAsksThenSaves() {
        val list = openFolder(openFolders(), 0)
        waitUntil("teacher resources") { rows(list.get()).adapter!!.itemCount == 3 }
        val article = openArticle(list.get(), 0)
        shadowOf(article).clickMenuItem(R.id.menu_submit)
        assertEquals("请先录音", ShadowToast.getTextOfLatestToast())
        Thread.sleep(600)

        record(article)
        // Back with an unsaved recording must keep the activity open and show a dialog; its
        // positive button saves, and then the activity finishes.
        article.onBackPressed()
        assertTrue(!article.isFinishing)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil("saved") { article.isFinishing }
        // single() also proves that the early submit without a recording sent no record; the one
        // saved by back carries LastProgress 1.
        assertEquals(1, server.records("speaking").single().get("LastProgress").asInt)
    }
}
