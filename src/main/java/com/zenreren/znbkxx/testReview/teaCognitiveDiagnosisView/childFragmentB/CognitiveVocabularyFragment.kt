/*
 * Lists the vocabulary knowledge points from VocabularyList, showing each item's name and value on
 * one line of a single text view.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.CognitiveItem
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemReportVocabularyZsdBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitivePanelFragment

/** The vocabulary knowledge points, each with its right rate. */
class CognitiveVocabularyFragment : CognitivePanelFragment<TtAdapterItemReportVocabularyZsdBinding, CognitiveItem>("词汇认知") {
    /**
     * Takes the rows in the order the answer gives them.
     */
    override fun rows(info: ClassCognitiveInfo) = info.VocabularyList
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = TtAdapterItemReportVocabularyZsdBinding.inflate(inflater, parent, false)

    override fun bind(binding: TtAdapterItemReportVocabularyZsdBinding, row: CognitiveItem) {
        // Name and Value are joined with one space, so "动词" with "80%" shows "动词 80%".
        binding.TvZsd.text = "${row.Name} ${row.Value}"
    }
}
