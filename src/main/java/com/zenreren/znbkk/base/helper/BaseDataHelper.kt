/*
 * Saves and reads two exam-type IDs, personal and cognitive, through SPUtils. Each key is
 * CurrentUser.UserID followed by a fixed suffix, so each user ID keeps its own values. A read with
 * nothing stored falls back to UserInfoBean.HTestID as it is at the moment of the call.
 */
package com.zenreren.znbkk.base.helper

import android.content.Context
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkk.base.utils.SPUtils

object BaseDataHelper {

    fun setPersonalExamTypeID(context: Context, examTypeId: String) {
        SPUtils.put(context, CurrentUser.UserID + "_personal_examType_id", examTypeId)
    }

    /**
     * 前测后测考试的 请求类型
     */
    fun getPersonalExamTypeID(context: Context): String {
        return SPUtils.get(context, CurrentUser.UserID + "_personal_examType_id", UserInfoBean.HTestID).toString()
    }


    fun setCognitiveExamTypeID(context: Context, examTypeId: String) {
        SPUtils.put(context, CurrentUser.UserID + "_cognitive_examType_id", examTypeId)
    }

    /**
     * 认知水平 考试的 请求类型
     */
    fun getCognitiveExamTypeID(context: Context): String {
        return SPUtils.get(context, CurrentUser.UserID + "_cognitive_examType_id", UserInfoBean.HTestID).toString()
    }

}
