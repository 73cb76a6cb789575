/*
 * Routes reads and writes of the paper-marking permission state to one of eight UserInfoBean
 * fields. The field is chosen by the personal exam-type ID stored through BaseDataHelper for the
 * current user.
 */
package com.zenreren.znbkk.base.model

import android.content.Context
import com.zenreren.znbkk.base.helper.BaseDataHelper

/**
 * 根据 考试类型 存取 阅卷权限状态
 */
object UserInfoHelper {

    /**
     * A type other than D, E, F, G, H, I, J or M matches no branch, so the state is dropped
     * without notice.
     */
    fun setMakePaperState(context: Context, state: Int) {
        when (getExamType(context)) {
            "D" -> UserInfoBean.makePaperState_GZB = state
            "E" -> UserInfoBean.makePaperState_GZA = state
            "F" -> UserInfoBean.makePaperState_DX4 = state
            "G" -> UserInfoBean.makePaperState_DX6 = state
            "H" -> UserInfoBean.makePaperState_ZY4 = state
            "I" -> UserInfoBean.makePaperState_ZY8 = state
            "J" -> UserInfoBean.makePaperState_KY1 = state
            "M" -> UserInfoBean.makePaperState_KY2 = state
        }
    }

    /**
     * -1 marks an unmatched type. For example, "F" returns makePaperState_DX4, which stays 0 until
     * set.
     */
    fun getMakePaperState(context: Context): Int {
        return when (getExamType(context)) {
            "D" -> UserInfoBean.makePaperState_GZB
            "E" -> UserInfoBean.makePaperState_GZA
            "F" -> UserInfoBean.makePaperState_DX4
            "G" -> UserInfoBean.makePaperState_DX6
            "H" -> UserInfoBean.makePaperState_ZY4
            "I" -> UserInfoBean.makePaperState_ZY8
            "J" -> UserInfoBean.makePaperState_KY1
            "M" -> UserInfoBean.makePaperState_KY2
            else -> -1
        }
    }

    /**
     * When nothing is stored this yields UserInfoBean.HTestID, so the mapping then depends on that
     * ID's value.
     */
    private fun getExamType(context: Context): String {
        return BaseDataHelper.getPersonalExamTypeID(context)
    }
}
