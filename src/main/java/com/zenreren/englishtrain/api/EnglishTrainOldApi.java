/*
 * Declares Retrofit endpoints that mirror several EnglishTrainApi methods, with the same
 * parameters and response types, but on paths without the Decrypt segment. It also has its own
 * GetTrainLevel path under api/Public. Each call returns an RxJava Observable that sends its
 * request only when subscribed.
 */
package com.zenreren.englishtrain.api;

import com.zenreren.englishtrain.model.ListenChoiceResQues;
import com.zenreren.englishtrain.model.TrainLevel;
import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.model.sources.SingleRecourse;

import io.reactivex.Observable;

import java.util.List;

import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.learningbaselib.data.model.ElectronicResources;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnglishTrainOldApi {

    @GET("api/Public/GetTrainLevel")
    Observable<ApiResponse<List<TrainLevel>>> getTrainLevel(
            @Query("SecCode") String SecCode,
            @Query("LevelID") int LevelID
    );

    /**
     * Shares its query parameters and TrainRecord reply with EnglishTrainApi.getTrainRecord, but
     * targets the StudyPlan path instead of DecryptStudyPlan.
     */
    @GET("FreeStudyCloudApi/StudyPlan/GetTrainRecord")
    Observable<ApiResponse<TrainRecord>> getTrainRecord(
            @Query("ResCode") String ResCode,
            @Query("PlanID") String PlanID
    );

    @POST("FreeStudyCloudApi/StudyPlan/AddListenTrainRecord")
    Observable<ApiResponse<Integer>> addListenTrainRecord(
            @Body TrainRecord trainRecord
    );

    /**
     * The caller's PageIndex and PageSize are forwarded unchanged, and both are sent even when
     * zero.
     */
    @GET("api/Listening/GetTrainRecordInfo")
    Observable<ApiResponse<List<TrainRecord>>> getTrainRecordInfo(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("TrainMode") int TrainMode,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    @GET("api/Listening/GetStudyResInfo")
    Observable<ApiResponse<SingleRecourse>> getStudyResInfo(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode
    );

    @GET("api/Listening/GetLSStudyResInfo")
    Observable<ApiResponse<ListenChoiceResQues>> getLSStudyResInfo(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode
    );

    /**
     * Posts to the listening path only; there are no reading or speaking counterparts in this
     * interface.
     */
    @POST("api/Listening/AddTrainRecordEx")
    Observable<ApiResponse<Integer>> addTrainRecordEx(@Body TrainRecord trainRecord);

    @GET("api/Listening/GetListeningResInfo")
    Observable<ApiResponse<List<ElectronicResources>>> getListeningResInfo(
            @Query("SecCode") String SecCode,
            @Query("LevelID") int LevelID,
            @Query("SkillType") int SkillType,
            @Query("TrainMode") int TrainMode,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );



}
