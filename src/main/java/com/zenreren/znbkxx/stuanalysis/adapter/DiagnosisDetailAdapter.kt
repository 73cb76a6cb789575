/*
 * Each row's Int item is an index 0–4 into the fixed names list; convert takes the row label from
 * that index and, for members, builds a summary string from the single DetailInfo given to the
 * adapter.
 */
package com.zenreren.znbkxx.stuanalysis.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.znbkxx.stuanalysis.R
import com.zenreren.znbkxx.stuanalysis.bean.DetailInfo
import kotlin.math.roundToInt

/** The five detail rows of the dashboard (0 vocabulary … 4 study speed); values show as "**" to non-members. */
class DiagnosisDetailAdapter(private val isMember: Boolean, list: MutableList<Int>, private val detail: DetailInfo) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.stu_item_diagnosis_detail, list) {

    private val names = listOf("词汇认知", "语言能力", "做题特点", "学习时长", "学习速度")

    override fun convert(holder: BaseViewHolder, item: Int) {
        // An item outside 0..4 throws here, before any value is chosen, so 4 is the only valid
        // item that reaches the else branch below.
        holder.setText(R.id.tv_name, names[item])
        holder.setText(R.id.tv_info, if (!isMember) "**" else when (item) {
            0 -> "已掌握词汇${detail.vocaNum}/${detail.vocaTotalNum}，语法掌握率${percent(detail.grammerMasterRate)}"
            // A conclusion flag of 0 shows 暂无结论 instead of a score, and the study-speed branch
            // keeps the same rule.
            1 -> if (detail.zhLanguageConclusion == 0) "暂无结论" else "综合语言得分率${percent(detail.zhLanguageData)}"
            2 -> "做题掌握率${percent(detail.exerciseTraitMasterRate)}"
            3 -> "累计学习${detail.studyTime}小时"
            else -> if (detail.studySpeedConclusion == 0) "暂无结论" else "掌握速度${detail.studySpeedStar}星"
        })
    }

    /**
     * The rate is a fraction: 0.856 becomes 85.6, rounds to 86, and shows as "86%".
     */
    private fun percent(rate: Double) = "${(rate * 100).roundToInt()}%"
}
