/*
 * Shows three language-ability rows, each a label and a value, in fixed TextView pairs. initData
 * asks for the "LanguageAbility" detail of the given area, defaulting to "C". The observer fills
 * the pairs in list order and toasts errors.
 */
package com.zenreren.znbkxx.stuanalysis.activity

import com.zenreren.znbkxx.stuanalysis.base.BaseVBActivity
import com.zenreren.znbkxx.stuanalysis.databinding.ViewLanguageAbilityBinding
import com.zenreren.znbkxx.stuanalysis.viewmodel.DiagnosisViewModel

/** 语言能力: the student's language score rate beside the class average and the best in the grade. */
class LanguageAbilityActivity :
    BaseVBActivity<DiagnosisViewModel, ViewLanguageAbilityBinding>(ViewLanguageAbilityBinding::inflate) {

    override fun providerVMClass() = DiagnosisViewModel::class.java

    override fun initView() {}

    override fun initData() {
        startLoad()
        viewModel.getStuRzzdDetail(intent.getStringExtra("zsdArea") ?: "C", "LanguageAbility")
    }

    override fun startObserve() {
        viewModel.detailList.observe(this) {
            stopLoad()
            val labels = listOf(binding.textView100, binding.textView101, binding.textView103)
            val values = listOf(binding.tvPersonal, binding.tvClass, binding.tvExcellent)
            // Order decides placement: item 0 goes to tvPersonal, 1 to tvClass, 2 to tvExcellent.
            // With fewer than three items the remaining pairs keep their old text, and extra items
            // are ignored.
            it.take(3).forEachIndexed { i, item ->
                labels[i].text = item.name
                values[i].text = item.value
            }
        }
        viewModel.errorMsg.observe(this) {
            stopLoad()
            // Errors only hide the loader and toast; the text views keep their previous values.
            toast(it)
        }
    }
}
