/*
 * Builds each request that MarkService needs for papers, wrong questions, favourites, teacher
 * explanations, learning-activity reports and file uploads, and returns the service's Single to
 * the caller unchanged. Requests take one of three shapes: a parameter map (a plain HashMap or one
 * from Constants.createParamas / createKaofuParamas), a JSON body with CurrentUser.Token and
 * CurrentUser.UserID passed as separate arguments, or a multipart form for uploads. The class
 * keeps no state of its own. CurrentUser and UserInfoBean are read while each request is built, so
 * those globals must be filled before any method here is called.
 */
package com.zenreren.znbkk.base.networkRequest.repo

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenreren.answer.model.bean.CognitiveBean
import com.zenreren.answer.model.bean.CompositionComment
import com.zenreren.answer.model.bean.ExamViewBean
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.model.bean.Ques
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.bean.EnglishIndexData
import com.zenreren.znbkk.base.bean.MemberInfoBean
import com.zenreren.znbkk.base.bean.PaperBySearchBean
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.model.BaseDataObs
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.net.Constants
import com.zenreren.znbkk.base.networkRequest.entity.ClassicCaseBean
import com.zenreren.znbkk.base.networkRequest.entity.HardSolution
import com.zenreren.znbkk.base.networkRequest.entity.LastReleaseInfo
import com.zenreren.znbkk.base.networkRequest.entity.MyHardSolutionBean
import com.zenreren.znbkk.base.networkRequest.entity.NewClassicalCaseX
import com.zenreren.znbkk.base.networkRequest.entity.NoteAndFavInfor
import com.zenreren.znbkk.base.networkRequest.entity.ObsUploadBody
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
import com.zenreren.znbkk.base.networkRequest.remote.MarkService
import com.zenreren.znbkk.base.utils.LogUtil

import io.reactivex.Single

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Stateless facade over MarkService. Every method reads identity values at call time and hands the
 * assembled request to remote, returning its Single without adding operators, so errors and
 * threading are left to whoever subscribes.
 */
class MarkRepo(private val remote: MarkService) {

    /**
     * Builds this map from scratch rather than through Constants.createParamas, so Token and
     * UserID are set explicitly along with the set and paper IDs.
     */
    fun getTaskScan(setId: String, paperId: String): Single<BaseData<Boolean>> {
        return remote.getTaskScan(HashMap<String, Any>().apply {
            set("SetID", setId)
            set("PaperID", paperId)
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
        })
    }

