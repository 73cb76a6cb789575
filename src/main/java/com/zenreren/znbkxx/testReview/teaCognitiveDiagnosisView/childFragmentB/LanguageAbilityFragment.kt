/*
 * Lists the language ability items from LanguageAbility, each with its name and value in two text
 * views of one row.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.CognitiveItem
import com.zenreren.znbkxx.testReview.databinding.TtAdapterItemReportGrammarChildBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.CognitivePanelFragment

/** Listening, reading, writing and the whole: the right rates. */
class LanguageAbilityFragment : CognitivePanelFragment<TtAdapterItemReportGrammarChildBinding, CognitiveItem>("语言能力") {
    /**
     * Takes the rows in the order the answer gives them.
     */
    override fun rows(info: ClassCognitiveInfo) = info.LanguageAbility
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = TtAdapterItemReportGrammarChildBinding.inflate(inflater, parent, false)

    /**
     * Name goes to the first column and Value to the second, shown as given.
     */
    override fun bind(binding: TtAdapterItemReportGrammarChildBinding, row: CognitiveItem) {
        binding.TvC1.text = row.Name
        binding.TvC2.text = row.Value
    }
}
