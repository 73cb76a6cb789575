/*
 * Shows the UserID extra at once, so the list is not empty while the request runs. It then asks
 * the person API at the BaseAddress extra for the Token's user info and redraws the list with the
 * returned fields.
 */
package com.zenreren.useraccount.userinfosetting

import android.os.Bundle
import com.zenreren.homepage.api.PersonApi
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity
import zenreren.com.net.retrofitrxjava.network.Network

/** The user's info, as the platform at the handed address answers it for the handed token. */
class UserInfoActivity : PersonListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show("个人信息", listOf("账号：${intent.getStringExtra("UserID")}"))
        // The BaseAddress and Token extras are required; the !! throws if either is absent.
        // Personalset supplies both.
        val api = Network.getJsonData(PersonApi::class.java, intent.getStringExtra("BaseAddress")!!)
        load(api.getUserInfo(intent.getStringExtra("Token")!!)) {
            show("个人信息", listOf("账号：${it.userID}", "姓名：${it.userName}", "学校：${it.schoolName}",
                "班级：${it.classNames}", "等级：Lv${it.level} ${it.getsLevel()}"))
        }
    }
}
