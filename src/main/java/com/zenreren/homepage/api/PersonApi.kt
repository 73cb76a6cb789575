/*
 * Retrofit declarations for the mine page. Every call is a GET that sends the token as a Token
 * query parameter and answers an ApiResponse wrapping the data, which is either the user config or
 * a list of rows.
 */
package com.zenreren.homepage.api

import com.zenreren.homepage.module.ClassInfoBean
import com.zenreren.homepage.module.FavouriteBean
import com.zenreren.homepage.module.FootTraceBean
import com.zenreren.homepage.module.MessageBean
import com.zenreren.homepage.module.PersonConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import zenreren.com.learningbaselib.data.ApiResponse

/** The "mine" page's calls (on the platform's base address). */
interface PersonApi {
    @GET("api/Person/GetUserInfo")
    fun getUserInfo(@Query("Token") token: String): Observable<ApiResponse<PersonConfig>>

    /**
     * ClassIDs is a single query value, so several ids reach the server only as one string joined
     * by the caller.
     */
    @GET("api/Person/GetClassInfo")
    fun getClassInfo(@Query("Token") token: String, @Query("ClassIDs") classIds: String): Observable<ApiResponse<List<ClassInfoBean>>>

    @GET("api/Person/GetFavouriteList")
    fun getFavouriteList(@Query("Token") token: String): Observable<ApiResponse<List<FavouriteBean>>>

    @GET("api/Person/GetFootTrace")
    fun getFootTrace(@Query("Token") token: String): Observable<ApiResponse<List<FootTraceBean>>>

    /**
     * The only call here under the Message path; the others are under Person.
     */
    @GET("api/Message/GetMessageList")
    fun getMessageList(@Query("Token") token: String): Observable<ApiResponse<List<MessageBean>>>
}
