package com.zenreren.znbkxx

import android.app.Application
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.LoginOperate
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.networkRequest.markModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The app's application class. */
open class ZnbkxxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        signIn()
        startKoin {
            androidContext(this@ZnbkxxApplication)
            modules(markModule)
        }
    }

    /** Signs in the configured account at the platform, when its address is set, and keeps what it answers. */
    private fun signIn() {
        if (AddressOperater(this).baseAddress.isEmpty()) return
        val user = LoginOperate(this).reLoginReWrite() ?: return
        UserInfoBean.TID = user.UserID
        UserInfoBean.CourseClassID = user.GroupID
        UserInfoBean.CourseClassName = user.GroupName
        UserInfoBean.globalGrade = user.GlobalGrade
        UserInfoBean.StageNo = user.StudyLevel
        UserInfoBean.provinceID = user.ProvinceID
        UserInfoBean.cityID = user.CityID
    }
}
