/*
 * Shows the user's classes in two stages. The caller's comma-joined class names come first, one
 * per row, so the screen has content at once. Then the server's details for the comma-joined IDs
 * replace them, each row giving name, grade, head teacher and student count.
 */
package com.zenreren.homepage.ui.main.personalCenter.sub.myClass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.homepage.ui.main.personalCenter.sub.PersonListActivity

/** The user's classes (IDs and names comma-joined, as the caller hands them) with their grade, head teacher and size. */
class MyClassActivity : PersonListActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity, classIds: String, classNames: String, examTypeCode: String?) =
            activity.startActivity(Intent(activity, MyClassActivity::class.java)
                .putExtra("ClassIds", classIds).putExtra("ClassNames", classNames))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: "一班,二班" gives two rows; an empty string still gives one empty row, because
        // split returns one empty element for it.
        show("我的班级", intent.getStringExtra("ClassNames")!!.split(","))
        load(api.getClassInfo(CurrentUser.Token, intent.getStringExtra("ClassIds")!!)) { list ->
            show("我的班级", list.map { "${it.ClassName}（${it.GradeName}）\n班主任：${it.TeacherName}  学生：${it.StudentCount}人" })
        }
    }
}
