package com.zenreren.znbkxx.outSchool.bean

/**
 * 我的组卷列表信息
 */
class ExpInfoBean(val PaperCount:Int,var LeftCount:Int) {
}
