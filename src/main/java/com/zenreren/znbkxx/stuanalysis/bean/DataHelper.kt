/*
 * Two lookups turn a one-letter target ID into an exam display name and into a numeric product
 * type code. Both cover the same nine letters and share a fallback for anything else.
 */
package com.zenreren.znbkxx.stuanalysis.bean

object DataHelper {
    /**
     * A null or unlisted ID goes to the else branch and returns an empty string, never null. For
     * example, "D" gives its name here and 2 from getProductType.
     */
    fun getTargetName(targetID: String?) = when (targetID) {
            "D" -> "高职英语B级"
            "E" -> "高职英语A级"
            "F" -> "大学英语四级"
            "G" -> "大学英语六级"
            "H" -> "英语专业四级"
            "I" -> "英语专业八级"
            "J" -> "考研英语一"
            "K" -> "雅思英语"
            "M" -> "考研英语二"
            else -> {
                ""
            }
        }


//1：高职英语A级
//2：高职英语B级
//3：大学英语四级
//4：英语专业四级
//5：大学英语六级
//6：英语专业八级
//7：考研英语一
//8：考研英语二
//9：雅思英语
//0：其他
    fun getProductType(targetID: String) = when (targetID) {
        "D" -> 2;
        "E" -> 1;
        "F" -> 3;
        "G" -> 5;
        "H" -> 4;
        "I" -> 6;
        "J" -> 7;
        "K" -> 9;
        "M" -> 8;
        else -> 0;
    }

}
