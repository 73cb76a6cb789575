/*
 * Exposes PersonalRepo's requests to the UI layer: every method forwards its arguments unchanged
 * to the repo method of the same name and applies the project's async() extension before
 * returning. The Single is returned unsubscribed, so the caller triggers the request and owns its
 * disposal; the class keeps no disposables and does not override onCleared.
 */
package com.zenreren.znbkxx.outSchool.netViewmodel

import androidx.lifecycle.ViewModel

import com.zenreren.znbkk.base.base.BaseResponse
import com.zenreren.znbkk.base.bean.StuGradeForCenterInfo
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.utils.async
import com.zenreren.znbkxx.outSchool.bean.ExpInfoBean
import com.zenreren.znbkxx.outSchool.bean.HistoryPaperItemBean
import com.zenreren.znbkxx.outSchool.bean.MakePaperBean
import com.zenreren.znbkxx.outSchool.bean.PaperKlgListBean
import com.zenreren.znbkxx.outSchool.bean.PersonalPaperBriefBean
import com.zenreren.znbkxx.outSchool.bean.TempletBriefBean
import com.zenreren.znbkxx.outSchool.newRepo.PersonalRepo

import io.reactivex.Single

/**
 * The repo must be supplied by whoever constructs this ViewModel, so a factory or injector has to
 * pass it in; the default no-argument ViewModel factory cannot create this class.
 */
class PersonalViewModel(private var repo: PersonalRepo) : ViewModel() {

    fun getCognitiveGradeForCenter(
        examType: String,
    ): Single<BaseData<StuGradeForCenterInfo>> {

        return repo.getCognitiveGradeForCenter(examType)
            .async()
            .doOnSuccess {
            }
    }

    fun getExpInfo(examType: String): Single<BaseData<ExpInfoBean>> {
        return repo.getExpInfo(examType)
            .async()
            .doOnSuccess {
            }
    }

    fun getUnSubmittedPaperID(examType: String): Single<BaseResponse<String>> {

        return repo.getUnSubmittedPaperID(examType)
            .async()
            .doOnSuccess {
            }
    }

    fun aiMakePaper(examType: String): Single<BaseResponse<MakePaperBean>> {

        return repo.aiMakePaper(examType)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * paperID, fullScore and examType are passed positionally in this order; fullScore stays a
     * String and is sent as-is in the FullScore query parameter.
     */
    fun getPaperBrief(
        paperID: String,
        fullScore: String,
        examType: String,
    ): Single<BaseResponse<PersonalPaperBriefBean>> {

        return repo.getPaperBrief(paperID, fullScore, examType)
            .async()
            .doOnSuccess {
            }
    }

    fun isMakePaper(examType: String): Single<BaseData<Boolean>> {

        return repo.isMakePaper(examType)
            .async()
            .doOnSuccess {
            }
    }

    fun getPaperKlgInfo(
        paperID: String,
        examType: String
    ): Single<BaseResponse<PaperKlgListBean>> {

        return repo.getPaperKlgInfo(paperID, examType)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * pageIndex and pageSize go straight through without range checks, so any paging base or limit
     * is left to the server.
     */
    fun getHistoryPaperList(
        pageIndex: Int,
        pageSize: Int,
        examType: String,
    ): Single<BaseData<HistoryPaperItemBean>> {

        return repo.getHistoryPaperList(pageIndex, pageSize, examType)
            .async()
            .doOnSuccess {
            }
    }

    fun getTempletBrief(
        paperId: String,
        examType: String,
    ): Single<BaseData<TempletBriefBean>> {

        return repo.getTempletBrief(paperId, examType)
            .async()
            .doOnSuccess {
            }
    }
}
