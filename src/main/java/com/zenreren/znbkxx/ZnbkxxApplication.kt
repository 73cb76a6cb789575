/*
 * Prepares the process before any screen appears. onCreate initialises Toaster, signs the stored
 * account in again and copies its details into UserInfoBean's shared fields, then starts Koin with
 * four request modules. After a successful re-login it asks the platform for each learning
 * server's address. learningServers then routes every answered id to the setter of its shared URL
 * field. Any stage that finds no address, no user or no data leaves the values already in place.
 */
package com.zenreren.znbkxx

import android.app.Application
import android.util.Log
import com.hjq.toast.Toaster
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.api.LoginApi
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.cpbase.authentication.base.LoginOperate
import com.zenreren.cpbase.authentication.utils.EncryptUtil
import com.zenreren.publiclib.constants.HttpConnectionConstants
import com.zenreren.znbkk.base.net.URLConstant
import zenreren.com.net.retrofitrxjava.network.Network
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.markModule
import com.zenreren.znbkxx.stuanalysis.net.diagnosisModule
import com.zenreren.znbkxx.outSchool.netService.personalModule
import com.zenreren.znbkk.base.cognitiveNet.retrofit.cognitiveModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The app's application class. */
open class ZnbkxxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Toaster.init(this)
        // This runs before startKoin, so nothing reached from signIn may fetch from Koin, as
        // MKUtils and MyToast do.
        signIn()
        startKoin {
            androidContext(this@ZnbkxxApplication)
            modules(personalModule, markModule, diagnosisModule, cognitiveModule)
        }
    }

    /** Signs in the configured account at the platform, when its address is set, and keeps what it answers. */
    private fun signIn() {
        if (AddressOperater(this).baseAddress.isEmpty()) return
        // If re-login gives no user, the method returns early and leaves UserInfoBean and the URLs
        // as they were.
        val user = LoginOperate(this).reLoginReWrite() ?: return
        UserInfoBean.TID = user.UserID
        UserInfoBean.CourseClassID = user.GroupID
        UserInfoBean.CourseClassName = user.GroupName
        UserInfoBean.globalGrade = user.GlobalGrade
        UserInfoBean.StageNo = user.StudyLevel
        UserInfoBean.provinceID = user.ProvinceID
        // Writes a one-element JSON array of the form [{"courseClassID":…,"courseClassName":…}]
        // under key_course_class_ai.
        getSharedPreferences("zenreren_freeStudy_sp", MODE_PRIVATE).edit().putString("key_course_class_ai",
            com.google.gson.Gson().toJson(listOf(mapOf("courseClassID" to user.GroupID, "courseClassName" to user.GroupName)))).apply()
        UserInfoBean.cityID = user.CityID
        // A missing HTestID is stored as an empty string, so this assignment never stores null.
        UserInfoBean.HTestID = user.HTestID ?: ""
        findLearningServers()
    }

    /**
     * Looks the learning servers up at the platform by their sub-system ids and keeps their addresses,
     * before the first screen sends its requests; a failed look-up keeps the default addresses.
     */
    private fun findLearningServers() {
        try {
            // Sends the token, its reverseMD5 form and all map ids comma-joined in map order, as
            // in "P41,P47,P12,…". blockingFirst waits for the first answer.
            val servers = Network.getJsonData1(LoginApi::class.java, AddressOperater(this).baseAddress)
                .getSubSystemsMainServerBySubjectID(CurrentUser.Token, EncryptUtil.reverseMD5(CurrentUser.Token),
                    learningServers.keys.joinToString(","), CurrentUser.SchoolID, "")
                .blockingFirst().data ?: return
            // Ids in the answer that are not in the map are skipped; each matched setter receives
            // that server's wsSvrAddr.
            servers.forEach { learningServers[it.sysID]?.invoke(it.wsSvrAddr) }
        } catch (e: RuntimeException) {
            // blockingFirst rethrows a failed call as a RuntimeException, so network errors land
            // here and startup carries on.
            Log.e("ZnbkxxApplication", "server look-up failed", e)
        }
    }

    /**
     * This is initialised during construction, before onCreate, even though it is declared below
     * it. mapOf keeps insertion order, which fixes the order of the ids sent. The entry "640" sets
     * two addresses at once.
     */
    private val learningServers: Map<String, (String) -> Unit> = mapOf(
        "P41" to { URLConstant.KAOFU_URL = it },
        "P47" to { URLConstant.WEAK_POINT_REVIEW_URL = it },
        "P12" to { URLConstant.ONEONONE_URL = it },
        "640" to { UserInfoBean.CNT_URL = it; HttpConnectionConstants.wrongProblemUrl = it },
        "U11" to { URLConstant.U11_URL = it },
        "rzzd" to { URLConstant.DIGNOSE_URL = it },
        "english" to { URLConstant.ENGLISH_URL = it },
        "jcpt" to { URLConstant.JCPT_BASE_URL = it },
        "SC" to { URLConstant.WORDS_URL = it },
        "751" to { HttpConnectionConstants.aiTestUrl = it },
    )
}
