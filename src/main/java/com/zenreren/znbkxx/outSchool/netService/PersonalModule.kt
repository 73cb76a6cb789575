/*
 * Koin module that builds one PersonalService on URLConstant.ONEONONE_URL and one PersonalRepo
 * over it through get(). Each viewModel request creates a PersonalViewModel given that repo.
 */
package com.zenreren.znbkxx.outSchool.netService

import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.MoreBaseUrlInterceptor
import com.zenreren.znbkk.base.networkRequest.ZnbkRetrofitClient
import com.zenreren.znbkxx.outSchool.netViewmodel.PersonalViewModel
import com.zenreren.znbkxx.outSchool.newRepo.PersonalRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** PersonalService (each call routed by its urlName header), PersonalRepo and PersonalViewModel. */
val personalModule = module {
    single {
        ZnbkRetrofitClient.getService(PersonalService::class.java, URLConstant.ONEONONE_URL, MoreBaseUrlInterceptor())
    }
    single { PersonalRepo(get()) }
    viewModel { PersonalViewModel(get()) }
}
