/*
 * Declares the platform's Retrofit endpoints, each answer wrapped in LoginBaseResponse. The two
 * configuration queries return RxJava Observables, while sign-in and token check return Calls that
 * LoginOperate runs synchronously.
 */
package com.zenreren.cpbase.authentication.api;

import com.zenreren.cpbase.authentication.entity.CloudPlatformConfigModel;
import com.zenreren.cpbase.authentication.entity.LoginBaseResponse;
import com.zenreren.cpbase.authentication.entity.UserInfoModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    @GET("api/Platform/GetSubSystemsMainServerBySubjectID")
    Observable<LoginBaseResponse<List<CloudPlatformConfigModel.SystemServerMsgModel>>> getSubSystemsMainServerBySubjectID(
            @Query("Token") String token, @Query("Sign") String sign, @Query("SysIDs") String sysIds,
            @Query("SchoolID") String schoolId, @Query("SubjectID") String subjectId);

    @GET("api/Platform/GetTerm")
    Observable<LoginBaseResponse<CloudPlatformConfigModel.TermModel>> getTerm(
            @Query("Token") String token, @Query("Sign") String sign, @Query("SchoolID") String schoolId);

    @FormUrlEncoded
    @POST("api/Login/Login")
    Call<LoginBaseResponse<UserInfoModel>> login(@Field("LoginName") String loginName);

    /**
     * Data carries the check result as an integer; LoginOperate reads 1 as still valid and treats
     * a missing value as 0.
     */
    @GET("api/Login/TokenCheck")
    Call<LoginBaseResponse<Integer>> tokenCheck(@Query("Token") String token);
}
