package com.zenreren.znbkxx.outSchool.bean

/**
 * 推荐试卷
 */
class OfflineRecomBean(val paperName:String,val number:String) {
}
