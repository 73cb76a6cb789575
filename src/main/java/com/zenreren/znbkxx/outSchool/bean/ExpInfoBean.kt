package com.zenreren.znbkxx.outSchool.bean

import com.google.gson.annotations.SerializedName

/**
 * 我的组卷列表信息
 */
class ExpInfoBean(@SerializedName("PaperCount") val paperCount:Int,@SerializedName("LeftCount") var leftCount:Int) {
}
