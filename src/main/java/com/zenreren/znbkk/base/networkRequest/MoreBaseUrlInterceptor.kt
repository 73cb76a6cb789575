/*
 * Redirects a request to one of several base URLs, chosen by its "urlName" header; requests
 * without that header pass through unchanged. For a tagged request, the header is removed and its
 * first value picks a base from URLConstant or UserInfoBean. The new URL is then built in one of
 * two ways: either the base's path is put in front of the request path, or setUrl swaps only the
 * scheme, host and port. Some targets also get multipart and AppKey headers, and every redirected
 * request gets Connection: close and a fixed User-Agent before it is passed on.
 */
package com.zenreren.znbkk.base.networkRequest

import android.util.Log
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.net.URLConstant
import com.zenreren.znbkk.base.networkRequest.helper.AesHelp
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class MoreBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Each matched branch must assign this before the rewritten request is built below,
        // because reading it unassigned throws.
        lateinit var newHttpUrl: HttpUrl
        val request = chain.request()
        val url = request.url
        val oldRequestBuilder = request.newBuilder()
        // the "urlName" header selects which base URL the request is redirected to
        val toUrls = request.headers("urlName")


        val intercept: Response
        // Only the first urlName value picks the target, and removeHeader drops every header of
        // that name, so extra values are discarded too.
        if (toUrls.isNotEmpty()) {
            oldRequestBuilder.removeHeader("urlName")
            when (toUrls[0]) {
                "cognition_url" -> {
                    // The !! makes a malformed base URL string throw a NullPointerException here
                    // instead of falling back to the original URL.
                    val newBaseUrl = URLConstant.DIGNOSE_URL.toHttpUrlOrNull()!!
                    newHttpUrl = if (newBaseUrl.pathSegments[0] != "") {
                        HttpUrl.Builder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                            .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                            .encodedQuery(url.encodedQuery)//填充参数
                            .build()
                    } else {
                        setUrl(newBaseUrl, url)
                    }
                }
                "OS" -> {
                    val newBaseUrl =
                        if (URLConstant.getFromSysID() == "P47")
                            URLConstant.WEAK_POINT_REVIEW_URL.toHttpUrlOrNull()!!
                        else
                            URLConstant.KAOFU_URL.toHttpUrlOrNull()!!
                    newHttpUrl = if (newBaseUrl.pathSegments[0] != "") {
                        HttpUrl.Builder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                            .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                            .encodedQuery(url.encodedQuery)//填充参数
                            .build()
                    } else {
                        setUrl(newBaseUrl, url)
                    }
                }
                "english" -> {
                    val newBaseUrl = URLConstant.ENGLISH_URL.toHttpUrlOrNull()!!
                    // Unlike cognition_url and OS, this always prefixes the base path, with no
                    // check for an empty first segment; U11 does the same.
                    newHttpUrl = HttpUrl.Builder()
                        .scheme(newBaseUrl.scheme)
                        .host(newBaseUrl.host)
                        .port(newBaseUrl.port)
                        .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                        .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                        .encodedQuery(url.encodedQuery)//填充参数
                        .build()
                }

                "jcpt" -> {
                    val newBaseUrl = URLConstant.JCPT_BASE_URL.toHttpUrlOrNull()!!
                    // setUrl keeps the request's own path and query and takes only the scheme,
                    // host and port from the base, so any path on the base is ignored.
                    newHttpUrl = setUrl(newBaseUrl, url)
                }

                "SC" -> {
                    val newBaseUrl = URLConstant.WORDS_URL.toHttpUrlOrNull()!!
                    newHttpUrl = setUrl(newBaseUrl, url)
                }
                "U11" -> {
                    val newBaseUrl = URLConstant.U11_URL.toHttpUrlOrNull()!!
                    newHttpUrl = HttpUrl.Builder()
                        .scheme(newBaseUrl.scheme)
                        .host(newBaseUrl.host)
                        .port(newBaseUrl.port)
                        .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                        .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                        .encodedQuery(url.encodedQuery)//填充参数
                        .build()
                    // addHeader appends rather than replaces, so any Content-Type already on the
                    // request stays alongside this one.
                    oldRequestBuilder.addHeader(
                        "Content-Type",
                        "multipart/form-data"
                    )
                    //获取appKey 并做相关处理
                    var appKey: String = AesHelp().AppKeyEncrypt(
                        UserInfoBean.BucketName,
                        UserInfoBean.timeSpan
                    )!!
                    // OkHttp rejects header values that contain newline characters, so any in the
                    // encrypted key are removed before it is set as the AppKey header.
                    appKey = appKey.replace("\n", "")
                    oldRequestBuilder.addHeader("AppKey", appKey)
                }

                "rzzd" -> {
                    val newBaseUrl = URLConstant.DIGNOSE_URL.toHttpUrlOrNull()
                    // Only the scheme, host and port come from the base; its path is not used, and
                    // the request path and query are copied over.
                    newHttpUrl = HttpUrl.Builder()
                        .scheme(newBaseUrl!!.scheme)
                        .host(newBaseUrl.host)
                        .port(newBaseUrl.port)
                        .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                        .encodedQuery(url.encodedQuery)//填充参数
                        .build()
                }

                "wrong" -> {
                    val newBaseUrl = UserInfoBean.CNT_URL.toHttpUrlOrNull()!!

                    // When the request has a query, the first five characters of its path are cut
                    // instead of just the leading slash. For example, /abcd/list becomes list and
                    // is appended after the base path. Without a query, only the slash is cut.
                    newHttpUrl =
                        if (newBaseUrl.pathSegments[0] != "") {
                            if (url.encodedQuery.isNullOrEmpty()) {
                                HttpUrl.Builder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                                    .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                                    .build()
                            } else {
                                HttpUrl.Builder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                                    .addPathSegments(url.encodedPath.substring(5))//添加解析的路径
                                    .encodedQuery(url.encodedQuery)//填充参数
                                    .build()
                            }
                        } else {
                            setUrl(newBaseUrl, url)
                        }

                }
                "wrongPicture" -> {
                    val newBaseUrl = UserInfoBean.CNT_URL.toHttpUrlOrNull()!!
                    // Follows the same URL rule as "wrong", and also adds the multipart
                    // Content-Type and AppKey headers that U11 sets.
                    newHttpUrl =
                        if (newBaseUrl.pathSegments[0] != "") {
                            if (url.encodedQuery.isNullOrEmpty()) {
                                HttpUrl.Builder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                                    .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                                    .build()
                            } else {
                                HttpUrl.Builder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                                    .addPathSegments(url.encodedPath.substring(5))//添加解析的路径
                                    .encodedQuery(url.encodedQuery)//填充参数
                                    .build()
                            }
                        } else {
                            setUrl(newBaseUrl, url)
                        }
                    oldRequestBuilder.addHeader("Content-Type", "multipart/form-data")
                    //获取appKey 并做相关处理
                    var appKey: String = AesHelp().AppKeyEncrypt(
                        UserInfoBean.BucketName,
                        UserInfoBean.timeSpan
                    )!!
                    appKey = appKey.replace("\n", "")
                    oldRequestBuilder.addHeader("AppKey", appKey)
                }
                "1v1_url" -> {
                    val newBaseUrl = URLConstant.ONEONONE_URL.toHttpUrlOrNull()!!
                    // Both inner branches build the same URL shape and differ only in whether
                    // encodedQuery is set; a request without a query ends up with none either way.
                    newHttpUrl =
                        if (newBaseUrl.pathSegments[0] != "") {
                            if (url.encodedQuery.isNullOrEmpty()) {
                                HttpUrl.Builder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                                    .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                                    .build()
                            } else {
                                HttpUrl.Builder()
                                    .scheme(newBaseUrl.scheme)
                                    .host(newBaseUrl.host)
                                    .port(newBaseUrl.port)
                                    .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                                    .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                                    .encodedQuery(url.encodedQuery)//填充参数
                                    .build()
                            }
                        } else {
                            setUrl(newBaseUrl, url)

                        }
                    Log.e("MoreBaseUrlInterceptor", "newHttpUrl=======$newHttpUrl")
                }
                "1v1", "base" -> {
                    // "1v1" and "base" share the ONEONONE_URL base and use the same
                    // prefix-or-setUrl rule as cognition_url.
                    val newBaseUrl = URLConstant.ONEONONE_URL.toHttpUrlOrNull()!!
                    newHttpUrl = if (newBaseUrl.pathSegments[0] != "") {
                        HttpUrl.Builder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .addPathSegments(newBaseUrl.encodedPath.substring(1))//添加新的前缀
                            .addPathSegments(url.encodedPath.substring(1))//添加解析的路径
                            .encodedQuery(url.encodedQuery)//填充参数
                            .build()
                    } else {
                        setUrl(newBaseUrl, url)
                    }
                }
                else -> {
                }

            }
            // These two headers are added to every redirected request, whatever the urlName value,
            // while untagged requests below get neither.
            oldRequestBuilder.addHeader("Connection", "close")
            oldRequestBuilder.addHeader("User-Agent", "android")
            // The rewritten URL replaces the original one, and the method, body and remaining
            // headers carry over from the original builder.
            intercept = chain.proceed(oldRequestBuilder.url(newHttpUrl).build())
        } else {
            intercept = chain.proceed(request)
        }

        return intercept

    }

    private fun setUrl(baseURL: HttpUrl, mUrl: HttpUrl): HttpUrl {
        val url = mUrl.newBuilder()
            .scheme(baseURL.scheme)
            .host(baseURL.host)
            .port(baseURL.port)
            .build()
        Log.e("setUrlAAA", "url===========$url")
        return url
    }
}
