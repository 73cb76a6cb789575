/*
 * Gives screens one Single per MarkRepo request so they can load papers, answers, favourites,
 * notes and uploads and react to the results. Each method passes its arguments, in order, to the
 * MarkRepo method of the same name and runs the result through the shared async() extension. It
 * then returns the Single to the caller, who subscribes and handles the data or the error.
 * getStuProgress is the one exception: it adds session values taken from UserInfoBean and
 * CurrentUser. Some success handlers copy the response data into private fields, and each of those
 * fields keeps only the latest value written.
 */
package com.zenreren.znbkk.base.networkRequest.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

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
import com.zenreren.znbkk.base.networkRequest.repo.MarkRepo
import com.zenreren.znbkk.base.utils.async

import io.reactivex.Single

import java.util.ArrayList

/**
 * As a ViewModel, the instance and its fields live for the whole owning screen scope and are kept
 * across configuration changes, so values written below persist between requests.
 */
class MarkViewModel(private var repo: MarkRepo) : ViewModel() {
    /**
     * Written by both savePaperStuAnswer_1v1 and savePaperStuAnswer, so it holds the data of
     * whichever save succeeded last, whichever variant that was.
     */
    private var resultSave = ""
    /**
     * Written by both submit variants in the same way, so only the most recent successful submit
     * response is kept here.
     */
    private var resultSubmit = ""

    /**
     * 同题检索结果
     */
    private val resultSubmitSameQues = ObservableField<NewSameQuesDetail>()
    /**
     * The empty doOnSuccess leaves the emitted BaseData untouched, so the subscriber reads the
     * Boolean result from the response itself.
     */
    fun getTaskScan(setId: String, paperId: String): Single<BaseData<Boolean>> {
        return repo.getTaskScan(setId, paperId)
                .async()
                .doOnSuccess {
                }

    }

    /**
     * Arguments reach the repo in the order zSDName, useTime, sysID, and the ViewModel keeps none
     * of them.
     */
    fun postZSDCoursewareAct(zSDName: String, useTime: Int,sysID:String): Single<BaseData<String>> {
        return repo.postZSDCoursewareAct(zSDName,useTime,sysID)
            .async()
            .doOnSuccess {
            }

    }


    /**
     * 针对 一对一  获取试卷
     */
    fun getPaperPracticeInfor_1v1(paperId: String): Single<BaseData<PaperPracticeInfor>> {
        // doOnError only observes and does not consume, so with its empty body any failure still
        // reaches the subscriber unchanged.
        return repo.getPaperPracticeInfor_1v1(paperId)
            .async()
            .doOnSuccess {
            }.doOnError {
            }
    }

    /**
     * 获取试卷详情
     */
    fun getPaperDetail(paperId: String, examType: String,setId:String,courseClassID:String): Single<BaseData<PaperPracticeInfor>> {
        // The four strings are passed in the order paperId, examType, setId, courseClassID, and an
        // error passes through the empty doOnError to the subscriber.
        return repo.getPaperDetail(paperId,examType,setId,courseClassID)
            .async()
            .doOnSuccess {
            }.doOnError {
            }
    }


    /**
     * 获取提交试卷状态
     */
    fun getPaperState(paperId: String): Single<BaseData<Int>> {
        // Only paperId is sent; for the variant that also needs setId and examType, use
        // getMobilePaperState.
        return repo.getPaperState(paperId)
            .async()
            .doOnSuccess {
            }.doOnError {
            }
    }
    /**
     * 获取移动端提交试卷状态
     */
    fun getMobilePaperState(paperId:String,setId: String,examType: String ): Single<BaseData<Int>> {
        // Note the order here, paperId, setId, examType, which differs from the parameter order of
        // getPaperDetail.
        return repo.getMobilePaperState(paperId,setId,examType)
            .async()
            .doOnSuccess {
            }.doOnError {
            }
    }

