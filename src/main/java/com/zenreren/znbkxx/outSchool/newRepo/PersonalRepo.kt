/*
 * Builds the query parameters for each PersonalService call by combining the caller's arguments
 * with login and profile fields read from CurrentUser and UserInfoBean. Each method creates a
 * fresh map, fills it, and returns the service's Single directly, so nothing is cached. The values
 * captured are whatever the user state holds when the method runs, not when the Single is later
 * subscribed. The parameter sets differ per endpoint, so each key and its spelling must match what
 * that endpoint expects.
 */
package com.zenreren.znbkxx.outSchool.newRepo

import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.base.BaseResponse
import com.zenreren.znbkk.base.bean.StuGradeForCenterInfo
import com.zenreren.znbkk.base.model.BaseData
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.outSchool.bean.ExpInfoBean
import com.zenreren.znbkxx.outSchool.bean.HistoryPaperItemBean
import com.zenreren.znbkxx.outSchool.bean.MakePaperBean
import com.zenreren.znbkxx.outSchool.bean.PaperKlgListBean
import com.zenreren.znbkxx.outSchool.bean.PersonalPaperBriefBean
import com.zenreren.znbkxx.outSchool.bean.TempletBriefBean
import com.zenreren.znbkxx.outSchool.netService.PersonalService

import io.reactivex.Single

import java.util.HashMap

class PersonalRepo(private val remote: PersonalService) {

    ///获取指定考试的知识点认知报告
    fun getCognitiveGradeForCenter(
        examType: String,
    ): Single<BaseData<StuGradeForCenterInfo>> {

        val map: MutableMap<String, Any> = HashMap()

        // Unlike the other requests, this one sends no Token or UserID key; the student goes under
        // StuID, and the exam type goes under HTestID rather than ExamType.
        map["ZsdArea"] = UserInfoBean.ZsdArea
        map["StageNo"] = UserInfoBean.StageNo
        map["SchoolID"] = CurrentUser.SchoolID
        map["StuID"] = CurrentUser.UserID
        map["HTestID"] = examType

        return remote.getCognitiveGradeForCenter(map)
    }

    ////生成试卷
    fun aiMakePaper(examType: String): Single<BaseResponse<MakePaperBean>> {

        val map: MutableMap<String, Any> = HashMap()

        map["UserID"] = CurrentUser.UserID
        map["Token"] = CurrentUser.Token
        map["ExamType"] = examType
        map["SchoolID"] = CurrentUser.SchoolID
        // ProvinceID is sent only when generating a paper; no other request here includes it.
        map["ProvinceID"] = UserInfoBean.provinceID

        return remote.aiMakePaper(map)
    }

    /////获取试卷用户答卷简要信息
    fun getPaperBrief(
        paperID: String,
        fullScore: String,
        examType:String,
    ): Single<BaseResponse<PersonalPaperBriefBean>> {

        val map: MutableMap<String, Any> = HashMap()

        map["UserID"] = CurrentUser.UserID
        map["Token"] = CurrentUser.Token
        map["PaperID"] = paperID
        map["FullScore"] = fullScore
        map["ExamType"] = examType
        map["SchoolID"] = CurrentUser.SchoolID

        return remote.getPaperBrief(map)
    }

    /////获取试卷所有考点信息
    fun getPaperKlgInfo(
        paperID: String,
        examType:String,
    ): Single<BaseResponse<PaperKlgListBean>> {

        val map: MutableMap<String, Any> = HashMap()

        map["UserID"] = CurrentUser.UserID
        map["Token"] = CurrentUser.Token
        map["PaperID"] = paperID
        map["ExamType"] = examType
        map["SchoolID"] = CurrentUser.SchoolID

        return remote.getPaperKlgInfo(map)
    }


    /////获取该用户最新一次未提交的试卷ID
    fun getUnSubmittedPaperID(examType: String): Single<BaseResponse<String>> {

        val map: MutableMap<String, Any> = HashMap()

        // SchoolID is left out here, as it is in getHistoryPaperList and getExpInfo, while the
        // remaining 1v1 requests send it.
        map["UserID"] = CurrentUser.UserID
        map["Token"] = CurrentUser.Token
        map["ExamType"] = examType

        return remote.getUnSubmittedPaperID(map)
    }

        /////获取模板简要信息
    fun getTempletBrief(
        paperId:String,
        examType: String,

    ): Single<BaseData<TempletBriefBean>> {

        val map: MutableMap<String, Any> = HashMap()

        map["UserID"] = CurrentUser.UserID
        map["Token"] = CurrentUser.Token
        // The paperId argument is sent under the PaperID key, matching getPaperBrief and
        // getPaperKlgInfo.
        map["PaperID"] = paperId
        map["ExamType"] = examType
        map["SchoolID"] = CurrentUser.SchoolID

        return remote.getTempletBrief(map)
    }

    /////该用户当前是否可以生成试卷
    fun isMakePaper(examType: String): Single<BaseData<Boolean>> {

        val map: MutableMap<String, Any> = HashMap()

        map["UserID"] = CurrentUser.UserID
        map["Token"] = CurrentUser.Token
        map["ExamType"] = examType
        map["SchoolID"] = CurrentUser.SchoolID

        return remote.isMakePaper(map)
    }

    /////获取历史答卷列表
    fun getHistoryPaperList(
        pageIndex: Int,
        pageSize: Int,
        examType: String,
    ): Single<BaseData<HistoryPaperItemBean>> {

        val map: MutableMap<String, Any> = HashMap()

        map["Token"] = CurrentUser.Token
        map["UserID"] = CurrentUser.UserID
        // Both ints are boxed into the Any map and reach the URL as decimal text; for example,
        // pageIndex 1 and pageSize 20 with examType "F" send PageIndex=1, PageSize=20 and
        // ExamType=F, alongside Token and UserID.
        map["PageIndex"] = pageIndex
        map["PageSize"] = pageSize
        map["ExamType"] = examType

        return remote.getHistoryPaperList(map)
    }

    /////该用户历史信息
    fun getExpInfo(examType: String): Single<BaseData<ExpInfoBean>> {

        val map: MutableMap<String, Any> = HashMap()

        // Only three parameters are sent here: Token, UserID and ExamType.
        map["Token"] = CurrentUser.Token
        map["UserID"] = CurrentUser.UserID

        map["ExamType"] = examType

        return remote.getExpInfo(map)
    }
}
