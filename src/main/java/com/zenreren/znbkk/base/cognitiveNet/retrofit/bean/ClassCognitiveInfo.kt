/*
 * These properties are capitalized and carry no @SerializedName, so their names must match the
 * response keys as spelled. CognitiveItem is a triple of String ID, Name and Value, and every list
 * reuses it.
 */
package com.zenreren.znbkk.base.cognitiveNet.retrofit.bean

import com.example.httprequest.retrofit.bean.ClassStudentInfor

/** The class diagnosis: the teacher's classes (Levels), the students, and the class's (or one student's) cognitive data. */
class ClassCognitiveInfo(
    val Levels: List<CognitiveItem>,
    val Students: ClassStudentInfor,
    val TopFour: TopFourBean,
    val StuReportList: List<StuReportDetailInfo>,
    val VocabularyList: List<CognitiveItem>,
    val TypeRateList: List<CognitiveItem>,
    val LanguageAbility: List<CognitiveItem>,
    val PaperList: List<CognitiveItem>
)

class CognitiveItem(val ID: String, val Name: String, val Value: String)
