/*
 * Hosts a StudyDiagnosisFragment for the signed-in class and passes it the current grade, the
 * current target and a list of grades that is filled in later. initView builds the current
 * ChangeGradeBean first. It then feeds the view model's gradeList results into the same list
 * object the fragment receives, so the fragment starts with an empty list that grows once the
 * server answers.
 */
package com.zenreren.znbkxx.stuanalysis.activity

import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.stuanalysis.R
import com.zenreren.znbkxx.stuanalysis.base.BaseVBActivity
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean
import com.zenreren.znbkxx.stuanalysis.bean.DataHelper
import com.zenreren.znbkxx.stuanalysis.databinding.ActivityDiagnosisStuBinding
import com.zenreren.znbkxx.stuanalysis.fragment.StudyDiagnosisFragment
import com.zenreren.znbkxx.stuanalysis.viewmodel.DiagnosisViewModel

class DiagnosisStuActivity : BaseVBActivity<DiagnosisViewModel, ActivityDiagnosisStuBinding>(ActivityDiagnosisStuBinding::inflate) {
    private lateinit var changeGradeBeans:List<ChangeGradeBean>
    private lateinit var currentGradeBean: ChangeGradeBean

    override fun providerVMClass(): Class<DiagnosisViewModel> = DiagnosisViewModel::class.java

    override fun initView() {
        // The signed-in class and the stored target; the grades to switch to come from the server.
        val targetID = BaseDataHelper.getCognitiveExamTypeID(this)
        currentGradeBean = ChangeGradeBean().apply {
            gradeID = UserInfoBean.CourseClassID
            grade = UserInfoBean.CourseClassName
            this.targetID = targetID
            target = DataHelper.getTargetName(targetID)
            productType = DataHelper.getProductType(targetID)
        }
        val grades = ArrayList<ChangeGradeBean>()
        changeGradeBeans = grades
        // Each loaded grade takes the current product type before it is appended. A repeated
        // emission appends again rather than replacing earlier entries.
        viewModel.gradeList.observe(this) { list -> grades.addAll(list.onEach { it.productType = currentGradeBean.productType }) }
        viewModel.getStuRzzdGradeList()
        supportFragmentManager.beginTransaction().add(R.id.fcv, StudyDiagnosisFragment(currentGradeBean,changeGradeBeans)).commit()
    }
}
