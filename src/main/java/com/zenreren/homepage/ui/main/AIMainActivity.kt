package com.zenreren.homepage.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.memberVip.helper.VipHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.englishtrain.view.activity.EnglishTrainResFolderActivity
import com.zenreren.homepage.R
import com.zenreren.homepage.module.PersonConfig
import com.zenreren.homepage.ui.main.personalCenter.PersonFragment
import com.zenreren.publiclib.constants.HttpConnectionConstants
import com.zenreren.wordtrian.ui.create.WordTrainCreateActivity
import com.zenreren.znbkxx.outSchool.fragment.AiOfflineFragment
import com.zenreren.znbkxx.outSchool.route.NewAiOnlineFragmentServiceImpl
import com.zenreren.znbkxx.outSchool.route.PersonalTrainFragmentServiceImpl
import com.zenreren.znbkxx.stuanalysis.activity.DiagnosisStuActivity
import com.zenreren.znbkxx.testReview.examsHomeworkView.ExamsHomeworkListActivity
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitiveDiagnosisFragment
import com.zenreren.znbkxx.wrongques.fragment.WrongQuesReviewActivity

/**
 * The app's main screen: a bottom navigation whose tabs hold the module fragments.
 * Slot 1 is the one PushMessageControlUtils.replaceAITestModel loads the AI test into, so the tabs leave it free.
 */
class AIMainActivity : AppCompatActivity() {

    /** The tabs, in order: a title and the fragment that the tab's slot opens with. */
    private val tabs: List<Pair<String, () -> Fragment>> = listOf(
        "学习模块" to { ModuleListFragment() },
        "AI个性化训练" to { PersonalTrainFragmentServiceImpl().newInstance() },
        "AI一对一" to { NewAiOnlineFragmentServiceImpl().getNewAiOnlineFragment() },
        "AI离线试卷" to { AiOfflineFragment() },
    ) + listOfNotNull(("班级诊断" to { CognitiveDiagnosisFragment() }).takeIf { CurrentUser.UserType == 1 }) +
        listOfNotNull(("我的" to { PersonFragment.newInstance().also { loadConfig(it) } }).takeIf { CurrentUser.UserType == 2 })

    /** Fetches the user's config off the main thread, then rebuilds [fragment]'s view, whose initView shows it. */
    private fun loadConfig(fragment: PersonFragment) = Thread {
        val config = PersonConfig.load(this)
        runOnUiThread {
            fragment.setConfig(config)
            if (fragment.isAdded) {
                supportFragmentManager.beginTransaction().detach(fragment).commitNowAllowingStateLoss()
                supportFragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss()
            }
        }
    }.start()

    /** The module slot (and item id) of the tab at [order]: every tab after the first skips slot 1. */
    private fun slot(order: Int) = if (order == 0) 0 else order + 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_activity_main)
        val navigation = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        tabs.forEachIndexed { order, tab -> navigation.menu.add(0, slot(order), order, tab.first) }
        navigation.setOnNavigationItemSelectedListener { item ->
            val slot = item.itemId
            loadModuleFragment(slot, supportFragmentManager.findFragmentByTag(slot.toString()) ?: tabs[item.order].second())
            true
        }
        // A turned or restored screen gets its tabs back from the fragment manager.
        if (savedInstanceState == null) loadModuleFragment(0, tabs[0].second())
        VipHelper.init(this, this)
    }

    /** Shows [fragment] in module slot [index] (its tag), in place of what the slot held, and hides the other slots. */
    fun loadModuleFragment(index: Int, fragment: Fragment) {
        val tag = index.toString()
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== fragment && it.tag?.toIntOrNull() != null }.forEach {
            if (it.tag == tag) transaction.remove(it) else transaction.hide(it)
        }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.moduleContainer, fragment, tag)
        transaction.commitNowAllowingStateLoss()
    }

    /** One row for each module whose entry screen nothing else in the app starts. */
    class ModuleListFragment : Fragment() {
        private val modules: List<Pair<String, (Activity) -> Unit>> = listOf(
            "学情诊断" to { it.startActivity(Intent(it, DiagnosisStuActivity::class.java)) },
            "单词训练" to { WordTrainCreateActivity.launch(it) },
            "口语训练" to { EnglishTrainResFolderActivity.launch(it) },
            "考辅作业" to { ExamsHomeworkListActivity.launch(it, "考辅作业", "") },
            "薄弱点复习" to { ExamsHomeworkListActivity.launch(it, "薄弱点复习", "") },
            "错题本" to { it.startActivity(Intent(it, WrongQuesReviewActivity::class.java).putExtra("CNT_URL", HttpConnectionConstants.wrongProblemUrl)) },
        )

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ListView(inflater.context).apply {
                id = R.id.moduleList
                adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, modules.map { it.first })
                setOnItemClickListener { _, _, position, _ -> modules[position].second(requireActivity()) }
            }
    }
}
