/*
 * Declares the Retrofit GET call for a user's membership list, sending userId as the UserID query
 * parameter.
 */
package com.example.memberVip.api;

import com.example.memberVip.bean.MemberInfoBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import zenreren.com.learningbaselib.data.ApiResponse;

public interface VipApi {
    @GET("api/Vip/GetMemberInfo")
    Observable<ApiResponse<List<MemberInfoBean>>> getVipState(@Query("UserID") String userId);
}
