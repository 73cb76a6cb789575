/*
 * Koin builds each single once, on its first request. get() inside MarkRepo resolves the
 * MarkService single, and every MarkViewModel receives that one shared MarkRepo. ONEONONE_URL is
 * read only at the first build.
 */
package com.zenreren.znbkk.base.networkRequest

import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.remote.MarkService
import com.zenreren.znbkk.base.networkRequest.repo.MarkRepo
import com.zenreren.znbkk.base.networkRequest.viewModel.MarkViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** MarkService (each call routed by its urlName header), MarkRepo and MarkViewModel. */
val markModule = module {
    single {
        ZnbkRetrofitClient.getService(MarkService::class.java, URLConstant.ONEONONE_URL, MoreBaseUrlInterceptor())
    }
    single { MarkRepo(get()) }
    viewModel { MarkViewModel(get()) }
}
