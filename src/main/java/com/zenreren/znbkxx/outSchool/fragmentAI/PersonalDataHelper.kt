/*
 * Translates a one-letter exam type ID into an integer product type and a display name; both
 * functions match the same nine letters exactly, so a lowercase or unlisted ID yields 0 or "未知".
 */
package com.zenreren.znbkxx.outSchool.fragmentAI

object PersonalDataHelper {


    fun getProductType(typeID: String): Int {
        return when (typeID) {
            "D" -> 2
            "E" -> 1
            "F" -> 3
            "G" -> 5//大学英语六级
            "H" -> 4
            "I" -> 6
            "J" -> 7
            "K" -> 9//雅思英语
            "M" -> 8
            else -> 0
        }
    }

    fun getProductName(typeID: String): String {
        return when (typeID) {
            "D" -> "高职英语B级"
            "E" -> "高职英语A级"
            "F" -> "大学英语四级"
            "G" -> "大学英语六级"
            "H" -> "英语专业四级"
            "I" -> "英语专业八级"
            "J" -> "考研英语一"
            "K" -> "雅思英语"
            "M" -> "考研英语二"
            else -> "未知"
        }
    }
}
