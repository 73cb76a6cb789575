/*
 * Shows the personal paper's result through ResultFragment, keeping the view invisible until
 * showResultView fills it from the fetched marking and reveals it.
 */
package com.zenreren.answer.view.xgPaResultView

import android.os.Bundle
import android.view.View
import com.zenreren.answer.model.ConstantBean
import com.zenreren.answer.view.result.ResultFragment

/** The personal paper's result; it stays hidden until showResultView, once the marking is back. */
class XgPaResultFragment : ResultFragment() {
    companion object {
        fun loadFragment(isShowCognition: Boolean) = XgPaResultFragment().apply {
            arguments = Bundle().apply { putBoolean("isShowCognition", isShowCognition) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden even if onCreateView already filled it from an earlier bean.
        view.visibility = View.INVISIBLE
    }

    /** Shows the result of ConstantBean.cognitiveBean, the marking just fetched. */
    fun showResultView() {
        // Must be called after the view is created, since the refresh methods write to views made
        // in onCreateView.
        ConstantBean.cognitiveBean?.let {
            refreshResultScoreView(it)
            refreshResultCognitiveView(it)
            refreshResultAnswerSheetView(it)
        }
        view?.visibility = View.VISIBLE
    }
}
