/*
 * Places three child fragments into the LeftLayoutA0, A1 and A2 containers and lets the parent
 * refresh them together through refreshDataView. initView creates and commits each child while
 * storing it in a field, and refreshDataView forwards showDataView to those stored instances.
 */
package com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.parentFragment

import com.zenreren.znbkk.base.cognitiveBase.BaseFragment
import com.zenreren.znbkxx.testReview.R
import com.zenreren.znbkxx.testReview.databinding.TtFragmentClassTeachingManagementBinding
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentA.StudentCognitiveReportFragment
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentA.StudentsFocusOnForBadFragment
import com.zenreren.znbkxx.testReview.teaCognitiveDiagnosisView.childFragmentA.StudentsFocusOnForGoodFragment

class ClassTeachingManagementFragment: BaseFragment<TtFragmentClassTeachingManagementBinding>() {


    override fun initView() {
        // Each initView call makes a new instance, so any earlier child in the container is
        // replaced and its state is not carried over.
        fragmentA0 = StudentsFocusOnForGoodFragment()
        // The children are placed with this fragment's childFragmentManager, replacing any child
        // already in each container, so they follow this fragment's lifecycle. The LeftLayout
        // containers must be in this fragment's view when each commit runs.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.LeftLayoutA0, fragmentA0)
            .commit()

        fragmentA1 = StudentsFocusOnForBadFragment()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.LeftLayoutA1, fragmentA1)
            .commit()

        fragmentA2 = StudentCognitiveReportFragment()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.LeftLayoutA2, fragmentA2)
            .commit()
    }

    /**
     * Being lateinit, these throw if refreshDataView runs before initView has assigned them.
     */
    private lateinit var fragmentA0: StudentsFocusOnForGoodFragment
    private lateinit var fragmentA1: StudentsFocusOnForBadFragment
    private lateinit var fragmentA2: StudentCognitiveReportFragment


    /**
     * Refreshes A0, A1 and A2 in that order, reaching the same objects initView committed.
     */
    fun refreshDataView(){
        fragmentA0.showDataView()
        fragmentA1.showDataView()
        fragmentA2.showDataView()
    }
}
