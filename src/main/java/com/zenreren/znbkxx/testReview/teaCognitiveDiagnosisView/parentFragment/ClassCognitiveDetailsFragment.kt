/*
 * Fills four containers of this screen with child fragments and gives the parent one entry point,
 * refreshDataView, that asks all four to redraw their data. initView creates each child, keeps it
 * in a field and commits it into its container; refreshDataView then calls showDataView on those
 * same instances.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.parentFragment

import com.zenreren.znbkk.base.cognitiveBase.BaseFragment
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.TtFragmentClassCognitiveDetailsBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB.CognitiveVocabularyFragment
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB.LanguageAbilityFragment
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB.StudyFeatureFragment
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentB.TypeQuesCorrectRateFragment

class ClassCognitiveDetailsFragment: BaseFragment<TtFragmentClassCognitiveDetailsBinding>() {
    override fun initView() {

        fragmentB1 = CognitiveVocabularyFragment()
        // The children go into this fragment's childFragmentManager. They live as long as this
        // fragment, and each container id must be findable in this fragment's view
        // when the asynchronous commit runs.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.RightLayoutB1, fragmentB1)
            .commit()

        // Each child gets its own transaction, so the four commits are queued separately rather
        // than applied as one.
        fragmentB3 = TypeQuesCorrectRateFragment()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.RightLayoutB3, fragmentB3)
            .commit()

        fragmentB4 = LanguageAbilityFragment()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.RightLayoutB4,fragmentB4)
            .commit()

        fragmentB5 = StudyFeatureFragment()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.RightLayoutB5,fragmentB5)
            .commit()
    }

    /**
     * These are lateinit, so refreshDataView before initView throws; a second initView call makes
     * new children and points the fields at them.
     */
    private lateinit var fragmentB1: CognitiveVocabularyFragment
    private lateinit var fragmentB3: TypeQuesCorrectRateFragment
    private lateinit var fragmentB4: LanguageAbilityFragment
    private lateinit var fragmentB5:  StudyFeatureFragment

    /**
     * Calls the children in the order B1, B3, B4, B5; if one throws, the ones after it are not
     * refreshed.
     */
    fun refreshDataView() {
        fragmentB1.showDataView()
        fragmentB3.showDataView()
        fragmentB4.showDataView()
        fragmentB5.showDataView()
    }
}
