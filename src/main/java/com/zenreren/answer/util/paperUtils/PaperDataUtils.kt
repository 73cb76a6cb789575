/*
 * Flattens a paper's Type tree into ordered (type, question) pairs and maps a question's position
 * back to its type and question. It also numbers the sort indices across the whole paper. Every
 * walk follows the same type-then-question order.
 */
package com.zenreren.answer.util.paperUtils

import com.zenreren.answer.model.bean.Type
import com.zenreren.answer.model.entity.IndexBean

/** A paper's pages: each type opens with its lead page (quesIndex -1), then one page per question. */
object PaperDataUtils {
    /**
     * Example: two types with 2 and 1 questions give (0,-1),(0,0),(0,1),(1,-1),(1,0) with leaders,
     * or (0,0),(0,1),(1,0) without. A null list gives no pages.
     */
    fun pages(typeList: List<Type>?, withLeaders: Boolean = true): List<Pair<Int, Int>> {
        val pages = ArrayList<Pair<Int, Int>>()
        typeList?.forEachIndexed { t, type ->
            if (withLeaders) pages.add(t to -1)
            type.quesList?.indices?.forEach { pages.add(t to it) }
        }
        return pages
    }

    /** The type and question of the paper's question [pageIndex], counted without lead pages (TaskManager.getAllRealIndex). */
    @JvmStatic
    fun getRealIndex(pageIndex: Int, typeList: List<Type>): IndexBean {
        val pages = pages(typeList, false)
        // An out-of-range pageIndex falls back to the first question, or to (0,0) for an empty
        // paper. currentPageIndex still keeps the value that was asked for.
        val page = pages.getOrNull(pageIndex) ?: pages.firstOrNull() ?: (0 to 0)
        return IndexBean().apply {
            typeIndex = page.first
            quesIndex = maxOf(page.second, 0)
            currentPageIndex = pageIndex
        }
    }

    /** Numbers every sort index of the paper in order (1, 2, ...) into newSortIndex, as the answer sheet shows them. */
    @JvmStatic
    fun rebuildSortIndexListData(typeList: List<Type>?) {
        // One counter runs across all types, so numbering carries on from one type into the next
        // instead of restarting.
        var n = 0
        typeList?.forEach { type ->
            type.quesList?.forEach { ques -> ques.sortIndexList.forEach { it.newSortIndex = (++n).toString() } }
        }
    }
}
