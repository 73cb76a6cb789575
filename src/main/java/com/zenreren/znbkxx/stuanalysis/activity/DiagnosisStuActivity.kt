package com.zenreren.znbkxx.stuanalysis.activity

import com.zenreren.znbkxx.stuanalysis.R
import com.zenreren.znbkxx.stuanalysis.base.BaseVBActivity
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean
import com.zenreren.znbkxx.stuanalysis.databinding.ActivityDiagnosisStuBinding
import com.zenreren.znbkxx.stuanalysis.fragment.StudyDiagnosisFragment
import com.zenreren.znbkxx.stuanalysis.viewmodel.DiagnosisViewModel

class DiagnosisStuActivity : BaseVBActivity<DiagnosisViewModel, ActivityDiagnosisStuBinding>(ActivityDiagnosisStuBinding::inflate) {
    private lateinit var changeGradeBeans:List<ChangeGradeBean>
    private lateinit var currentGradeBean: ChangeGradeBean

    override fun providerVMClass(): Class<DiagnosisViewModel> = DiagnosisViewModel::class.java

    override fun initView() {
        // Both lateinit fields must be assigned before initView runs, or reading them here throws
        // UninitializedPropertyAccessException.
        supportFragmentManager.beginTransaction().add(R.id.fcv, StudyDiagnosisFragment(currentGradeBean,changeGradeBeans)).commit()
    }
}
