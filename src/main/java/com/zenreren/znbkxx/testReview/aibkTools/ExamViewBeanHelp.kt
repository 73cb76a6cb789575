/*
 * Turns one question of an ExamViewBean into nested HashMaps and ArrayLists, keyed by capitalized
 * field names, as structured answer data for submission. Both builders walk the same path:
 * typeList[index_A], then quesList[index_B], then each child, each item and each itemAsk entry.
 * They first copy raw fields and then, for question types "H", "f" and "W", overwrite the answer
 * fields according to the item's writtingAnswerType. The personal variant also derives Selected
 * from the child's selectedItemIndex, fills richer ask entries and stores the children under
 * ChildList instead of AnswerList. No state is kept between calls, and every !! turns a missing
 * field into a NullPointerException, so the bean must be fully populated before either builder
 * runs.
 */
package com.zenreren.znbkxx.testReview.aibkTools

import android.util.Log
import com.zenreren.answer.model.bean.Child
import com.zenreren.answer.model.bean.ExamViewBean
import org.json.JSONException

/**
 * Singleton holding no fields; its builders only read the bean passed in and return newly built
 * maps, so they can be called in any order and repeated.
 */
object ExamViewBeanHelp {
    /**
     * 用于提交结构化
     * [index_A]:大题标号--在paperPracticeInfo：typeList
     * [index_B]:题标号--在typeList数组中的quesList
     */
    @Throws(JSONException::class)
    fun getSingleQuesStuAnswer(
        paperPracticeInfo: ExamViewBean,
        index_A: Int,
        index_B: Int
    ): Map<String, Any> {
        // Read once per call and compared against "H", "f" and "W" for every item below to choose
        // which answer override applies.
        val typeNo = paperPracticeInfo.typeList!![index_A].quesList!![index_B].typeNo

        // A HashMap does not keep insertion order, so consumers must look keys up by name rather
        // than by position.
        val quesData: MutableMap<String, Any> = HashMap<String, Any>()
        quesData["QuesID"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].quesID!!
        quesData["Duration"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].duration!!
        quesData["TypeNo"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].typeNo!!
        quesData["GenreID"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].genreID!!
        // A null genreType throws, while an empty one is sent as "0"; for example "" becomes "0"
        // and "3" stays "3".
        quesData["GenreType"] =
            paperPracticeInfo.typeList!![index_A].quesList!![index_B].genreType!!.ifEmpty { "0" }

        val answerList: MutableList<Any> = java.util.ArrayList()
        // One entry per child in childList order; an empty childList yields an empty AnswerList
        // rather than an error.
        for (i in paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!!.indices) {
            val child: MutableMap<String, Any> = HashMap<String, Any>()
            child["SortIndexType"] =
                paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].sortIndexType!!
            val useriteM1: MutableList<Any> = java.util.ArrayList()
            // Each item map starts with the raw stored values, which the type-specific blocks
            // below may overwrite.
            for (bb in paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!!.indices) {
                val useriteM2: MutableMap<String, Any> = HashMap<String, Any>()
                useriteM2["Selected"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].selected
                useriteM2["SortIndex"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].sortIndex!!
                useriteM2["ItemSortIndex"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemSortIndex!!
                useriteM2["ItemAnswer"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAnswer!!
                useriteM2["StuAnswer"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].stuAnswer!!
                useriteM2["ImagePath"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].imagePath!!
                useriteM2["AudioPath"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].audioPath!!

                // Only values 1 and 2 trigger overrides below; any other value leaves StuAnswer,
                // ImagePath and AudioPath exactly as copied above.
                val writtingAnswerType: Int =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].writtingAnswerType
                useriteM2["WrittingAnswerType"] = writtingAnswerType


                // For "H" questions the writing-type override is applied to the last child only;
                // with three children, indices 0 and 1 keep their copied answer fields while index
                // 2 is rewritten.
                if (typeNo == "H") {
                    if (i == paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!!.size - 1) {//只把最后一个答案合并回传

                        // getChildListBean with index i returns the same child as childList[i], so
                        // type 1 keeps stuAnswer and audioPath but blanks ImagePath, and type 2
                        // sends the recognised image text as StuAnswer with imagePath and blanks
                        // AudioPath.
                        when (writtingAnswerType) {
                            1 -> {
                                useriteM2["StuAnswer"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].stuAnswer!!
                                useriteM2["ImagePath"] = ""
                                useriteM2["AudioPath"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].audioPath!!
                            }
                            2 -> {
                                useriteM2["StuAnswer"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imgRecognitionTxt
                                useriteM2["ImagePath"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imagePath!!
                                useriteM2["AudioPath"] = ""
                            }
                        }

                    } else {
                        // Children before the last only rewrite ItemAnswer from the same item, so
                        // their map ends up with the values copied above.
                        useriteM2["ItemAnswer"] =
                            getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].itemAnswer!!
                    }
                }

                // Unlike "H", "f" and "W" questions apply the writing-type override to every
                // child, not just the last one.
                if (typeNo == "f" || typeNo == "W") {//f、W题按作答方式回填答案

                    when (writtingAnswerType) {
                        1 -> {
                            useriteM2["StuAnswer"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].stuAnswer!!
                            useriteM2["ImagePath"] = ""
                            useriteM2["AudioPath"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].audioPath!!
                        }
                        2 -> {
                            useriteM2["StuAnswer"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imgRecognitionTxt
                            useriteM2["ImagePath"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imagePath!!
                            useriteM2["AudioPath"] = ""
                        }
                    }

                }





                val useriteM3: MutableList<Any> = java.util.ArrayList()
                // An empty itemAskList gives an empty ItemAskList, while a null one throws.
                for (bbb in paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!!.indices) {
                    val useriteM4: MutableMap<String, Any> = HashMap<String, Any>()
                    // Each ask entry contributes only its StuAnswer here; the personal builder
                    // sends several more fields per entry.
                    useriteM4["StuAnswer"] =
                        paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].stuAnswer!!

                    useriteM3.add(useriteM4)

                }
                useriteM2["ItemAskList"] = useriteM3

                useriteM1.add(useriteM2)

            }
            child["ItemList"] = useriteM1

            answerList.add(child)
        }
        // The children go under AnswerList here, whereas getPersonalSingleQuesStuAnswer stores the
        // same structure under ChildList.
        quesData["AnswerList"] = answerList

        return quesData
    }

    /**
     * 用于提交结构化
     * [index_A]:大题标号--在paperPracticeInfo：typeList
     * [index_B]:题标号--在typeList数组中的quesList
     */
    @Throws(JSONException::class)
    fun getPersonalSingleQuesStuAnswer(
        paperPracticeInfo: ExamViewBean,
        index_A: Int,
        index_B: Int
    ): Map<String, Any> {
        // Same walk as getSingleQuesStuAnswer; it differs in the Selected override for "f"/"W",
        // the extra per-ask fields and the ChildList key.
        val typeNo = paperPracticeInfo.typeList!![index_A].quesList!![index_B].typeNo

        val quesData: MutableMap<String, Any> = HashMap<String, Any>()
        quesData["QuesID"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].quesID!!
        quesData["Duration"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].duration!!
        // Logs the indices and duration at error level on every call; the !! here repeats the null
        // check made on the line above.
        Log.e("shishisaonianAA","==AA=="+index_A+"==BB=="+index_B+"==duration=="+ paperPracticeInfo.typeList!![index_A].quesList!![index_B].duration!!)
        quesData["TypeNo"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].typeNo!!
        quesData["GenreID"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].genreID!!
        quesData["GenreType"] =
            paperPracticeInfo.typeList!![index_A].quesList!![index_B].genreType!!.ifEmpty { "0" }

        val answerList: MutableList<Any> = java.util.ArrayList()
        for (i in paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!!.indices) {
            val child: MutableMap<String, Any> = HashMap<String, Any>()
            child["SortIndexType"] =
                paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].sortIndexType!!
            val useriteM1: MutableList<Any> = java.util.ArrayList()
            for (bb in paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!!.indices) {
                val useriteM2: MutableMap<String, Any> = HashMap<String, Any>()
                useriteM2["Selected"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].selected
                useriteM2["SortIndex"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].sortIndex!!
                useriteM2["ItemSortIndex"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemSortIndex!!
                useriteM2["ItemAnswer"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAnswer!!
                useriteM2["StuAnswer"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].stuAnswer!!
                useriteM2["ImagePath"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].imagePath!!
                useriteM2["AudioPath"] =
                    paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].audioPath!!

                // Drives both the item-level override and the shape of every ask entry built
                // further down.
                val writtingAnswerType = paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].writtingAnswerType
                useriteM2["WrittingAnswerType"] = writtingAnswerType

                // 当前小题选中的选项下标
                val selectedItemIndex: Int =
                    getChildListBean(paperPracticeInfo, index_A, index_B, i).selectedItemIndex
                // The "H" handling matches getSingleQuesStuAnswer: only the last child gets the
                // writing-type override, and the others rewrite just ItemAnswer.
                if (typeNo == "H") {
                    if (i == paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!!.size - 1) {//只把最后一个答案合并回传

                        when (writtingAnswerType) {
                            1 -> {
                                useriteM2["StuAnswer"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].stuAnswer!!
                                useriteM2["ImagePath"] = ""
                                useriteM2["AudioPath"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].audioPath!!
                            }
                            2 -> {
                                useriteM2["StuAnswer"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imgRecognitionTxt
                                useriteM2["ImagePath"] =
                                    getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imagePath!!
                                useriteM2["AudioPath"] = ""
                            }
                        }
                    } else {
                        useriteM2["ItemAnswer"] =
                            getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].itemAnswer!!
                    }
                }

                if (typeNo == "f" || typeNo == "W") {//f、W题按作答方式回填答案
                    // Selected is recomputed from the child's selectedItemIndex instead of each
                    // item's own flag; with selectedItemIndex 2 only the item at index 2 is true,
                    // and a value matching no index marks every item false.
                    useriteM2["Selected"] = bb == selectedItemIndex

                    when (writtingAnswerType) {
                        1 -> {
                            useriteM2["StuAnswer"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].stuAnswer!!
                            useriteM2["ImagePath"] = ""
                            useriteM2["AudioPath"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].audioPath!!
                        }
                        2 -> {
                            useriteM2["StuAnswer"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imgRecognitionTxt
                            useriteM2["ImagePath"] =
                                getChildListBean(paperPracticeInfo, index_A, index_B, i).itemList!![bb].imagePath!!
                            useriteM2["AudioPath"] = ""
                        }
                    }

                }

                val useriteM3: MutableList<Any> = java.util.ArrayList()
                // An empty itemAskList gives an empty ItemAskList, while a null one throws.
                for (bbb in paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!!.indices) {
                    val useriteM4: MutableMap<String, Any> = HashMap<String, Any>()

                    // Each ask entry follows the item's writing type: type 1 sends stuAnswer and
                    // audioPath, and type 2 sends imgRecognitionTxt and imagePath; for any other
                    // type the entry gets no StuAnswer, ImagePath or AudioPath keys at all.
                    if (writtingAnswerType == 1) {
                        useriteM4["StuAnswer"] =
                            paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].stuAnswer!!
                        useriteM4["ImagePath"] = ""
                        useriteM4["AudioPath"] =
                            paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].audioPath!!

                    } else if (writtingAnswerType == 2) {
                        useriteM4["StuAnswer"] =
                            paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].imgRecognitionTxt!!
                        useriteM4["ImagePath"] =
                            paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].imagePath!!
                        useriteM4["AudioPath"] = ""
                    }

                        // Answer, AskTip and Ask are copied for every ask entry whatever the
                        // writing type, and a null in any of them throws.
                        useriteM4["Answer"] =paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].answer!!
                        useriteM4["AskTip"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].askTip!!
                        useriteM4["Ask"] = paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![i].itemList!![bb].itemAskList!![bbb].ask!!

                    useriteM3.add(useriteM4)

                }
                useriteM2["ItemAskList"] = useriteM3
                useriteM1.add(useriteM2)
            }
            child["ItemList"] = useriteM1

            answerList.add(child)
        }
        // Stored under ChildList, not AnswerList as in getSingleQuesStuAnswer, so the receiver
        // must expect the key that matches the builder used.
        quesData["ChildList"] = answerList

        return quesData
    }

    /**
     * Returns the Child object held at that position in the bean, not a copy, so changes to it
     * show in the bean; a null list along the path throws NullPointerException and an index out of
     * range throws IndexOutOfBoundsException.
     */
    fun getChildListBean(
        paperPracticeInfo: ExamViewBean, index_A: Int, index_B: Int, index_C: Int
    ): Child {
        return paperPracticeInfo.typeList!![index_A].quesList!![index_B].childList!![index_C]
    }
}
