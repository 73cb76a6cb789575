/*
 * Declares the Retrofit calls that markModule builds once on ONEONONE_URL. Three request shapes
 * recur. One is a GET whose QueryMap carries every parameter, often built by Constants. Another is
 * a POST with Token and UserID in the query and a caller-encoded RequestBody, and the third is a
 * form post. Each call returns an RxJava Single that sends nothing until subscribed, then emits
 * one envelope or an error. Paths and urlName values must stay exactly as each server spells them.
 */
package com.zenreren.znbkk.base.networkRequest.remote

import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.CompositionComment
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.model.bean.Ques
import com.zenreren.znbkk.base.bean.EnglishIndexData
import com.zenreren.znbkk.base.bean.MemberInfoBean
import com.zenreren.znbkk.base.bean.PaperBySearchBean
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.model.BaseDataObs
import com.zenreren.znbkk.base.networkRequest.entity.ClassicCaseBean
import com.zenreren.znbkk.base.networkRequest.entity.HardSolution
import com.zenreren.znbkk.base.networkRequest.entity.LastReleaseInfo
import com.zenreren.znbkk.base.networkRequest.entity.MyHardSolutionBean
import com.zenreren.znbkk.base.networkRequest.entity.NewClassicalCaseX
import com.zenreren.znbkk.base.networkRequest.entity.NoteAndFavInfor
import com.zenreren.znbkk.base.networkRequest.entity.PaperPracticeInfor
import com.zenreren.znbkk.base.networkRequest.entity.PaperResultRecognitionInfo
import com.zenreren.znbkk.base.networkRequest.entity.QuesWeakKnowledgeInfor
import com.zenreren.znbkk.base.networkRequest.entity.SingleFavouriteDetail
import com.zenreren.znbkk.base.networkRequest.entity.StuProgressInfo
import com.zenreren.znbkk.base.networkRequest.entity.StuStudyPlanGrammarInfo
import com.zenreren.znbkk.base.networkRequest.entity.UnSubmitPaperRecordInfo
import com.zenreren.znbkk.base.networkRequest.entity.WeakZsdBean
import com.zenreren.znbkk.base.networkRequest.entity.ZsdWordCardInfor
import com.zenreren.znbkk.base.networkRequest.entity.updateWrongItemResult
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The marking, paper, wrong-question and upload calls. The urlName header picks the server
 * (MoreBaseUrlInterceptor): OS the homework/weak-point one, 1v1_url personal papers, wrong and
 * wrongPicture the practice one, U11 the object store, english and jcpt their platforms.
 */
