/*
 * Declares the Retrofit GET endpoints that PersonalRepo calls: every method takes the query map
 * the repo builds, and Retrofit turns each entry into a query parameter using the value's string
 * form. Each call returns an RxJava Single, so no request is sent until it is subscribed, and each
 * subscription makes a new request. Results come back wrapped in either BaseData or BaseResponse,
 * and changing a wrapper type here requires the matching change in PersonalRepo and
 * PersonalViewModel.
 */
package com.zenreren.znbkxx.outSchool.netService

import com.zenreren.znbkk.base.base.BaseResponse
import com.zenreren.znbkk.base.bean.StuGradeForCenterInfo
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkxx.outSchool.bean.ExpInfoBean
import com.zenreren.znbkxx.outSchool.bean.HistoryPaperItemBean
import com.zenreren.znbkxx.outSchool.bean.MakePaperBean
import com.zenreren.znbkxx.outSchool.bean.PaperKlgListBean
import com.zenreren.znbkxx.outSchool.bean.PersonalPaperBriefBean
import com.zenreren.znbkxx.outSchool.bean.TempletBriefBean

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface PersonalService {
    /**
     * Only this endpoint carries the cognition_url header value; the other eight all use 1v1_url.
     */
    @Headers("urlName:cognition_url")
    @GET("RZZD/GetCognitiveGradeForCenter")
    fun getCognitiveGradeForCenter(@QueryMap map: MutableMap<String, Any>): Single<BaseData<StuGradeForCenterInfo>>

    @Headers("urlName:1v1_url")
    @GET("Paper/GetExpInfo")
    fun getExpInfo(@QueryMap map: MutableMap<String, Any>): Single<BaseData<ExpInfoBean>>

    /**
     * The unsubmitted paper ID comes back as a plain String inside BaseResponse.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetUnSubmittedPaperID")
    fun getUnSubmittedPaperID(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<String>>

    @Headers("urlName:1v1_url")
    @GET("PersonalMakePaper/AIMakePaper")
    fun aiMakePaper(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<MakePaperBean>>

    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperBrief")
    fun getPaperBrief(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<PersonalPaperBriefBean>>

    @Headers("urlName:1v1_url")
    @GET("Paper/IsMakePaper")
    fun isMakePaper(@QueryMap map: MutableMap<String, Any>): Single<BaseData<Boolean>>

    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperKlgInfo")
    fun getPaperKlgInfo(@QueryMap map: MutableMap<String, Any>): Single<BaseResponse<PaperKlgListBean>>

    @Headers("urlName:1v1_url")
    @GET("Paper/GetHistoryPaperList")
    fun getHistoryPaperList(@QueryMap map: MutableMap<String, Any>): Single<BaseData<HistoryPaperItemBean>>

    @Headers("urlName:1v1_url")
    @GET("Paper/GetTempletBrief")
    fun getTempletBrief(@QueryMap map: MutableMap<String, Any>): Single<BaseData<TempletBriefBean>>
}
