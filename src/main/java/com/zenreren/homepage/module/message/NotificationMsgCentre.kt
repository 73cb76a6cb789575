/*
 * Holds constants for notification messages: integer message types, and string source codes naming
 * which module (lesson plan, test, preview, homework, public info) a message came from.
 */
package com.zenreren.homepage.module.message

object NotificationMsgCentre {

    const val MSG_TYPE_TODO_LIST = 1//todo：待办任务

    const val MSG_TYPE_SYS_MSG = 4//sys：系统消息

    const val MSG_SOURCE_STUDY_PLAN: String = "StudyPlan"//教案

    const val MSG_SOURCE_EXAM: String = "ExamTransact"//测试

    const val MSG_SOURCE_PREVIEW: String = "PreStudy"//预习

    const val MSG_SOURCE_HOMEWORK: String = "AfterPractice"//作业

    const val MSG_SOURCE_SCHOOL_INFO: String = "PublicInfo" //公共信息

}