    /**
     * 针对 一对一  分析试卷
     */
    fun getPaperAnalysisInfor_1v1(paperId: String): Single<BaseData<PaperResultRecognitionInfo>> {
        // Unlike the methods above, this one has no doOnError hook, which makes no difference to
        // callers because errors flow on in either case.
        return repo.getPaperAnalysisInfor_1v1(paperId)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * 获取试卷解析
     */
    fun getPaperAnalysisInfo(
        paperId: String,
        examType: String,
        setId: String,
        courseClassId: String,
        stuID: String = ""
    ): Single<BaseData<PaperResultRecognitionInfo>> {
        // stuID defaults to an empty string, so callers may omit it, and that default is forwarded
        // to the repo as is.
        return repo.getPaperAnalysisInfo(paperId, examType, setId, courseClassId,stuID)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * 试卷点评查询
     */
    fun getCommentDetail(
        paperId: String, quesId: String, childIndex: String,
        itemIndex: String, blankIndex: String,
        examType:String,courseClassID:String ="") : Single<BaseData<CompositionComment>>{
        // courseClassID is optional with an empty default; the seven values keep this exact order
        // when forwarded.
        return repo.getCommentDetail(paperId, quesId, childIndex,itemIndex,blankIndex,examType,courseClassID)
            .async()
            .doOnSuccess {
            }
    }
    /**
     * 试卷点评查询
     */
    fun getPaperCommentDetail(
        paperId: String, quesId: String, childIndex: String,
        itemIndex: String,
        examType:String) : Single<BaseData<CompositionComment>>{
        // Same shape as getCommentDetail, but it takes no blankIndex or courseClassID and calls a
        // different repo method.
        return repo.getPaperCommentDetail(paperId, quesId, childIndex,itemIndex,examType)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * 获取例题
     */
    fun getNewClassicalCase(quesId: String): Single<BaseData<NewClassicalCaseX>> {
        // Only quesId is needed; the NewClassicalCaseX response is not cached here.
        return repo.getNewClassicalCase(quesId)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * 获取练习题的薄弱点
     */
    fun getQuesWeakKnowledge(zsdPostJson: String?): Single<BaseData<QuesWeakKnowledgeInfor>> {
        // zsdPostJson is nullable, and a null value is handed to the repo without any check in
        // this method.
        return repo.getQuesWeakKnowledge(zsdPostJson)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * 针对 一对一 【临时保存】试卷
     */
    fun savePaperStuAnswer_1v1(paperStuAnswer: String?): Single<BaseData<String>> {
        // The payload is a prepared string; nothing here builds or checks it.
        return repo.savePaperStuAnswer_1v1(paperStuAnswer)
            .async()
            .doOnSuccess {
                // Runs only on success and before the subscriber sees the result, so a failed save
                // leaves the previous resultSave in place.
                resultSave = it.data
            }
    }

    /**
     * 【临时保存】试卷
     */
    fun savePaperStuAnswer(paperStuAnswer: String?): Single<BaseData<String>> {
        // Shares the resultSave field with the _1v1 variant.
        return repo.savePaperStuAnswer(paperStuAnswer)
            .async()
            .doOnSuccess {
                // Same success-only write as above, to the same field.
                resultSave = it.data
            }
    }

    /**
     * 针对 一对一 【提交】试卷
     */
    fun submitPaperStuAnswer_1v1(paperStuAnswer: String?): Single<BaseData<String>> {
        // Same pattern as the saves, but the result goes to resultSubmit instead of resultSave.
        return repo.submitPaperStuAnswer_1v1(paperStuAnswer)
            .async()
            .doOnSuccess {
                // Runs once for each successful subscription; subscribing twice writes the field
                // twice.
                resultSubmit = it.data
            }
    }

    /**
     * 针对 【提交】试卷
     */
    fun submitPaperStuAnswer(paperStuAnswer: String?): Single<BaseData<String>> {
        // Shares the resultSubmit field with submitPaperStuAnswer_1v1.
        return repo.submitPaperStuAnswer(paperStuAnswer)
            .async()
            .doOnSuccess {
                // Overwrites whatever the _1v1 submit stored earlier.
                resultSubmit = it.data
            }
    }


    /**
     * Returns BaseData<Boolean>, and nothing is recorded locally.
     */
    fun postLearnActivity(learnActivity: String): Single<BaseData<Boolean>> {
        return repo.postLearnActivity(learnActivity)
            .async()
            .doOnSuccess {

            }
    }


    /**
     * Unlike postLearnActivity and postLearnActivityC, this returns BaseData<String>; it takes
     * setId in addition to the paper and time values.
     */
    fun postClassLearnActivity(setId: String,paperId:String,studyStartTime:String,studyEndTime:String,link:String): Single<BaseData<String>> {
        return repo.postClassLearnActivity(setId,paperId,studyStartTime,studyEndTime,link)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Same as postClassLearnActivity without setId, and it returns a Boolean wrapper instead of a
     * String one.
     */
    fun postLearnActivityC(paperId:String,studyStartTime:String,studyEndTime:String,link:String): Single<BaseData<Boolean>> {
        return repo.postLearnActivityC(paperId,studyStartTime,studyEndTime,link)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * quesIds is one string; any joining of several ids is done by the caller.
     */
    fun getNoteAndFavInfor(quesIds: String): Single<BaseData<List<NoteAndFavInfor>>> {
        return repo.getNoteAndFavInfor(quesIds)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * flag is forwarded untouched and interpreted by the repo; isDictation defaults to 0 and sysID
     * to an empty string when omitted.
     */
    fun saveOrDeletelFavourite(flag: Int, genreId: Int, quesBrief: String, quesId: String, typeNo: String, isDictation: Int=0,sysID: String=""): Single<BaseData<String>> {
        return repo.saveOrDeletelFavourite(flag, genreId, quesBrief, quesId, typeNo,isDictation,sysID)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * startIndex is an Int passed straight through; this method does no range check.
     */
    fun getWrongQuesDetail(quesId: String, startIndex: Int): Single<BaseData<Ques>> {
        return repo.getWrongQuesDetail(quesId, startIndex)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * 教师难题解析
     */
    fun getTeaHardSolutionByStuID(quesId: String): Single<BaseData<ArrayList<HardSolution>>> {
        // The ArrayList response is returned to the caller as is and not kept here.
        return repo.getTeaHardSolutionByStuID(quesId)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Result is a String wrapper; the empty success block does nothing with it.
     */
    fun getPushToBigData(quesId: String): Single<BaseData<String>> {
        return repo.getPushToBigData(quesId)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * 收藏导入pack
     */
    fun exportQuesToPack(
        primitiveQuesId: String, importUniqueCode: String, mainUniqueCode: String, typeNo: String,
        genreId: String, specialFeatureCodes: String, number: Int, reason: String
    ): Single<BaseData<String>> {
        // Eight values are forwarded in declaration order; here genreId is a String, while
        // getSameQuesDetail takes it as an Int.
        return repo.exportQuesToPack(
            primitiveQuesId, importUniqueCode, mainUniqueCode, typeNo, genreId,
            specialFeatureCodes, number, reason
        )
            .async()
            .doOnSuccess {

            }
    }

    /**
     * 同题查询
     */
    fun getSameQuesDetail(
        primitiveQuesId: String, importUniqueCode: String,
        mainUniqueCode: String, typeNo: String, genreId: Int,
        specialFeatureCodes: String, number: Int
    ): Single<BaseData<List<Ques>>> {
        // Results are not stored: the resultSubmitSameQues field is filled by getRecQuesPY, not by
        // this method.
        return repo.getSameQuesDetail(
            primitiveQuesId, importUniqueCode,
            mainUniqueCode, typeNo, genreId, specialFeatureCodes, number
        )
            .async()
            .doOnSuccess {

            }
    }

    /**
     * 同题训练快速上报答题情况
     */
    fun submitSameQuesAnswer(sameQuesStuAnswer: String?): Single<BaseData<String>> {
        // The nullable answer string goes to the repo unchanged.
        return repo.submitSameQuesAnswer(sameQuesStuAnswer)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Parameters keep their capitalised names and their order when forwarded.
     */
    fun getRecQuesPY(ActID: String, PrimitiveQuesID: String, RecQues: String): Single<BaseData<NewSameQuesDetail>> {
        return repo.getRecQuesPY(ActID, PrimitiveQuesID, RecQues)
            .async()
            .doOnSuccess {
                // Setting the ObservableField notifies bound observers when the value changes;
                // this is the only place the field is written.
                resultSubmitSameQues.set(it.data)
            }
    }

    /**
     * Only the two time strings are sent; any formatting is up to the caller.
     */
    fun postLearningActivityInfo(startTime: String, endTime: String): Single<BaseData<Boolean>> {
        return repo.postLearningActivityInfo(startTime, endTime)
            .async()
            .doOnSuccess {

            }
    }


    /**
     * 查询单个收藏
     */
    private val singleFavouriteDetail = ObservableField<SingleFavouriteDetail>()
    /**
     * Declared just above, singleFavouriteDetail is written only here.
     */
    fun getSingleFavourite(quesId: String): Single<BaseData<SingleFavouriteDetail>> {
        return repo.getSingleFavourite(quesId)
            .async()
            .doOnSuccess {
                // Replaces any earlier detail, so the field reflects the last quesId that loaded
                // successfully.
                singleFavouriteDetail.set(it.data)
            }
    }

    /**
     * uniqueCode is the only input, and the card info is returned without caching.
     */
    fun getZsdWordCard(uniqueCode: String): Single<BaseData<ZsdWordCardInfor>> {
        return repo.getZsdWordCard(uniqueCode)
            .async()
            .doOnSuccess {

            }
    }


    /**
     * No paging state is kept in the ViewModel, so the caller must track and advance pageNumber
     * itself.
     */
    fun getStuGrammerList(ZsdArea: String, SearchText: String, pageNumber: Int, pageSize: Int, type: Int): Single<BaseData<StuStudyPlanGrammarInfo>> {
        return repo.getStuGrammerList(ZsdArea, SearchText, pageNumber, pageSize, type)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Like saveOrDeletelFavourite, flag is interpreted by the repo, not here.
     */
    fun updateWrongItem(flag: Int, quesId: String, typeNo: String, genreId: Int): Single<BaseData<updateWrongItemResult>> {
        return repo.updateWrongItem(flag, quesId, typeNo, genreId)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * courseClassID, examType, layer and state are typed Any and reach the repo without
     * conversion.
     */
    fun getPapersBySearch(keyWords: String, courseClassID: Any, examType: Any, layer: Any, pageNumber: Int, pageSize: Int, state: Any): Single<BaseData<PaperBySearchBean>> {
        return repo.getPapersBySearch(keyWords, courseClassID, examType, layer, pageNumber, pageSize, state)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Returns the sheet as a String wrapper for the given paper.
     */
    fun getDictationAnswerSheet(paperId: String): Single<BaseData<String>> {
        return repo.getDictationAnswerSheet(paperId)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * postJson must already be serialised by the caller.
     */
    fun getLastRelease(postJson: String): Single<BaseData<LastReleaseInfo>> {
        return repo.getLastRelease(postJson)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Same JSON-string contract as getLastRelease.
     */
    fun getUnSubmitPaperRecord(postJson: String): Single<BaseData<UnSubmitPaperRecordInfo>> {
        return repo.getUnSubmitPaperRecord(postJson)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Only PaperID comes from the caller; the other four arguments are read from global session
     * state.
     */
    fun getStuProgress(PaperID: String): Single<BaseData<List<StuProgressInfo>>> {
        // The global values are read when the method is called, not when the Single is subscribed,
        // so they must be set before this call.
        return repo.getStuProgress(PaperID, UserInfoBean.CourseClassID, CurrentUser.SchoolID, CurrentUser.Token, CurrentUser.UserID)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * The three ids are passed in the order courseId, paperId, quesId.
     */
    fun getHardSolution(courseId: String, paperId: String, quesId: String): Single<BaseData<MyHardSolutionBean>> {
        return repo.getHardSolution(courseId, paperId, quesId)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Pairs with getHardSolution; the JSON body is prepared by the caller.
     */
    fun saveHardSolution(hardSolutionJson: String): Single<BaseData<String>> {
        return repo.saveHardSolution(hardSolutionJson)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Argument order is quesId, tId, courseId, which differs from getHardSolution.
     */
    fun getClassicalCase(quesId: String, tId: String, courseId: String): Single<BaseData<ClassicCaseBean>> {
        return repo.getClassicalCase(quesId, tId, courseId)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Pairs with getClassicalCase and takes a caller-built JSON string.
     */
    fun saveClassicalCase(saveClassicalCaseJson: String): Single<BaseData<String>> {
        return repo.saveClassicalCase(saveClassicalCaseJson)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Non-null variant taking a JSON string, returning WeakZsdBean rather than
     * QuesWeakKnowledgeInfor.
     */
    fun getQuesWeakZsd(zsdPostJson: String): Single<BaseData<WeakZsdBean>> {
        return repo.getQuesWeakZsd(zsdPostJson)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Saves caller-built JSON and pairs with getQuesWeakZsd.
     */
    fun saveTeacherWeakZsd(saveWeakZsdJson: String): Single<BaseData<String>> {
        return repo.saveTeacherWeakZsd(saveWeakZsdJson)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Takes no arguments, so everything the request needs must come from the repo.
     */
    fun getSchoolMainPageInfo(): Single<BaseData<EnglishIndexData>> {
        return repo.getSchoolMainPageInfo()
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Returns BaseDataObs rather than BaseData, so subscribers must read a different wrapper type.
     */
    fun putObject(bucketName:String,obsUploadBody: ObsUploadBody): Single<BaseDataObs<String>> {
        return repo.putObject(bucketName,obsUploadBody)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Same inputs as putObject but a BaseData wrapper holding a list of strings.
     */
    fun ftpUpLoadImage(bucketName:String,obsUploadBody: ObsUploadBody): Single<BaseData<List<String>>> {
        return repo.ftpUpLoadImage(bucketName,obsUploadBody)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * examType is Any here, and the result is an ExamViewBean, not the PaperPracticeInfor that
     * getPaperDetail returns.
     */
    fun getPaperDetailPersonal(paperId: String, examType: Any): Single<BaseData<ExamViewBean>> {
        return repo.getPaperDetailPersonal( paperId,examType)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Unlike the other save methods, this does not update resultSave.
     */
    fun savePaperPersonal(paperStuAnswer: String): Single<BaseData<String>> {
        return repo.savePaperPersonal(paperStuAnswer)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * Does not touch resultSubmit, so personal submits are not reflected in that field.
     */
    fun submitPaperPersonal(paperStuAnswer: String): Single<BaseData<String>> {
        return repo.submitPaperPersonal(paperStuAnswer)
            .async()
            .doOnSuccess {
            }
    }

    /**
     * paperId and examType are both Strings here, unlike the Any examType of
     * getPaperDetailPersonal.
     */
    fun getPersonalPaperRecognitionAndResult(paperId: String, examType: String): Single<BaseData<CognitiveBean>> {
        return repo.getPersonalPaperRecognitionAndResult(paperId,examType)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * Same signature as getNoteAndFavInfor, but it calls a different repo method.
     */
    fun getNoteAndFavInfo(quesIds: String): Single<BaseData<List<NoteAndFavInfor>>> {
        return repo.getNoteAndFavInfo(quesIds)
            .async()
            .doOnSuccess {

            }
    }

    /**
     * The only method without a doOnSuccess hook; the Single from async() is returned directly.
     */
    fun getMemberInfo(productType: Int): Single<BaseData<MemberInfoBean>> {
        return repo.getMemberInfo(productType)
            .async()
    }

}
