/*
 * Converts between a question and its place in a CognitiveBean's nested typeList/quesList, either
 * by quesID or by a flat position counted across all questions. Every method walks typeList in
 * order and each quesList in order, so a question's flat position is the number of questions
 * before it. For example, with quesList sizes [3,2], flat position 4 is typeList 1, quesList 1.
 * Lookups by ID return -1 when nothing matches, while lookups by position return 0 when out of
 * range.
 */
package com.zenreren.znbkxx.testReview.paperAnalysis

import com.zenreren.answer.model.bean.CognitiveBean

object AnalysisInfoIndexHelp {
    /**
     * 查询所有题目匹配parentVPIndex_1_2_3 parent的index1
     * @param quesId 所有题目
     */
    fun getParentIndexA(paperAnalysisInfo: CognitiveBean, quesId: String): Int {
        // Returns the outer index of the first matching quesID, so duplicate IDs resolve to the
        // earliest. A null typeList or quesList throws through !!.
        for (i in paperAnalysisInfo.typeList!!.indices) {
            for (j in paperAnalysisInfo.typeList!![i].quesList!!.indices) {
                if (quesId == paperAnalysisInfo.typeList!![i].quesList!![j].quesID) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 查询所有题目匹配parentVPIndex_1_2_3  parent的index2
     *
     * @param quesId 所有题目
     */
    fun getParentIndexB(paperAnalysisInfo: CognitiveBean, quesId: String): Int {
        // Runs the same scan as getParentIndexA but returns the inner index, so calling both with
        // one ID yields the pair.
        for (i in paperAnalysisInfo.typeList!!.indices) {
            for (j in paperAnalysisInfo.typeList!![i].quesList!!.indices) {
                if (quesId == paperAnalysisInfo.typeList!![i].quesList!![j].quesID) {
                    return j
                }
            }
        }
        return -1
    }

    //---------------TypeList(卡片)Position查询

    /**
     * 解析页单个typeList中所有题目累加,parentVP位置index到typeList(卡片)Position映射Index
     *
     * @param position 题目index
     */
    fun ParentVpIndex_return_TypeListPosition(paperAnalysisInfor: CognitiveBean, position: Int): Int {
        // Starting at -1 and incrementing before the comparison makes the first question position
        // 0. For example, with sizes [3,2], position 3 matches at i=1.
        var index = -1
        for (i in paperAnalysisInfor.typeList!!.indices) {
            for (j in paperAnalysisInfor.typeList!!.get(i).quesList!!.indices) {
                index++
                if (position == index) {
                    return i
                }
            }
        }
        // A negative or too-large position lands here, and the result cannot be told apart from
        // the first card.
        return 0
    }

    /**
     * 解析页单个typeList中所有题目累加,parentVP位置index到quesList(题目)Position映射 Index
     *
     * @param position 题目index
     */
    fun ParentVpIndex_return_QuesListPosition(paperAnalysisInfo: CognitiveBean, position: Int): Int {
        var index = -1
        for (i in paperAnalysisInfo.typeList!!.indices) {
            for (j in paperAnalysisInfo.typeList!!.get(i).quesList!!.indices) {
                // Counts exactly as ParentVpIndex_return_TypeListPosition does. With sizes [3,2],
                // position 3 gives j=0.
                index++
                if (position == index) {
                    return j
                }
            }
        }
        return 0
    }
}
