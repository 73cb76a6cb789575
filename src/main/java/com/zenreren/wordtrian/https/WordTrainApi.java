/*
 * Retrofit endpoints of the word-training service, each returning an RxJava Observable of
 * ApiResponse. The base URL comes from whoever builds the interface; the create presenter uses
 * selfStudyUrl. Login and logout post JSON bodies, the exam list sends UserID as a query
 * parameter, and plan creation posts form fields.
 */
package com.zenreren.wordtrian.https;

import com.zenreren.wordtrian.entity.CreateBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.learningbaselib.data.model.AutoLearningCollection;
import zenreren.com.learningbaselib.data.model.Loginout;

public interface WordTrainApi {
    /** 登记进入模块，返回登录时间 */
    @POST("api/WordTrain/AddLoginSysInfo")
    Observable<ApiResponse<String>> addLoginSysInfo(@Body AutoLearningCollection collection);

    @POST("api/WordTrain/LogoutSysInfo")
    Observable<ApiResponse<Boolean>> logoutSysInfo(@Body Loginout loginout);

    /** 可创建计划的考试，含已掌握单词数和每日单词数的安排 */
    @GET("api/WordTrain/GetCreateExamList")
    Observable<ApiResponse<List<CreateBean>>> getCreateExamList(@Query("UserID") String userID);

    @FormUrlEncoded
    @POST("api/WordTrain/CreatePlan")
    Observable<ApiResponse<Boolean>> createPlan(@Field("UserID") String userID, @Field("ExamTypeCode") String examTypeCode,
                                                @Field("StudyNumOneDay") int studyNumOneDay);
}
