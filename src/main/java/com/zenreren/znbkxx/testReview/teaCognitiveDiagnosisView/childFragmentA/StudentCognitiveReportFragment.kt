/*
 * Lists every student's cognitive report from StuReportList. Each row shows the name, then the
 * index, the predicted score, the class rank and the vocabulary score, each with its Chinese
 * label.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentA

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.StuReportDetailInfo
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemCognitiveReportBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitivePanelFragment

/** Each student's cognitive report: index, predicted score, class rank and vocabulary. */
class StudentCognitiveReportFragment :
    CognitivePanelFragment<TtAdapterItemCognitiveReportBinding, StuReportDetailInfo>("学生认知报告") {
    /**
     * Takes the rows in the order the answer lists them.
     */
    override fun rows(info: ClassCognitiveInfo) = info.StuReportList
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
        TtAdapterItemCognitiveReportBinding.inflate(inflater, parent, false)

    override fun bind(binding: TtAdapterItemCognitiveReportBinding, row: StuReportDetailInfo) {
        binding.LayoutReportContent.Tv1.text = row.StuName
        // Each value label starts with a space, so a CurrentIndex of 85 reads " 认知指数85" next to
        // the name.
        binding.LayoutReportContent.Tv2.text = " 认知指数${row.CurrentIndex}"
        binding.LayoutReportContent.Tv3.text = " 预测分${row.PredictedScore}"
        binding.LayoutReportContent.Tv4.text = " 班级排名${row.ClassRank}"
        binding.LayoutReportContent.Tv5.text = " 词汇${row.VocabularyScore}"
    }
}
