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
        // The children go into the activity's supportFragmentManager, not a child manager. They
        // live as long as the activity, and each container id must be findable from the activity
        // when the asynchronous commit runs.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.RightLayoutB1, fragmentB1)
            .commit()

        // No panel is added for a B2 slot. Only B1, B3, B4 and B5 are filled.
        fragmentB3 = TypeQuesCorrectRateFragment()
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.RightLayoutB3, fragmentB3)
            .commit()

        fragmentB4 = LanguageAbilityFragment()
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.RightLayoutB4,fragmentB4)
            .commit()

        fragmentB5 = StudyFeatureFragment()
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.RightLayoutB5,fragmentB5)
            .commit()
    }

    private lateinit var fragmentB1: CognitiveVocabularyFragment
    private lateinit var fragmentB3: TypeQuesCorrectRateFragment
    private lateinit var fragmentB4: LanguageAbilityFragment
    private lateinit var fragmentB5:  StudyFeatureFragment

    /**
     * Call this only after initView. Before that, the lateinit fields throw.
     */
    fun refreshDataView() {
        fragmentB1.showDataView()
        fragmentB3.showDataView()
        fragmentB4.showDataView()
        fragmentB5.showDataView()
    }
}
