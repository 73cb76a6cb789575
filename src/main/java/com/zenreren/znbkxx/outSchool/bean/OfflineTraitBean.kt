package com.zenreren.znbkxx.outSchool.bean

/**
 * 离线试卷特征信息
 */
class OfflineTraitBean(val traitName:String, val oftenNum:String, val difficultNum:String, val noReviewNum:String) {
}
