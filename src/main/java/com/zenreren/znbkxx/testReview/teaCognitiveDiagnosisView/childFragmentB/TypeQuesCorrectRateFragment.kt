/*
 * Lists the right rate of each question type from TypeRateList: the name in the first column and
 * the value in the second.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.CognitiveItem
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemReportGrammarParentBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitivePanelFragment

/** The right rate of each question type. */
class TypeQuesCorrectRateFragment : CognitivePanelFragment<TtAdapterItemReportGrammarParentBinding, CognitiveItem>("题型正确率") {
    /**
     * Takes the rows in the order the answer gives them.
     */
    override fun rows(info: ClassCognitiveInfo) = info.TypeRateList
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = TtAdapterItemReportGrammarParentBinding.inflate(inflater, parent, false)

    /**
     * Name and Value are shown as given, with no formatting.
     */
    override fun bind(binding: TtAdapterItemReportGrammarParentBinding, row: CognitiveItem) {
        binding.TvP1.text = row.Name
        binding.TvP2.text = row.Value
    }
}
