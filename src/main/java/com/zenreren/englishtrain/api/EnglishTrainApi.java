/*
 * Declares Retrofit endpoints for listening, reading and speaking training, plus a few study-plan
 * and upload calls. A Retrofit instance turns each method into an HTTP request whose relative path
 * is resolved against its base URL. Each method returns an RxJava Observable that sends nothing
 * until it is subscribed, then emits the parsed ApiResponse or ApiSmallResponse. GET methods send
 * every argument as a query parameter, while POST methods serialize a TrainRecord or Loginout as
 * the body with the instance's converter. The interface keeps no state and needs no call order.
 */
package com.zenreren.englishtrain.api;

import com.zenreren.englishtrain.model.Dimension;
import com.zenreren.englishtrain.model.ListenChoiceResQues;
import com.zenreren.englishtrain.model.ResourceFolder;
import com.zenreren.englishtrain.model.TrainLevel;
import com.zenreren.englishtrain.model.TrainLinearChart;
import com.zenreren.englishtrain.model.TrainRecord;
import com.zenreren.englishtrain.model.sources.SingleRecourse;
import com.zenreren.englishtrain.model.sources.Vocabulary;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import zenreren.com.learningbaselib.data.ApiResponse;
import zenreren.com.learningbaselib.data.ApiSmallResponse;
import zenreren.com.learningbaselib.data.model.ElectronicResources;
import zenreren.com.learningbaselib.data.model.Loginout;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface EnglishTrainApi {

    /**
     * Java overloading lets this share its name with the DecryptSpeaking lookup further down,
     * because the parameter lists differ (six arguments here against four there), so the number of
     * arguments picks the endpoint; int arguments such as SkillType are always sent, even when
     * zero.
     */
    @GET("api/DecryptPublic/GetSingleTrainRecord")
    Observable<ApiResponse<TrainRecord>> getEnglishTrainLastRecord(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode,
            @Query("UserID") String UserID,
            @Query("SkillType") int SkillType,
            @Query("RecordID") int RecordID,
            @Query("IsLast") int IsLast
    );

    /**
     * This and the reading call below parse the same ListenChoiceResQues type from different
     * paths, so a change to that model affects both listening and reading introductions.
     */
    @GET("api/DecryptListening/GetChoseAnwserIntrodResInfo")
    Observable<ApiResponse<ListenChoiceResQues>> getChoseAnwserIntrodResInfo(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Level") int Level,
            @Query("ResCode") String ResCode
    );

    @GET("api/DecryptReading/GetIntrodResInfo")
    Observable<ApiResponse<ListenChoiceResQues>> getReadingIntrodResInfo(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Level") int Level,
            @Query("ResCode") String ResCode
    );

    @GET("api/DecryptReading/GetStudyResInfo")
    Observable<ApiResponse<ListenChoiceResQues>> getReadingStudyResInfo(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode
    );

    /**
     * Dictation introductions come back as SingleRecourse, not the ListenChoiceResQues used by the
     * choice-answer call above, so callers must not swap the two.
     */
    @GET("api/DecryptListening/GetDictationIntrodResInfo")
    Observable<ApiResponse<SingleRecourse>> getDictationIntrodResInfo(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Level") int Level,
            @Query("ResCode") String ResCode
    );


    /**
     * Unlike the overload above, this sends no SecCode or SkillType and goes to the
     * DecryptSpeaking path.
     */
    @GET("api/DecryptSpeaking/GetSingleTrainRecord")
    Observable<ApiResponse<TrainRecord>> getEnglishTrainLastRecord(
            @Query("ResCode") String ResCode,
            @Query("UserID") String UserID,
            @Query("RecordID") int RecordID,
            @Query("IsLast") int IsLast
    );

    /**
     * Paging is controlled entirely by the caller: PageIndex and PageSize are passed through to
     * the server unchanged.
     */
    @GET("api/DecryptListening/GetTrainRecordInfo")
    Observable<ApiResponse<List<TrainRecord>>> getTrainRecordInfo(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("TrainMode") int TrainMode,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    /**
     * The listening study info comes in two shapes: this one parses ListenChoiceResQues, while
     * getStudyResInfo below parses SingleRecourse.
     */
    @GET("api/DecryptListening/GetLSStudyResInfo")
    Observable<ApiResponse<ListenChoiceResQues>> getLSStudyResInfo(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode
    );

    @GET("api/DecryptListening/GetStudyResInfo")
    Observable<ApiResponse<SingleRecourse>> getStudyResInfo(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode
    );

    @GET("api/DecryptSpeaking/GetTrainRadarChart")
    Observable<ApiResponse<List<Dimension>>> getTrainRadarChart(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID
    );

    @GET("api/DecryptSpeaking/GetTrainLevel")
    Observable<ApiResponse<List<TrainLevel>>> getTrainLevel(
            @Query("SecCode") String SecCode,
            @Query("LevelID") int LevelID
    );

    /**
     * This and getTrainLinearChartAll hit the same path but send different query sets, and
     * Retrofit parses the reply as one TrainLinearChart here and as a list there; changing one
     * mapping does not change the other.
     */
    @GET("api/DecryptSpeaking/GetTrainLinearChart")
    Observable<ApiResponse<TrainLinearChart>> getTrainLinearChart(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("TrainMode") int TrainMode,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    /**
     * Only SecCode, UserID and DayNum are sent, so no paging parameters reach the server on this
     * call.
     */
    @GET("api/DecryptSpeaking/GetTrainLinearChart")
    Observable<ApiResponse<List<TrainLinearChart>>> getTrainLinearChartAll(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("DayNum") int DayNum
    );

    @GET("api/DecryptReading/GetResNewWords")
    Observable<ApiResponse<List<Vocabulary>>> getResNewWords(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode
    );

    /**
     * These three methods post the same TrainRecord type to the listening, reading and speaking
     * paths, so the skill is chosen by which method is called, not by a field in the body.
     */
    @POST("api/DecryptListening/AddTrainRecordEx")
    Observable<ApiResponse<Integer>> addListeningTrainRecordEx(@Body TrainRecord trainRecord);

    @POST("api/DecryptReading/AddTrainRecordEx")
    Observable<ApiResponse<Integer>> addReadingTrainRecordEx(@Body TrainRecord trainRecord);

    @POST("api/DecryptSpeaking/AddTrainRecordEx")
    Observable<ApiResponse<Integer>> addSpeakingTrainRecordEx(@Body TrainRecord trainRecord);

    /**
     * The Loginout object is serialized as the JSON body by the converter configured on the
     * Retrofit instance.
     */
    @POST("api/DecryptPublic/AddLogoutSysInfo")
    Observable<ApiResponse<Integer>> addLogoutSysInfo(@Body Loginout loginout);




    /**
     * Retrofit leaves out a query parameter whose String value is null, so a null Source or
     * Context drops that filter from the URL; the int ordering and paging values are always sent.
     */
    @GET("api/DecryptListening/GetListeningResList")
    Observable<ApiResponse<List<ElectronicResources>>> getListeningResList(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Levelid") int Levelid,
            @Query("SkillType") int SkillType,
            @Query("OrderTime") int OrderTime,
            @Query("OrderScore") int OrderScore,
            @Query("Source") String Source,
            @Query("Context") String Context,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    @GET("api/DecryptReading/GetReadingResList")
    Observable<ApiResponse<List<ElectronicResources>>> getReadingResList(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Levelid") int Levelid,
            @Query("SkillType") int SkillType,
            @Query("OrderTime") int OrderTime,
            @Query("OrderScore") int OrderScore,
            @Query("Source") String Source,
            @Query("Context") String Context,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    /**
     * Same parameters as the listening and reading lists, plus schoolID, which is omitted from the
     * URL when null.
     */
    @GET("api/DecryptSpeaking/GetSpeakingResList")
    Observable<ApiResponse<List<ElectronicResources>>> getSpeakingResList(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Levelid") int Levelid,
            @Query("SkillType") int SkillType,
            @Query("OrderTime") int OrderTime,
            @Query("OrderScore") int OrderScore,
            @Query("Source") String Source,
            @Query("Context") String Context,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize,
            @Query("schoolID") String schoolID
    );
    /**
     * The listening, reading and speaking folder calls differ only by path, except that the
     * speaking one also takes schoolID.
     */
    @GET("api/DecryptListening/GetResFolder")
    Observable<ApiResponse<List<ResourceFolder>> > getResFolder(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("TrainMode") int TrainMode,
            @Query("Context") String Context,
            @Query("OrderTime") int OrderTime,
            @Query("TrainLevel") int TrainLevel
    );

    @GET("api/DecryptReading/GetResFolder")
    Observable<ApiResponse<List<ResourceFolder>> > getResFolderReading(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("TrainMode") int TrainMode,
            @Query("Context") String Context,
            @Query("OrderTime") int OrderTime,
            @Query("TrainLevel") int TrainLevel
    );

    @GET("api/DecryptSpeaking/GetResFolder")
    Observable<ApiResponse<List<ResourceFolder>> > getResFolderSpeak(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("TrainMode") int TrainMode,
            @Query("Context") String Context,
            @Query("OrderTime") int OrderTime,
            @Query("TrainLevel") int TrainLevel,
            @Query("schoolID") String schoolID
    );

    /**
     * Fetches speaking study details from the DecryptSpeaking GetStudyResInfo path; the method
     * name differs from the path, so search by path when tracing server calls.
     */
    @GET("api/DecryptSpeaking/GetStudyResInfo")
    Observable<ApiResponse<SingleRecourse> > getSpeechResDetail(
            @Query("SecCode") String SecCode,
            @Query("ResCode") String ResCode,
            @Query("schoolID") String schoolID
    );

    /**
     * Level and TrainMode are Strings here, unlike the int versions elsewhere, so a null value is
     * left out of the query instead of being sent as zero.
     */
    @GET("api/DecryptSpeaking/GetIntrodResInfo")
    Observable<ApiResponse<SingleRecourse> > getIntrodResInfoEx(
            @Query("SecCode") String SecCode,
            @Query("UserID") String UserID,
            @Query("Level") String Level,
            @Query("ResCode") String ResCode,
            @Query("TrainMode") String TrainMode
    );

    /**
     * Unlike the other listening lists, this sends no UserID, filtering only by level, skill type
     * and training mode.
     */
    @GET("api/DecryptListening/GetListeningResInfo")
    Observable<ApiResponse<List<ElectronicResources>>> getListeningResInfo(
            @Query("SecCode") String SecCode,
            @Query("LevelID") int LevelID,
            @Query("SkillType") int SkillType,
            @Query("TrainMode") int TrainMode,
            @Query("PageIndex") int PageIndex,
            @Query("PageSize") int PageSize
    );

    /**
     * The FreeStudyCloudApi prefix replaces the api segment used elsewhere, so both prefixes
     * resolve under the same base URL.
     */
    @GET("FreeStudyCloudApi/DecryptStudyPlan/GetTrainRecord")
    Observable<ApiResponse<TrainRecord>> getTrainRecord(
            @Query("ResCode") String ResCode,
            @Query("PlanID") String PlanID
    );

    @POST("FreeStudyCloudApi/DecryptStudyPlan/AddListenTrainRecord")
    Observable<ApiResponse<Integer>> addListenTrainRecord(@Body TrainRecord trainRecord);

    @Multipart
    @POST("api/Public/uploadAnswerFile")
    Observable<ApiSmallResponse<List<String>>> uploadImgsFile(
            @PartMap Map<String, RequestBody> requestBodyMap,
            @Part List<MultipartBody.Part> parts);

}
