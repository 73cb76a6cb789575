/*
 * Lists the class's excellent students from TopFour.ExcellentStudents. Each row shows a round head
 * photo, the name and the cognitive index, using the same row layout as the focus students panel.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentA

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ExcellentStudent
import com.zenreren.znbkk.base.utils.ToolsUtils
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemCheckStudentBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitivePanelFragment

/** The class's students doing well. */
class StudentsFocusOnForGoodFragment :
    CognitivePanelFragment<TtAdapterItemCheckStudentBinding, ExcellentStudent>("优秀学生") {
    /**
     * Takes the rows from the ExcellentStudents list inside TopFour, in the order given.
     */
    override fun rows(info: ClassCognitiveInfo) = info.TopFour.ExcellentStudents
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        TtAdapterItemCheckStudentBinding.inflate(inflater, parent, false)

    override fun bind(binding: TtAdapterItemCheckStudentBinding, row: ExcellentStudent) {
        // The photo is loaded from PhotoPath into a round image.
        ToolsUtils.loadRoundImage(requireContext(), binding.IvStudentHeadShot, row.PhotoPath)
        binding.TvStudentName.text = row.StuName
        // A space separates the label from the number, as in "认知指数 91".
        binding.TvItemDescription.text = "认知指数 ${row.Index}"
    }
}
