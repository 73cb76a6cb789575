/*
 * Lists the user's messages and keeps the fetched list in messages. A tapped row is mapped back to
 * its message, whose SystemID, Content and UID go to PushMessageControlUtils.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.module.MessageBean
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity
import com.zenreren.homepage.utils.PushMessageControlUtils

/** The user's messages, newest first; a tap opens what the message is about. */
class MessageNotificationActivity : PersonListActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity) = activity.startActivity(Intent(activity, MessageNotificationActivity::class.java))
    }

    private var messages: List<MessageBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        show("消息通知", emptyList())
        // The callback stores the list before it shows the rows, so whenever a row exists its
        // message sits at the same index in messages.
        load(api.getMessageList(CurrentUser.Token)) { list ->
            messages = list
            // Each row is the title, then the send time on a second line.
            show("消息通知", list.map { "${it.Title}\n${it.SendTime}" })
        }
    }

    override fun onRow(position: Int) {
        // Rows are built one per message in order, so position indexes messages directly.
        val message = messages[position]
        PushMessageControlUtils.pushMessageReceiverControl(this, message.SystemID, message.Content, message.UID)
    }
}
