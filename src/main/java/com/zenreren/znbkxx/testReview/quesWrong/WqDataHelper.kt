/*
 * Answers whether the user counts as a member, using VipManager's open flag and its member list.
 */
package com.zenreren.znbkxx.testReview.quesWrong

import com.example.memberVip.VipManager

object WqDataHelper  {


    /**
     * 判断当前用户是否是会员（未开启会员功能时视为会员）
     */
     fun isMember(): Boolean {
        // A null list falls through to true. An open VIP with an empty list ends in false.
        if (VipManager.isVipOpened  && VipManager.memberInfoBeanList!=null) {
            for (memberInfo in VipManager.memberInfoBeanList) {
                if (memberInfo.isMember) {
                    return true
                }
            }
            return false
        }
        return true
    }

}
