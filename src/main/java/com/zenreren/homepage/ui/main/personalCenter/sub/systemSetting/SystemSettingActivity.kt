/*
 * Shows four read-only rows titled 系统设置: the user's name with their ID, the school, the class
 * group and the platform base address. All are read once when the screen is created, so they don't
 * follow later changes while it is open.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.systemSetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenreren.cpbase.authentication.base.AddressOperater
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity

/** The settings: the signed-in account and the platform it uses. */
class SystemSettingActivity : PersonListActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity) = activity.startActivity(Intent(activity, SystemSettingActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show("系统设置", listOf("账号：${CurrentUser.UserName}（${CurrentUser.UserID}）", "学校：${CurrentUser.SchoolName}",
            "班级：${CurrentUser.GroupName}", "平台地址：${AddressOperater(this).baseAddress}"))
    }
}