interface MarkService {
    /**
     * QueryMap sends each entry as name=value, using the value's string form. Retrofit throws
     * IllegalArgumentException for a null key or value, so every map field must be set. data is a
     * Boolean.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetTaskScan")
    fun getTaskScan(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<Boolean>>

    @Headers("urlName:wrong")
    @FormUrlEncoded
    @POST("api/WrongQues/PostZSDCoursewareAct")
    fun postZSDCoursewareAct(
        @FieldMap map: HashMap<String, Any>
    ): Single<BaseData<String>>

    /**
     * Returns the same PaperPracticeInfor as getPaperDetail below; the two differ only in server,
     * path and what the caller puts in the map.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperPracticeInfor")
    fun getPaperPracticeInfor_1v1(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<PaperPracticeInfor>>

    /**
     * This is the homework-server variant of getPaperPracticeInfor_1v1, returning the paper with
     * its types and saved answers.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetPaperDetail")
    fun getPaperDetail(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<PaperPracticeInfor>>

    /**
     * data is a bare Int, and nothing in this interface constrains its values.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperState")
    fun getPaperState(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<Int>>

    /**
     * Gives the same Int-in-data result as getPaperState, but from the homework server.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetMobilePaperState")
    fun getMobilePaperState(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<Int>>

    /**
     * The path and name spell Infor, while the homework twin below spells Info; each must match
     * its own server.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperAnalysisInfor")
    fun getPaperAnalysisInfor_1v1(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<PaperResultRecognitionInfo>>

    /**
     * Decodes into the same PaperResultRecognitionInfo as the 1v1 analysis call.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetPaperAnalysisInfo")
    fun getPaperAnalysisInfo(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<PaperResultRecognitionInfo>>

    /**
     * Token and UserID go in the query. The body is a RequestBody the caller builds, so its
     * content and media type are set by the caller.
     */
    @Headers("urlName:1v1_url")
    @POST("Paper/SavePaperStuAnswer")
    fun savePaperStuAnswer_1v1(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Uses the same save shape as the 1v1 call, aimed at the homework server; data is a String.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/SavePaperStuAnswer")
    fun savePaperStuAnswer(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Takes exactly the save call's parameters; only the path tells submit from save.
     */
    @Headers("urlName:1v1_url")
    @POST("Paper/SubmitPaperStuAnswer")
    fun submitPaperStuAnswer_1v1(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * This homework-server submit takes the same parameters as savePaperStuAnswer.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/SubmitPaperStuAnswer")
    fun submitPaperStuAnswer(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Emits a Boolean, unlike postClassLearnActivity below, whose data is a String.
     */
    @Headers("urlName:1v1_url")
    @POST("Paper/PostLearnActivity")
    fun postLearnActivity(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<Boolean>>

    /**
     * Posts class learning activity to the homework server; data is a String.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/PostClassLearnActivity")
    fun postClassLearnActivity(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Takes the same parameters and returns the same Boolean as postLearnActivity, at its own
     * path.
     */
    @Headers("urlName:1v1_url")
    @POST("Paper/PostLearnActivityC")
    fun postLearnActivityC(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<Boolean>>

    /**
     * Both comment calls decode into CompositionComment; this one goes to the homework server.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetCommentDetail")
    fun getCommentDetail(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<CompositionComment>>

    /**
     * The 1v1 counterpart of getCommentDetail, at a differently named path.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperCommentDetail")
    fun getPaperCommentDetail(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<CompositionComment>>

    /**
     * Gives one NoteAndFavInfor per question. Its noteID and isFavourite match QuesPlace's mutable
     * fields.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetNoteAndFavInfor")
    fun getNoteAndFavInfor(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<List<NoteAndFavInfor>>>

    /**
     * Saving and deleting share this one path, so whatever tells them apart must travel in the
     * body.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/SaveOrDeletelFavourite")
    fun saveOrDeletelFavourite(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * A POST that returns data: the body chooses the question, and data is one Ques.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/GetWrongQuesDetail")
    fun getWrongQuesDetail(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<Ques>>

    /**
     * data is an ArrayList of HardSolution, and each entry has its own Int state.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/GetTeaHardSolutionByStuID")
    fun getTeaHardSolutionByStuID(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<ArrayList<HardSolution>>>

    /**
     * A GET whose query map carries all input; data is a String.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/GetPushToBigData")
    fun getPushToBigData(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<String>>

    /**
     * Emits a String in data once the server answers.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/ExportQuesToPack")
    fun exportQuesToPack(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * data is a List of Ques, chosen by the posted body.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/GetSameQuesDetail")
    fun getSameQuesDetail(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<List<Ques>>>

    /**
     * Has the same shape as getSameQuesDetail, but data is a String.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/SubmitSameQuesAnswer")
    fun submitSameQuesAnswer(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * data is a NewSameQuesDetail rather than a list of Ques.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/GetRecQuesPY")
    fun getRecQuesPY(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<NewSameQuesDetail>>

    @Headers("urlName:wrong")
    @FormUrlEncoded
    @POST("api/WrongQues/PostLearningActivityInfo")
    fun postLearningActivityInfo(
        @Field("Token") token: String, @Field("UserID") userID: String, @Field("SchoolID") schoolID: String,
        @Field("StartTime") startTime: String, @Field("EndTime") endTime: String, @Field("ModuleName") moduleName: String
    ): Single<BaseData<Boolean>>

    /**
     * data is a SingleFavouriteDetail whose quesList may be null.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/GetSingleFavourite")
    fun getSingleFavourite(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<SingleFavouriteDetail>>

    /**
     * data is typed as ZsdWordCardInfor, which declares no properties.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/GetZsdWordCard")
    fun getZsdWordCard(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<ZsdWordCardInfor>>

    /**
     * data is typed as StuStudyPlanGrammarInfo, which also declares no properties.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/GetStuGrammerList")
    fun getStuGrammerList(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<StuStudyPlanGrammarInfo>>

    /**
     * data is typed as NewClassicalCaseX, which likewise declares no properties.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/GetNewClassicalCase")
    fun getNewClassicalCase(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<NewClassicalCaseX>>

    /**
     * A body-based POST; data is QuesWeakKnowledgeInfor.
     */
    @Headers("urlName:wrong")
    @POST("api/WrongQues/GetQuesWeakKnowledge")
    fun getQuesWeakKnowledge(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<QuesWeakKnowledgeInfor>>

    /**
     * It is a GET, and all its input travels in the query map.
     */
    @Headers("urlName:wrong")
    @GET("api/WrongQues/UpdateWrongItem")
    fun updateWrongItem(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<updateWrongItemResult>>

    /**
     * Searches papers on the homework server; data is a PaperBySearchBean.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetPapersBySearch")
    fun getPapersBySearch(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<PaperBySearchBean>>

    /**
     * data is a String.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetDictationAnswerSheet")
    fun getDictationAnswerSheet(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<String>>

    /**
     * data is a LastReleaseInfo whose examType may be null.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/GetLastRelease")
    fun getLastRelease(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<LastReleaseInfo>>

    /**
     * data is an UnSubmitPaperRecordInfo, which is itself a list of examType and count records.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/GetUnSubmitPaperRecord")
    fun getUnSubmitPaperRecord(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<UnSubmitPaperRecordInfo>>

    /**
     * Reads by query map; saveHardSolution below writes through a body.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetHardSolution")
    fun getHardSolution(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<MyHardSolutionBean>>

    /**
     * Writes through a caller-built body; data is a String.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/SaveHardSolution")
    fun saveHardSolution(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Reads by query map; saveClassicalCase writes through a body.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetClassicalCase")
    fun getClassicalCase(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<ClassicCaseBean>>

    /**
     * A body-based write; data is a String.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/SaveClassicalCase")
    fun saveClassicalCase(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * A POST that reads; data comes back as WeakZsdBean.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/GetQuesWeakZsd")
    fun getQuesWeakZsd(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<WeakZsdBean>>

    /**
     * A body-based write paired with getQuesWeakZsd; data is a String.
     */
    @Headers("urlName:OS")
    @POST("api/Kf/SaveTeacherWeakZsd")
    fun saveTeacherWeakZsd(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Takes five separate String queries instead of a map. They are positional, so swapping two
     * arguments still compiles but sends the values under the wrong names.
     */
    @Headers("urlName:OS")
    @GET("api/Kf/GetStuProgress")
    fun getStuProgress(
        @Query("PaperID") paperID: String, @Query("CourseClassID") courseClassID: String,
        @Query("SchoolID") schoolID: String, @Query("Token") token: String, @Query("UserID") userID: String
    ): Single<BaseData<List<StuProgressInfo>>>

    /**
     * Takes SchoolID alone, with no Token or UserID.
     */
    @Headers("urlName:english")
    @GET("api/School/GetSchoolMainPageInfo")
    fun getSchoolMainPageInfo(
        @Query("SchoolID") schoolID: String
    ): Single<BaseData<EnglishIndexData>>

    /**
     * BucketName, TimeSpan, SchoolID and IsCover go in the query, and the file goes in the
     * MultipartBody. IsCover is sent as true or false. The envelope is BaseDataObs, not BaseData.
     */
    @Headers("urlName:U11")
    @POST("api/Obs/PutObject")
    fun putObject(
        @Query("BucketName") bucketName: String, @Query("TimeSpan") timeSpan: String,
        @Query("SchoolID") schoolID: String, @Query("IsCover") isCover: Boolean, @Body body: MultipartBody
    ): Single<BaseDataObs<String>>

    /**
     * Takes the same parameters as putObject, but data is a List of String inside a BaseData.
     */
    @Headers("urlName:wrongPicture")
    @POST("api/Upload/FtpUpLoadImage")
    fun ftpUpLoadImage(
        @Query("BucketName") bucketName: String, @Query("TimeSpan") timeSpan: String,
        @Query("SchoolID") schoolID: String, @Query("IsCover") isCover: Boolean, @Body body: MultipartBody
    ): Single<BaseData<List<String>>>

    /**
     * Unlike getPaperPracticeInfor_1v1 on the same server, this decodes into ExamViewBean.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetPaperDetailPersonal")
    fun getPaperDetailPersonal(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<ExamViewBean>>

    /**
     * Saves a personal paper, using the same body-post shape as the other saves.
     */
    @Headers("urlName:1v1_url")
    @POST("Paper/SavePaperPersonal")
    fun savePaperPersonal(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * Differs from savePaperPersonal only by its path.
     */
    @Headers("urlName:1v1_url")
    @POST("Paper/SubmitPaperPersonal")
    fun submitPaperPersonal(
        @Query("Token") token: String, @Query("UserID") userID: String, @Body body: RequestBody
    ): Single<BaseData<String>>

    /**
     * data is a CognitiveBean, not the PaperResultRecognitionInfo of the other analysis calls.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetPersonalPaperRecognitionAndResult")
    fun getPersonalPaperRecognitionAndResult(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<CognitiveBean>>

    /**
     * The 1v1 twin of getNoteAndFavInfor, spelled Info, with the same List result.
     */
    @Headers("urlName:1v1_url")
    @GET("Paper/GetNoteAndFavInfo")
    fun getNoteAndFavInfo(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<List<NoteAndFavInfor>>>

    /**
     * Goes to the jcpt platform; data is a MemberInfoBean.
     */
    @Headers("urlName:jcpt")
    @GET("api/Member/GetMemberInfo")
    fun getMemberInfo(
        @QueryMap map: HashMap<String, Any>
    ): Single<BaseData<MemberInfoBean>>
}
