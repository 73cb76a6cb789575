package com.zenreren.answer.view.xgPaResultView

import android.os.Bundle
import android.view.View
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
        view.visibility = View.INVISIBLE
    }

    fun showResultView() {
        view?.visibility = View.VISIBLE
    }
}
