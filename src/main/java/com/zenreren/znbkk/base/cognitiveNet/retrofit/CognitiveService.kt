/*
 * Declares one GET on the cognition server that returns ClassCognitiveInfo inside a BaseData
 * envelope, and a Koin module that builds the service once. The urlName header is read by
 * MoreBaseUrlInterceptor to pick the address.
 */
package com.zenreren.znbkk.base.cognitiveNet.retrofit

import com.zenreren.znbkk.base.cognitiveNet.retrofit.bean.ClassCognitiveInfo
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.MoreBaseUrlInterceptor
import com.zenreren.znbkk.base.networkRequest.ZnbkRetrofitClient
import io.reactivex.Single
import org.koin.dsl.module
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** The teacher's class diagnosis, on the cognition server. */
interface CognitiveService {
    @Headers("urlName:cognition_url")
    @GET("RZZD/GetClassCognitiveInfo")
    fun getClassCognitiveInfo(
        @Query("Token") token: String, @Query("UserID") userID: String,
        @Query("CourseClassID") courseClassID: String, @Query("StuID") stuID: String
    ): Single<BaseData<ClassCognitiveInfo>>
}

/**
 * Koin creates this single on its first get and passes DIGNOSE_URL's value at that moment, so the
 * field must be filled by then.
 */
val cognitiveModule = module {
    single { ZnbkRetrofitClient.getService(CognitiveService::class.java, URLConstant.DIGNOSE_URL, MoreBaseUrlInterceptor()) }
}
