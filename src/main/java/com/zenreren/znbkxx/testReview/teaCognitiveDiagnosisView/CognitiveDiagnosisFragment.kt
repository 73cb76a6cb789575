/*
 * Shows a teacher's cognitive diagnosis for one class level, or for one student in it, in two
 * side-by-side panels hosted as child fragments. load fetches the diagnosis for the current
 * CourseClassID and stuID and stores it in the shared info. It then refreshes the level lists, the
 * class name and the title, and asks both panels to refresh. The level and student pickers change
 * CourseClassID or stuID and call load again, so every pick leads to a new request and a full
 * redraw. The student picker needs info, so it does nothing until the first load has succeeded.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.cognitiveNet.retrofit.CognitiveService
import com.zenreren.znbkk.base.cognitiveNet.retrofit.appUserInfor.ExtData
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.async
import com.zenreren.znbkk.base.utils.bindLifeCycle
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.FragmentCognitiveDiagnosisViewBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.dialog.LevelAdapter
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.dialog.StudentAdapter
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.parentFragment.ClassCognitiveDetailsFragment
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.parentFragment.ClassTeachingManagementFragment
import org.koin.android.ext.android.inject

/**
 * The teacher's class diagnosis: the class (level) and student pickers over the class's teaching
 * management and cognitive details, both refreshed with each answer.
 */
class CognitiveDiagnosisFragment : Fragment() {
    /**
     * info is shared through the companion: CognitivePanelFragment.showDataView reads it, and load
     * overwrites it only on a successful answer, so a failed request leaves the last data in
     * place.
     */
    companion object {
        /** The last answer, which the panels show. */
        var info: ClassCognitiveInfo? = null
    }

    private lateinit var binding: FragmentCognitiveDiagnosisViewBinding
    private val service: CognitiveService by inject()
    private val management = ClassTeachingManagementFragment()
    private val details = ClassCognitiveDetailsFragment()
    /**
     * Sent with every load. It starts empty and is set to empty again on a level change, so a
     * request after a level switch never carries a student picked under the previous level.
     */
    private var stuID = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCognitiveDiagnosisViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The panel containers are built in code and given ids from R, so the child fragment
        // transaction can find them by id.
        val left = FrameLayout(requireContext()).apply { id = R.id.classManagementPanel }
        val right = FrameLayout(requireContext()).apply { id = R.id.classDetailsPanel }
        binding.LayoutCd.addView(ScrollView(requireContext()).apply {
            addView(LinearLayout(context).apply {
                // A width of 0 with weight 1f on both panels splits the row in half, whatever the
                // panels hold.
                addView(left, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(right, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            })
        })
        // This runs after the containers are in the view tree, because the transaction looks them
        // up by id when it executes.
        childFragmentManager.beginTransaction().replace(left.id, management).replace(right.id, details).commit()

        binding.TvClassName.setOnClickListener {
            // A new adapter and dialog are made on each tap, so the list always reflects the level
            // lists from the latest load.
            val adapter = LevelAdapter(requireContext())
            val dialog = picker(adapter)
            adapter.setSwitchLevelListener(object : LevelAdapter.OnClickSwitchListener {
                override fun onCheckIndex(pos: Int) {
                    // pos indexes both sysLevelIdList and sysLevelNameList, which load builds from
                    // the same Levels list in the same order, so the ID and the name belong to the
                    // same level.
                    UserInfoBean.CourseClassID = UserInfoBean.sysLevelIdList[pos]
                    UserInfoBean.CourseClassName = UserInfoBean.sysLevelNameList[pos]
                    stuID = ""
                    dialog.dismiss()
                    load()
                }
            })
        }
        binding.IvStudentList.setOnClickListener {
            // Before the first successful load, info is null and the tap returns without a dialog.
            val students = info?.Students ?: return@setOnClickListener
            val adapter = StudentAdapter(requireContext(), students)
            val dialog = picker(adapter)
            adapter.setSwitchSolutionListener(object : StudentAdapter.OnClickSwitchSolutionListener {
                override fun onCheckIndex(pos: Int) {
                    // pos is used as an index into classStuInfo of the same students object the
                    // adapter was built from.
                    stuID = students.classStuInfo[pos].stuID
                    dialog.dismiss()
                    load()
                }
            })
        }
        load()
    }

    /**
     * Returns the dialog already shown, so the pick listener can dismiss it.
     */
    private fun picker(adapter: RecyclerView.Adapter<*>) = Dialog(requireContext()).apply {
        setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
        show()
    }

    private fun load() {
        service.getClassCognitiveInfo(CurrentUser.Token, CurrentUser.UserID, UserInfoBean.CourseClassID, stuID)
            .async()
            .bindLifeCycle(this)
            .subscribe({
                // On any code other than 1, only a toast is shown; info, the lists and both panels
                // keep their previous state.
                if (it.code != 1) {
                    Toaster.showShort(it.message)
                    return@subscribe
                }
                info = it.data
                // Both lists are rebuilt from every answer, replacing the previous level's entries
                // rather than adding to them.
                UserInfoBean.sysLevelIdList = ArrayList(it.data.Levels.map { level -> level.ID })
                UserInfoBean.sysLevelNameList = ArrayList(it.data.Levels.map { level -> level.Name })
                ExtData.CourseLevelName = UserInfoBean.CourseClassName
                binding.TvClassName.text = UserInfoBean.CourseClassName
                // If a student in the answer has the current stuID, the title becomes that
                // student's name plus "的认知诊断"; otherwise it is the class title.
                binding.TvCognitiveTitle.text = it.data.Students.classStuInfo.find { stu -> stu.stuID == stuID }
                    ?.let { stu -> stu.stuName + "的认知诊断" } ?: "班级认知诊断"
                // The panels are refreshed only after info has been replaced, so they read the new
                // answer.
                management.refreshDataView()
                details.refreshDataView()
            }, { Toaster.showShort(it.message) })
    }
}
