/*
 * Each public call builds a query map with params, sends it through the injected DiagnosisService,
 * and leaves load to route the reply: a good reply sets the matching LiveData, and anything else
 * sets errorMsg. The detail request reuses the grade and target stored in UserInfoBean instead of
 * taking them as arguments.
 */
package com.zenreren.znbkxx.stuanalysis.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.BaseViewModel
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.net.Constants
import com.zenreren.znbkk.base.utils.async
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean
import com.zenreren.znbkxx.stuanalysis.bean.DiagnosisDetailItem
import com.zenreren.znbkxx.stuanalysis.bean.RzzdOverviewInfo
import com.zenreren.znbkxx.stuanalysis.net.DiagnosisService
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The diagnosis overview and the detail rows of one area; a failed call posts its message to errorMsg. */
class DiagnosisViewModel(application: Application) : BaseViewModel(application), KoinComponent {
    private val service: DiagnosisService by inject()
    /**
     * Every request is kept here so that onCleared can stop replies from reaching the LiveData
     * fields after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()
    val diagnosisInfo = MutableLiveData<RzzdOverviewInfo>()
    val detailList = MutableLiveData<List<DiagnosisDetailItem>>()
    val gradeList = MutableLiveData<List<ChangeGradeBean>>()
    /**
     * All three calls share this field, so an observer can't tell from it alone which request
     * failed.
     */
    val errorMsg = MutableLiveData<String>()

    fun getStuRzzdOverview(zsdArea: String, courseClassID: String?, studyLevel: String?) =
        load(service.getStuRzzdOverview(params(zsdArea, courseClassID, studyLevel)), diagnosisInfo)

    /** The rows of one detail screen, for the grade and target the dashboard last loaded. */
    fun getStuRzzdDetail(zsdArea: String, detailType: String) = load(service.getStuRzzdDetail(
        params(zsdArea, UserInfoBean.RzGradeID, UserInfoBean.RzTargetID).apply { put("DetailType", detailType) }), detailList)

    /** The classes the student has diagnosis data for. */
    fun getStuRzzdGradeList() = load(service.getStuRzzdGradeList(params("C", null, null)), gradeList)

    /**
     * Starts from the map returned by Constants.createParamas(); a null class or level becomes an
     * empty string, so both keys are always sent.
     */
    private fun params(zsdArea: String, courseClassID: String?, studyLevel: String?) = Constants.createParamas().apply {
        put("ZsdArea", zsdArea)
        put("StuID", CurrentUser.UserID)
        put("CourseClassID", courseClassID ?: "")
        put("StudyLevel", studyLevel ?: "")
    }

    private fun <T> load(call: Single<BaseData<T>>, result: MutableLiveData<T>) {
        disposables.add(call.async().subscribe({
            // A reply counts only with code 1 and non-null data, so code 1 with null data also
            // lands in errorMsg, and a null message becomes "". LiveData.value may only be set on
            // the main thread, so async() must deliver its result there.
            if (it.code == 1 && it.data != null) result.value = it.data else errorMsg.value = it.message ?: ""
        }, { errorMsg.value = it.message ?: "" }))
    }

    /**
     * After dispose, the composite disposes anything added later at once, so calls made after
     * clearing never deliver.
     */
    override fun onCleared() = disposables.dispose()
}
