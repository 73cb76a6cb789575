/*
 * Keeps process-wide filter state in one SiftData and turns the labels chosen there into codes.
 * Each filter has two copies: *_search holds the edit in progress and *_init holds the last saved
 * choice. saveSearchParameter commits edits to the saved copy, and initSearchParameter discards
 * them by copying the saved values back. setSiftData must run before any method that reads
 * siftData.
 */
package com.zenreren.znbkxx.testReview.aibkTools

import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.testReview.examsHomeworkView.SiftData

object TemporaryDataHelp {
    private lateinit var siftData: SiftData
    lateinit var unSubmitTypeList:Array<String>

    fun getSiftData() = siftData

    fun setSiftData(data: SiftData) { siftData = data }

    /**
     * Renamed for the JVM because the public var above already generates
     * setUnSubmitTypeList(String[]), and two methods with that signature would clash. Java code
     * calls this one as putUnSubmitTypeList.
     */
    @JvmName("putUnSubmitTypeList")
    fun setUnSubmitTypeList(list: Array<String>) { unSubmitTypeList = list }

    /**
     * Lets callers check before reading unSubmitTypeList, which throws while unset.
     */
    fun isGetInitType():Boolean {
        return this::unSubmitTypeList.isInitialized
    }

    fun initSearchParameter() {//恢复为已保存的筛选条件
        siftData.classId_search = siftData.classId_init
        siftData.className_search = siftData.className_init
        siftData.type_search = siftData.type_init
        siftData.state_search = siftData.state_init
        siftData.layer_search = siftData.layer_init
    }

    fun saveSearchParameter() {//保存用户提交的筛选条件
        siftData.classId_init = siftData.classId_search
        siftData.className_init = siftData.className_search
        siftData.type_init = siftData.type_search
        siftData.state_init = siftData.state_search
        siftData.layer_init = siftData.layer_search
    }

    fun getClassName():String {
        return siftData.className_search
    }

    fun getClassId():String {
        // Turns a comma list into a pipe list, e.g. "12,15" becomes "12|15".
        return siftData.classId_search.replace(",","|")
    }

    fun getTypeItem(type:String=UserInfoBean.HTestID):String {
        return when(type) {
            "F" -> "四级"
            "G" -> "六级"
            "I" -> "专八"
            "H" -> "专四"
            "E" -> "高职A类"
            "D" -> "高职B类"
            "J" -> "考研英语一"
            "M" -> "考研英语二"
            else -> {"四级"}
        }
    }

    /**
     * Reverse of getTypeItem. An unknown label falls back to UserInfoBean.HTestID rather than to a
     * fixed code.
     */
    fun getType():String {
        return when(siftData.type_search) {
            "专八" -> "I"
            "专四" -> "H"
            "六级" -> "G"
            "四级" -> "F"
            "考研英语一" -> "J"
            "考研英语二" -> "M"
            "高职A类" -> "E"
            "高职B类" -> "D"
            else -> UserInfoBean.HTestID
        }
    }

    fun getState():Int {
        return when(siftData.state_search) {
            "未提交" -> 0
            "已提交" -> 1
            "全部" -> -1
            else -> -1
        }
    }

    /**
     * Codes depend on isEnglish. "错难点复习" gives 6 in English mode and 2 otherwise, and "全部" gives
     * -2 versus -1. The four review labels all give 1, and any unlisted label gives 0.
     */
    fun getLayer(isEnglish:Boolean):Int {
        return if (isEnglish) when(siftData.layer_search) {
            "全部" -> -2
            "校本试卷" -> 8
            "本地试卷" -> 9
            "语言能力" -> 5
            "错难点复习" -> 6
            "综合考试复习" -> 7
            else -> 0
        } else when(siftData.layer_search) {
            "全部" -> -1
            "四六级复习" -> 1
            "四八级复习" -> 1
            "高职复习" -> 1
            "考研复习" -> 1
            "错难点复习" -> 2
            "校本试卷" -> 3
            "本地试卷" -> 4
            else -> 0
        }
    }
}
