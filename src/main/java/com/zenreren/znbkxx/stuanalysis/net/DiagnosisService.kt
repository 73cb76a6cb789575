/*
 * Declares three GET requests on the RZZD paths, each taking all of its query parameters as one
 * map and returning a Single of the shared BaseData wrapper. diagnosisModule registers the
 * Retrofit implementation in Koin, and DiagnosisViewModel injects it from there.
 */
package com.zenreren.znbkxx.stuanalysis.net

import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.MoreBaseUrlInterceptor
import com.zenreren.znbkk.base.networkRequest.ZnbkRetrofitClient
import com.zenreren.znbkxx.stuanalysis.bean.ChangeGradeBean
import com.zenreren.znbkxx.stuanalysis.bean.DiagnosisDetailItem
import com.zenreren.znbkxx.stuanalysis.bean.RzzdOverviewInfo
import io.reactivex.Single
import org.koin.dsl.module
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/** The learning-diagnosis calls, on the cognition server. */
interface DiagnosisService {
    /**
     * The urlName header goes out with every request of this interface, where the client's
     * interceptors can read it.
     */
    @Headers("urlName:cognition_url")
    @GET("RZZD/GetStuRzzdOverview")
    fun getStuRzzdOverview(@QueryMap map: MutableMap<String, Any>): Single<BaseData<RzzdOverviewInfo>>

    @Headers("urlName:cognition_url")
    @GET("RZZD/GetStuRzzdDetail")
    fun getStuRzzdDetail(@QueryMap map: MutableMap<String, Any>): Single<BaseData<List<DiagnosisDetailItem>>>

    @Headers("urlName:cognition_url")
    @GET("RZZD/GetStuRzzdGradeList")
    fun getStuRzzdGradeList(@QueryMap map: MutableMap<String, Any>): Single<BaseData<List<ChangeGradeBean>>>
}

val diagnosisModule = module {
    // single makes Koin build the service once, on first injection, with DIGNOSE_URL and a
    // MoreBaseUrlInterceptor, and hand that same instance to every later request for it.
    single { ZnbkRetrofitClient.getService(DiagnosisService::class.java, URLConstant.DIGNOSE_URL, MoreBaseUrlInterceptor()) }
}
