/*
 * Nested classes that mirror a paper response. The paper holds its types, and each type keeps
 * three lists: quesList for question places and indices, quesDetailList for content, and
 * quesAnswerList for saved answers. Every parameter has a default, so Kotlin adds no-argument
 * constructors and missing keys keep their defaults.
 */
package com.zenreren.znbkk.base.networkRequest.entity

import com.google.gson.annotations.SerializedName
import com.zenreren.answer.model.bean.ImportKlg
import com.zenreren.answer.model.bean.MainKlg
import com.zenreren.answer.model.bean.ModelAnswerArea
import com.zenreren.answer.model.bean.ModelAnswerInfo
import com.zenreren.answer.model.bean.QuesAudio
import com.zenreren.answer.model.bean.TextInfo

/** A paper to answer, with the student's saved answers. */
class PaperPracticeInfor(
    val paperID: String = "",
    val paperName: String = "",
    val setName: String = "",
    val currentIndex: Int = 0,
    val duration: String? = "0",
    val typeList: List<TypePractice> = listOf()
) {
    /** A type of the paper: its questions' places, details and answers, index by index. */
    class TypePractice(
        val typeIndex: Int = 0,
        val typeName: String? = "",
        val genreName: String? = "",
        val typeNo: String? = "",
        val genreID: Int = 0,
        val evalType: Int = 0,
        val levelType: Int = 0,
        val typeLeader: String = "",
        val evalScore: String = "",
        val totalScore: String = "",
        val quesList: List<QuesPlace> = listOf(),
        val quesDetailList: List<QuesPractice> = listOf(),
        val quesAnswerList: List<QuesAnswer> = listOf()
    )

    /**
     * isGetInfor, isFavourite and noteID are mutable body properties outside the constructor. They
     * start as false, false and an empty string, and their names match NoteAndFavInfor's fields,
     * so they can be updated after loading.
     */
    class QuesPlace(val quesID: String = "", val quesIndexText: String = "", val sortIndexList: List<SortIndexInfo> = listOf()) {
        var isGetInfor = false
        var isFavourite = false
        var noteID = ""
    }

    /**
     * score is text, while scoreRate is a Float and state an Int; isAnswer defaults to false.
     */
    class SortIndexInfo(
        val sortIndex: String = "", val newSortIndex: String = "", val isAnswer: Boolean = false,
        val score: String = "", val state: Int = 0, val scoreRate: Float = 0f
    )

    /**
     * The isIndentQuesBody key maps to isIndentQuesbody, with a lower-case b, through
     * SerializedName. The property can be renamed, but the annotation must keep the key's
     * spelling.
     */
    class QuesPractice(
        val quesID: String = "",
        val quesBody: String = "",
        val quesBrief: String = "",
        val genreType: String = "",
        val audioArticle: String = "",
        @SerializedName("isIndentQuesBody") val isIndentQuesbody: Boolean = false,
        val isIndentArticle: Boolean = false,
        val importKlgList: List<ImportKlg> = listOf(),
        val mainKlgList: List<MainKlg> = listOf(),
        val modelAnswerAreaList: List<ModelAnswerArea> = listOf(),
        val modelAnswerInfoList: List<ModelAnswerInfo> = listOf(),
        val modelTextInfoList: List<TextInfo> = listOf(),
        val audioList: List<QuesAudio> = listOf(),
        val childList: List<ChildPractice> = listOf()
    )

    /**
     * duration is text that defaults to "0"; the paper-level duration is the same but nullable.
     */
    class QuesAnswer(val duration: String = "0", val comment: String = "", val childAnswerList: List<ChildAnswer> = listOf())
}
