/*
 * Logs each HTTP exchange that passes through it. The request is forwarded down the chain, the
 * whole response body is buffered and read as text, and then the body, the elapsed time and, for
 * POST form bodies, the form fields are written to the Android debug log. The response returned is
 * the one from the chain, and logging happens after the call without consuming its body.
 */
package com.zenreren.znbkk.base.networkRequest

import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LogInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request
        val original = chain.request()

        request = original.newBuilder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .build()
        // The clock spans both the proceed call and the buffering of the full body, so the logged
        // duration includes reading the whole response.
        val startTime = System.currentTimeMillis()
        //发送请求获取响应
        val response = chain.proceed(chain.request())
        var content = ""
        val responseBody = response.body
        if (responseBody != null) {

            val source = responseBody.source()

            source.request(Long.MAX_VALUE) // Buffer the entire body.

            val buffer = source.buffer

            var charset: Charset = Charset.forName("UTF-8")
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    charset = contentType.charset(Charset.forName("UTF-8"))!!
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()

                }
            }
            // Reading a clone leaves the buffered bytes in the source for the caller. The charset
            // stays UTF-8 when the content type names none or names one that is unsupported.
            content = buffer.clone().readString(charset)
        }
        val endTime = System.currentTimeMillis()
        val duration = endTime - startTime  //请求耗时

        if ("POST" == request.method) {
            val sb = StringBuilder()
            if (request.body is FormBody) {
                val body = request.body as FormBody

                // Names and values are logged in encoded form, joined by commas. For example,
                // fields a=1 and b=2 are logged as RequestParams:{a=1,b=2}.
                for (i in 0 until body.size) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",")
                }
                // drop the trailing comma
                if (sb.isNotEmpty()) {
                    sb.delete(sb.length - 1, sb.length)
                }
                Log.d(TAG, "| RequestParams:{$sb}")
            }
        }

        Log.d(TAG, "| Response:$content")
        Log.d(TAG, "----------End:" + duration + "毫秒" + "----------")
        // The caller receives the original body, whose buffered bytes remain unread in its source.
        return response
    }

    companion object {
        var TAG = "LogInterceptor"
    }

}