    fun getIP(): String? {
        try {
            val en: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val nif = en.nextElement() as NetworkInterface
                val inet: Enumeration<*> = nif.inetAddresses
                while (inet.hasMoreElements()) {
                    val ip = inet.nextElement() as InetAddress
                    if (!ip.isLoopbackAddress && ip is Inet4Address) {
                        return ip.getHostAddress()
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // Reached when no interface has a qualifying address or when enumeration throws
        // SocketException, so callers must handle null.
        return null
    }

    var Operations =arrayOf("获取试卷", "保存试卷", "提交试卷", "查看成绩", "获取错难题", "获取同类提")

    /**
     * Sends the courseware usage record as a plain map; SchoolID and StuID come from CurrentUser,
     * and useTime is sent as the Int given.
     */
    fun postZSDCoursewareAct(
        zSDName: String, useTime: Int, sysID: String
    ): Single<BaseData<String>> {
        return remote.postZSDCoursewareAct(HashMap<String, Any>().apply {
            set("ZSDName", zSDName)
            set("SchoolID", CurrentUser.SchoolID)
            set("StuID", CurrentUser.UserID)
            set("UseTime", useTime)
            set("SysID", sysID)
        })
    }

    /**
     * Only the paper ID is added here; every other parameter comes from whatever
     * Constants.createParamas returns.
     */
    fun getPaperPracticeInfor_1v1(paperId: String): Single<BaseData<PaperPracticeInfor>> {
        return remote.getPaperPracticeInfor_1v1(Constants.createParamas().apply {
            set("PaperID", paperId)
        })
    }

    /**
     * Uses createKaofuParamas rather than createParamas as its base map, and adds exam type, set
     * and course class to identify the paper instance.
     */
    fun getPaperDetail(
        paperId: String,
        examType: String,
        setId: String,
        courseClassID: String
    ): Single<BaseData<PaperPracticeInfor>> {
        return remote.getPaperDetail(Constants.createKaofuParamas().apply {
            set("PaperID", paperId)
            set("ExamType", examType)
            set("SetID", setId)
            set("CourseClassID", courseClassID)
        })
    }

    fun getPaperState(paperId: String): Single<BaseData<Int>> {
        return remote.getPaperState(Constants.createParamas().apply {
            set("PaperID", paperId)
        })
    }

    /**
     * Unlike getPaperState, this call also sends SetID and ExamType, so the same paper ID can
     * yield a different state per set and exam type.
     */
    fun getMobilePaperState(
        paperId: String, setId: String, examType: String
    ): Single<BaseData<Int>> {
        return remote.getMobilePaperState(Constants.createParamas().apply {
            set("PaperID", paperId)
            set("SetID", setId)
            set("ExamType", examType)
        })
    }

    /**
     * Adds SchoolID from CurrentUser on top of the base parameters from createParamas.
     */
    fun getPaperAnalysisInfor_1v1(paperId: String): Single<BaseData<PaperResultRecognitionInfo>> {
        return remote.getPaperAnalysisInfor_1v1(Constants.createParamas().apply {
            set("PaperID", paperId)
            set("SchoolID", CurrentUser.SchoolID)
        })
    }

    /**
     * The student ID is taken from the argument, not from CurrentUser, so the caller chooses whose
     * analysis is fetched.
     */
    fun getPaperAnalysisInfo(
        paperId: String,
        examType: String,
        setId: String,
        courseClassID: String,
        stuId: String
    ): Single<BaseData<PaperResultRecognitionInfo>> {
        return remote.getPaperAnalysisInfo(Constants.createKaofuParamas().apply {
            set("PaperID", paperId)
            set("ExamType", examType)
            set("SetID", setId)
            set("CourseClassID", courseClassID)
            set("StuID", stuId)
        })
    }

    /**
     * Sends the caller's JSON string as the body without checking it. A null argument throws
     * NullPointerException at the !! before any request is built.
     */
    fun savePaperStuAnswer_1v1(paperStuAnswer: String?): Single<BaseData<String>> {
        LogUtil.e("savePaperStuAnswer", "=====（1v1）试卷保存模型======$paperStuAnswer")
        val requestBody = paperStuAnswer!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.savePaperStuAnswer_1v1(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Same body handling as savePaperStuAnswer_1v1 but targets a different service method; the log
     * message text is identical, so logs do not tell the two apart.
     */
    fun savePaperStuAnswer(paperStuAnswer: String?): Single<BaseData<String>> {
        LogUtil.e("savePaperStuAnswer", "=====（1v1）试卷保存模型======$paperStuAnswer")
        val requestBody =
            paperStuAnswer!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.savePaperStuAnswer(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Wraps the already-serialized answer JSON as a UTF-8 JSON body; a null argument fails at the
     * !! with NullPointerException.
     */
    fun submitPaperStuAnswer_1v1(paperStuAnswer: String?): Single<BaseData<String>> {
        LogUtil.e("submitPaperStuAnswer", "=====(1v1)试卷提交模型======$paperStuAnswer")
        val requestBody = paperStuAnswer!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.submitPaperStuAnswer_1v1(
            CurrentUser.Token,
            CurrentUser.UserID,
            requestBody
        )
    }

    /**
     * Submit counterpart of savePaperStuAnswer; the body is passed through as given and identity
     * travels as separate Token and UserID arguments.
     */
    fun submitPaperStuAnswer(paperStuAnswer: String?): Single<BaseData<String>> {
        LogUtil.e("submitPaperStuAnswer", "=====(1v1)试卷提交模型======$paperStuAnswer")
        val requestBody = paperStuAnswer!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.submitPaperStuAnswer(
            CurrentUser.Token,
            CurrentUser.UserID,
            requestBody
        )
    }

    /**
     * The parameter is non-null, so no !! is needed; the string is sent verbatim as the JSON body.
     */
    fun postLearnActivity(learnActivity: String): Single<BaseData<Boolean>> {
        val requestBody =
            learnActivity.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.postLearnActivity(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Builds the activity record as a JSONObject starting from Constants.createJSONObject, which
     * must not return null because of the !!.
     */
    fun postClassLearnActivity(
        setId: String,
        paperId: String,
        studyStartTime: String,
        studyEndTime: String,
        link: String
    ): Single<BaseData<String>> {
        val jsonObject: JSONObject = Constants.createJSONObject()!!.apply {
            put("SetID", setId)
            put("PaperID", paperId)
            put("StudyStartTime", studyStartTime)
            put("StudyEndTime", studyEndTime)
            put("SchoolID", CurrentUser.SchoolID)
            // LinkType is always 1 on this path, and the same value is used in postLearnActivityC.
            put("LinkType", 1)
            put("Link", link)
        }
        // Reparses the org.json text with Gson and reserializes it, so the body sent is Gson's
        // rendering of the same keys and values. With default Gson settings, HTML-sensitive
        // characters such as '<', '>' and '=' in strings like link come out as unicode escapes.
        val jsonValue = Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
        val requestString = Gson().toJson(jsonValue)
        Log.e("postClassLearnActivity", "========学习活动推送参数========$requestString")
        val requestBody =
            requestString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.postClassLearnActivity(
            CurrentUser.Token,
            CurrentUser.UserID,
            requestBody
        )
    }

    /**
     * Same payload as postClassLearnActivity minus SetID, sent to postLearnActivityC; both log
     * under the same tag, with an extra marker in this message.
     */
    fun postLearnActivityC(
        paperId: String,
        studyStartTime: String,
        studyEndTime: String,
        link: String
    ): Single<BaseData<Boolean>> {
        val jsonObject: JSONObject = Constants.createJSONObject()!!.apply {
            put("PaperID", paperId)
            put("StudyStartTime", studyStartTime)
            put("StudyEndTime", studyEndTime)
            put("SchoolID", CurrentUser.SchoolID)
            put("LinkType", 1)
            put("Link", link)
        }
        val jsonValue = Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
        val requestString = Gson().toJson(jsonValue)
        Log.e("postClassLearnActivity", "===TOC=====学习活动推送参数========$requestString")
        val requestBody =
            requestString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.postLearnActivityC(
            CurrentUser.Token,
            CurrentUser.UserID,
            requestBody
        )
    }

    /**
     * Identifies one blank inside one item of one child question; BlankIndex and CourseClassID are
     * sent here but not by getPaperCommentDetail.
     */
    fun getCommentDetail(
        paperID: String,
        quesID: String,
        childIndex: String,
        itemIndex: String,
        blankIndex: String,
        examType: String,
        courseClassID: String
    ):
            Single<BaseData<CompositionComment>> {
        return remote.getCommentDetail(Constants.createParamas().apply {
            set("PaperID", paperID)
            set("QuesID", quesID)
            set("ChildIndex", childIndex)
            set("ItemIndex", itemIndex)
            set("ExamType", examType)
            set("CourseClassID", courseClassID)
            set("BlankIndex", blankIndex)
        })
    }

    /**
     * Narrower lookup than getCommentDetail: no blank index and no course class, and it is sent to
     * a different service method.
     */
    fun getPaperCommentDetail(
        paperID: String, quesID: String, childIndex: String, itemIndex: String,
        examType: String
    ): Single<BaseData<CompositionComment>> {
        return remote.getPaperCommentDetail(Constants.createParamas().apply {
            set("PaperID", paperID)
            set("QuesID", quesID)
            set("ChildIndex", childIndex)
            set("ItemIndex", itemIndex)
            set("ExamType", examType)
        })
    }

    /**
     * Builds Token, UserID and SchoolID by hand. QuesIDs is a single string, so any list of IDs
     * must already be joined by the caller in the form the service expects.
     */
    fun getNoteAndFavInfor(quesIds: String): Single<BaseData<List<NoteAndFavInfor>>> {
        return remote.getNoteAndFavInfor(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("SchoolID", CurrentUser.SchoolID)
            set("QuesIDs", quesIds)
        })
    }

    /**
     * Flag chooses between save and delete on the service side; all fields go into one JSON body,
     * which is re-rendered by Gson the same way as postClassLearnActivity's.
     */
    fun saveOrDeletelFavourite(
        flag: Int,
        genreID: Int, quesBrief: String,
        quesID: String,
        typeNo: String,
        isDictation: Int,
        sysId: String,
    ): Single<BaseData<String>> {

        val jsonObject: JSONObject = Constants.createJSONObject()!!.apply {
            put("Flag", flag)
            put("GenreID", genreID)
            put("QuesBrief", quesBrief)
            put("QuesID", quesID)
            put("TypeNo", typeNo)
            put("IsDictation", isDictation)
            put("SysID", sysId)
        }
        val jsonValue = Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
        val requestString = Gson().toJson(jsonValue)
        Log.e("SaveOrDeletelFavourite", "========收藏与取消请求参数========$requestString")
        val requestBody =
            requestString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.saveOrDeletelFavourite(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * StartIndex is sent as a JSON number because it is put into the JSONObject as an Int.
     */
    fun getWrongQuesDetail(quesID: String, startIndex: Int): Single<BaseData<Ques>> {
        val jsonObject: JSONObject = Constants.createJSONObject()!!.apply {
            put("QuesID", quesID)
            put("StartIndex", startIndex)
        }
        val jsonValue = Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
        val requestString = Gson().toJson(jsonValue)
        // This reuses the favourites log tag, so filtering logcat by that tag shows this request
        // too.
        Log.e("SaveOrDeletelFavourite", "========单个错题详情请求参数========$requestString")
        val requestBody =
            requestString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getWrongQuesDetail(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Sends only the question ID; which student is meant comes from the base parameters.
     */
    fun getTeaHardSolutionByStuID(quesId: String): Single<BaseData<ArrayList<HardSolution>>> {
        return remote.getTeaHardSolutionByStuID(Constants.createParamas().apply {
            set("QuesID", quesId)
        })
    }

    fun getPushToBigData(quesID: String): Single<BaseData<String>> {
        return remote.getPushToBigData(Constants.createParamas().apply {
            set("QuesID", quesID)
        })
    }

    /**
     * genreId is a String here, so GenreID is serialized as a JSON string ("5"), while
     * getSameQuesDetail sends it as a number (5). reason is included only on this path.
     */
    fun exportQuesToPack(
        primitiveQuesId: String,
        importUniqueCode: String,
        mainUniqueCode: String,
        typeNo: String,
        genreId: String,
        specialFeatureCodes: String,
        number: Int,
        reason: String

    ): Single<BaseData<String>> {
        val jsonObject: JSONObject = Constants.createJSONObject()!!.apply {
            put("PrimitiveQuesID", primitiveQuesId)
            put("ImportUniqueCode", importUniqueCode)
            put("MainUniqueCode", mainUniqueCode)
            put("TypeNo", typeNo)
            put("GenreID", genreId)
            put("Reason", reason)
            // Joins four profile values with '|': provinceID 11, cityID 1101, SubjectID 3 and
            // StudyLevel 2 give "11|1101|3|2". Empty or null profile values still leave their
            // separators in place.
            put(
                "CustomizedId",
                "${UserInfoBean.provinceID}|${UserInfoBean.cityID}|${UserInfoBean.SubjectID}|${CurrentUser.StudyLevel}"
            )
            put("SpecialFeatureCodes", specialFeatureCodes)
            put("Number", number)
        }
        val jsonValue = Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
        val requestString = Gson().toJson(jsonValue)
        Log.e("SaveOrDeletelFavourite", "========推荐同类题详情请求参数========$requestString")
        val requestBody =
            requestString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.exportQuesToPack(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Same query fields as exportQuesToPack minus Reason, and the result is parsed as a list of
     * Ques instead of a string.
     */
    fun getSameQuesDetail(
        primitiveQuesId: String,
        importUniqueCode: String,
        mainUniqueCode: String,
        typeNo: String,
        genreId: Int,
        specialFeatureCodes: String,
        number: Int,
    ): Single<BaseData<List<Ques>>> {
        val jsonObject: JSONObject = Constants.createJSONObject()!!.apply {
            put("PrimitiveQuesID", primitiveQuesId)
            put("ImportUniqueCode", importUniqueCode)
            put("MainUniqueCode", mainUniqueCode)
            put("TypeNo", typeNo)
            // genreId is an Int, so the body carries a numeric GenreID.
            put("GenreID", genreId)
            put(
                "CustomizedId",
                "${UserInfoBean.provinceID}|${UserInfoBean.cityID}|${UserInfoBean.SubjectID}|${CurrentUser.StudyLevel}"
            )
            put("SpecialFeatureCodes", specialFeatureCodes)
            put("Number", number)
        }
        val jsonValue = Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
        val requestString = Gson().toJson(jsonValue)
        Log.e("SaveOrDeletelFavourite", "========推荐同类题详情请求参数========$requestString")
        val requestBody =
            requestString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getSameQuesDetail(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Passes the caller's answer JSON through unchanged; a null argument throws
     * NullPointerException at the !!.
     */
    fun submitSameQuesAnswer(sameQuesStuAnswer: String?): Single<BaseData<String>> {
        LogUtil.e("submitPaperStuAnswer", "=====试卷提交模型======$sameQuesStuAnswer")
        val requestBody = sameQuesStuAnswer!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.submitSameQuesAnswer(
            CurrentUser.Token,
            CurrentUser.UserID,
            requestBody
        )
    }

    /**
     * The map from createParamas is serialized whole by Gson, so any base entries it holds end up
     * in the JSON body beside the four added here.
     */
    fun getRecQuesPY(ActID: String, PrimitiveQuesID: String, RecQues: String)
            : Single<BaseData<NewSameQuesDetail>> {
        val hashMap = Constants.createParamas().apply {
            // The caller's PrimitiveQuesID is sent under the key WrongQuesID.
            put("WrongQuesID", PrimitiveQuesID)
            put("ActID", ActID)
            // ZsdArea is fixed to "C" for this request.
            put("ZsdArea", "C")
            put("RecQues", RecQues)
        }
        // Gson's toJson never returns null, so the !! on the next line cannot fail.
        val requestString = Gson().toJson(hashMap)
        val requestBody = requestString!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getRecQuesPY(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Identity and school go as separate arguments, and the last argument is always the same fixed
     * label, so every record sent from here carries that label.
     */
    fun postLearningActivityInfo(
        startTime: String,
        endTime: String
    ): Single<BaseData<Boolean>> {
        return remote.postLearningActivityInfo(
            CurrentUser.Token,
            CurrentUser.UserID,
            CurrentUser.SchoolID,
            startTime,
            endTime,
            "错题本"
        )
    }

    /**
     * One question ID fetches favourite detail; everything else comes from the base parameters.
     */
    fun getSingleFavourite(quesId: String): Single<BaseData<SingleFavouriteDetail>> {
        return remote.getSingleFavourite(Constants.createParamas().apply {
            set("QuesID", quesId)
        })
    }

    /**
     * Looks up a word card by knowledge-point unique code only.
     */
    fun getZsdWordCard(uniqueCode: String): Single<BaseData<ZsdWordCardInfor>> {
        return remote.getZsdWordCard(Constants.createParamas().apply {
            set("UniqueCode", uniqueCode)
        })
    }

    /// 获取语法知识点列表
    fun getStuGrammerList(
        ZsdArea: String,
        SearchText: String,
        pageNum: Int,
        pageSize: Int,
        zsdType: Int
    ): Single<BaseData<StuStudyPlanGrammarInfo>> {
        // Paging is passed through untouched, so whatever the service treats as the first page
        // number applies here; StuID is always the signed-in user.
        return remote.getStuGrammerList(HashMap<String, Any>().apply {
            set("SchoolID", CurrentUser.SchoolID)
            set("ZsdArea", ZsdArea)
            set("SearchText", SearchText)
            set("PageNum", pageNum)
            set("PageSize", pageSize)
            set("ZsdType", zsdType)
            set("StuID", CurrentUser.UserID)
        })
    }

    /**
     * Uses put rather than set, which is the same operation on a map; TeacherID comes from
     * UserInfoBean.TID.
     */
    fun getNewClassicalCase(quesID: String): Single<BaseData<NewClassicalCaseX>> {
        return remote.getNewClassicalCase(Constants.createParamas().apply {
            put("QuesID", quesID)
            put("TeacherID", UserInfoBean.TID)
        })
    }

    /**
     * Sends caller-built JSON; a null argument throws NullPointerException at the !!.
     */
    fun getQuesWeakKnowledge(zsdPostJson: String?): Single<BaseData<QuesWeakKnowledgeInfor>> {
        LogUtil.e("zsdPostJson", "=====知识点请求模型======$zsdPostJson")
        val requestBody = zsdPostJson!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getQuesWeakKnowledge(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * CourseClassID comes from UserInfoBean while the other identity fields come from CurrentUser,
     * so both must be filled first.
     */
    fun updateWrongItem(
        flag: Int, quesId: String, typeNo: String,
        genreId: Int
    ): Single<BaseData<updateWrongItemResult>> {
        return remote.updateWrongItem(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("SchoolID", CurrentUser.SchoolID)
            set("CourseClassID", UserInfoBean.CourseClassID)
            set("UserID", CurrentUser.UserID)
            set("Flag", flag)
            set("QuesID", quesId)
            set("TypeNo", typeNo)
            set("GenreId", genreId)
        })
    }

    /**
     * courseClassID, examType, layer and state are typed Any and stored as given, so the caller
     * decides whether each is sent as a number or a string.
     */
    fun getPapersBySearch(
        keyWords: String,
        courseClassID: Any,
        examType: Any,
        layer: Any,
        pageNumber: Int,
        pageSize: Int, state: Any
    ): Single<BaseData<PaperBySearchBean>> {
        return remote.getPapersBySearch(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("CourseClassID", courseClassID)
            set("ExamType", examType)
            set("Layer", layer)
            set("PageNumber", pageNumber)
            set("PageSize", pageSize)
            set("KeyWords", keyWords)
            set("State", state)
        })
    }

    /**
     * GlobalGrade and CourseClassID come from UserInfoBean, the rest from CurrentUser.
     */
    fun getDictationAnswerSheet(paperId: String): Single<BaseData<String>> {
        return remote.getDictationAnswerSheet(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("SchoolID", CurrentUser.SchoolID)
            set("CourseClassID", UserInfoBean.CourseClassID)
            set("GlobalGrade", UserInfoBean.globalGrade)
            set("PaperID", paperId)
        })
    }

    /**
     * Body is sent verbatim; identity is passed separately as Token and UserID.
     */
    fun getLastRelease(postJson: String): Single<BaseData<LastReleaseInfo>> {
        LogUtil.e("zsdPostJson", "=====getLastRelease请求模型======$postJson")
        val requestBody = postJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getLastRelease(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /// 查询未提交试卷
    fun getUnSubmitPaperRecord(postJson: String): Single<BaseData<UnSubmitPaperRecordInfo>> {
        // Same pass-through pattern as getLastRelease, targeting the unsubmitted-paper query.
        LogUtil.e("zsdPostJson", "=====UnSubmitPaperRecord请求模型======$postJson")
        val requestBody = postJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getUnSubmitPaperRecord(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    //**************************教师讲解**************************
    //获取教师讲解
    fun getHardSolution(
        courseId: String,
        paperId: String,
        quesId: String,
    ): Single<BaseData<MyHardSolutionBean>> {
        // CourseClassID comes from the courseId argument here, not from UserInfoBean.
        return remote.getHardSolution(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("SchoolID", CurrentUser.SchoolID)
            set("CourseClassID", courseId)
            set("PaperID", paperId)
            set("QuesID", quesId)
        })
    }

    //保存教师讲解
    fun saveHardSolution(
        hardSolutionJson: String
    ): Single<BaseData<String>> {
        // Saves a teacher explanation from caller-built JSON.
        LogUtil.e("zsdPostJson", "=====保存教师讲解请求模型======$hardSolutionJson")
        val requestBody = hardSolutionJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.saveHardSolution(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }


    //****************************经典案例**************************
    //获取经典案例
    fun getClassicalCase(
        quesId: String,
        tId: String,
        courseId: String,
    ): Single<BaseData<ClassicCaseBean>> {

        // StageNo is filled from CurrentUser.StudyLevel, and the teacher ID is taken from the
        // argument.
        return remote.getClassicalCase(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("StageNo", CurrentUser.StudyLevel)
            set("QuesID", quesId)
            set("SchoolID", CurrentUser.SchoolID)
            set("CourseClassID", courseId)
            set("TeacherID", tId)
        })
    }

    //保存经典案例
    fun saveClassicalCase(
        saveClassicalCaseJson: String
    ): Single<BaseData<String>> {
        // Saves a classic case; the JSON is logged and then sent verbatim.
        LogUtil.e("zsdPostJson", "=====保存经典案例请求模型======$saveClassicalCaseJson")
        val requestBody =
            saveClassicalCaseJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.saveClassicalCase(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }


    //****************************疑难点知识点*****************************
    fun getQuesWeakZsd(weakZsdJson: String): Single<BaseData<WeakZsdBean>> {
        // Fetches weak knowledge points for the question described in the caller's JSON.
        LogUtil.e("zsdPostJson", "=====疑难点知识点请求模型======$weakZsdJson")
        val requestBody = weakZsdJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.getQuesWeakZsd(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    //保存教师疑难知识点
    fun saveTeacherWeakZsd(
        saveWeakZsdJson: String
    ): Single<BaseData<String>> {
        // Save counterpart of getQuesWeakZsd, using the same pass-through body handling.
        LogUtil.e("zsdPostJson", "=====保存疑难点知识点请求模型======$saveWeakZsdJson")
        val requestBody = saveWeakZsdJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.saveTeacherWeakZsd(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * Every identity value, including Token and UserID, is supplied by the caller rather than read
     * from CurrentUser.
     */
    fun getStuProgress(

        PaperID: String,
        CourseClassID: String,
        SchoolID: String,
        Token: String,
        UserID: String
    ): Single<BaseData<List<StuProgressInfo>>> {
        return remote.getStuProgress(PaperID, CourseClassID, SchoolID, Token, UserID)
    }

    /**
     * Logs and sends only the current school ID.
     */
    fun getSchoolMainPageInfo(): Single<BaseData<EnglishIndexData>> {
        Log.e("getSchoolMainPageInfo", "getSchoolMainPageInfo======${CurrentUser.SchoolID}")
        return remote.getSchoolMainPageInfo(CurrentUser.SchoolID)
    }

    //****************************OBS上传*****************************
    fun putObject(
        bucketName: String,
        obsUploadBody: ObsUploadBody
    ): Single<BaseDataObs<String>> {
        // One multipart form with a "File" part named after the local file and an "ObjectKey"
        // part; the file is read through asRequestBody, so it must still exist when the request
        // body is written.
        val json = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "File",
                obsUploadBody.file.name,
                obsUploadBody.file.asRequestBody("application/Foctet-stream".toMediaType())
            )
            .addFormDataPart("ObjectKey", obsUploadBody.objectKey)
            .build()
        // Passes the bucket, UserInfoBean.timeSpan, the school ID and a literal true to the
        // service together with the form.
        return remote.putObject(
            bucketName,
            UserInfoBean.timeSpan,
            CurrentUser.SchoolID,
            true,
            json
        )
    }

    //****************************ftp上传*****************************

    fun ftpUpLoadImage(
        bucketName: String,
        obsUploadBody: ObsUploadBody,
    ): Single<BaseData<List<String>>> {
        // Builds the same form as putObject, but the response is parsed as a list of strings in a
        // BaseData rather than BaseDataObs.
        val json = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                "File",
                obsUploadBody.file.name,
                obsUploadBody.file.asRequestBody("application/Foctet-stream".toMediaType())
            )
            .addFormDataPart("ObjectKey", obsUploadBody.objectKey)
            .build()
        return remote.ftpUpLoadImage(
            bucketName,
            UserInfoBean.timeSpan,
            CurrentUser.SchoolID,
            true,
            json
        )
    }


    //****************************个人试卷*****************************
    fun getPaperDetailPersonal(paperId: String, examType: Any): Single<BaseData<ExamViewBean>> {
        // examType is Any and is stored in the map as given.
        return remote.getPaperDetailPersonal(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("PaperID", paperId)
            set("SchoolID", CurrentUser.SchoolID)
            set("ExamType", examType)
        })
    }

    /**
     * Takes a non-null String, so unlike submitPaperPersonal there is no !! and no null case.
     */
    fun savePaperPersonal(paperStuAnswer: String): Single<BaseData<String>> {
        LogUtil.e("savePaperStuAnswer", "=====（1v1）试卷保存模型======$paperStuAnswer")
        val requestBody =
            paperStuAnswer.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.savePaperPersonal(CurrentUser.Token, CurrentUser.UserID, requestBody)
    }

    /**
     * A null argument throws NullPointerException at the !! before any body is built.
     */
    fun submitPaperPersonal(paperStuAnswer: String?): Single<BaseData<String>> {
        LogUtil.e("submitPaperStuAnswer", "=====(1v1)试卷提交模型======$paperStuAnswer")
        val requestBody = paperStuAnswer!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull());
        return remote.submitPaperPersonal(
            CurrentUser.Token,
            CurrentUser.UserID,
            requestBody
        )
    }

    fun getPersonalPaperRecognitionAndResult(
        paperId: String,
        examType: String
    ): Single<BaseData<CognitiveBean>> {
        // Same parameter set as getPaperDetailPersonal, but examType is a String here.
        return remote.getPersonalPaperRecognitionAndResult(HashMap<String, Any>().apply {
            set("Token", CurrentUser.Token)
            set("UserID", CurrentUser.UserID)
            set("PaperID", paperId)
            set("SchoolID", CurrentUser.SchoolID)
            set("ExamType", examType)
        })
    }

    /**
     * Same data as getNoteAndFavInfor, but built from createParamas and sent to a different
     * service method.
     */
    fun getNoteAndFavInfo(quesIds: String): Single<BaseData<List<NoteAndFavInfor>>> {
        return remote.getNoteAndFavInfo(Constants.createParamas().apply {
            set("QuesIDs", quesIds)
        })
    }

    /**
     * Keys here start in lower case, productType and userID, unlike the capitalized keys used
     * elsewhere; the server's matching of these names decides whether they are read.
     */
    fun getMemberInfo(productType: Int): Single<BaseData<MemberInfoBean>> {
        return remote.getMemberInfo(HashMap<String, Any>().apply {
            put("productType", productType)
            put("userID", CurrentUser.UserID)
        })
    }
}
