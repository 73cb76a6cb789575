/*
 * Builds Retrofit service proxies on an OkHttp client preset with two logging interceptors and
 * three-minute connect and read timeouts. getService copies that client, appends any caller
 * interceptors after the loggers, and registers Gson, scalar and RxJava2 adapters before creating
 * the service for the given base URL.
 */
package com.zenreren.znbkk.base.networkRequest

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

abstract class RetrofitClient{
    companion object{
        //默认超时时间3分钟
        private const val TIME_OUT = 180
    }

    /**
     * 设置OKhttpClient相关属性
     *
     * @return OKhttpClient实例
     */
    private val client: OkHttpClient
        get() {
            //OKhttp相关属性设置
            val httpClientBuilder = OkHttpClient.Builder()

            // This is a getter rather than a stored client, so each access builds a fresh
            // OkHttpClient with its own connection pool and dispatcher.
            val loggingInterceptor = HttpLoggingInterceptor()
            //显示日志
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Application interceptors run in the order they are added, so both loggers see the
            // request before any interceptor passed to getService rewrites it, such as a base swap
            // by MoreBaseUrlInterceptor.
            httpClientBuilder.addInterceptor(loggingInterceptor)
                .addInterceptor(LogInterceptor())
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)

            return httpClientBuilder.build()

        }

    /**
     * 创建服务service
     *
     * @param serviceClass Class类型的ServiceApi
     * @param baseUrl      请求前缀
     * @param interceptors 追加在日志之后的拦截器
     * @param <S>          ServiceApi类型
     * @return 一个ServiceApi实例
     */
    fun <S> getService(serviceClass: Class<S>, baseUrl: String, vararg interceptors: Interceptor): S {
        // Retrofit requires a baseUrl with a path to end in a slash and throws
        // IllegalArgumentException otherwise.
        val builder = Retrofit.Builder()
            //添加OKhttp客户端
            .client(client.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build())
            //添加gson转化器
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)

        return builder.build()
            .create(serviceClass)
    }


}
