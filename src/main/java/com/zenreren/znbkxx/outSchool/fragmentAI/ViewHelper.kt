/*
 * Drives the personal-training screen held in an AiFragmentPersonalTrainBinding. It wires the tap
 * handlers, fills two progress bars and a head frame from a StuGradeForCenterInfo, and lays out
 * five level markers (A to E) plus a wood sign that depends on the exam type. All methods share
 * this singleton's fields, so initBinding must run before any other call to set binding, context
 * and osSoundUtil. While isFirstEnter is true, drawCognitive also schedules an entrance sequence
 * from fixed default delays. The start flag comes at 1300, then levels E to A every 500 from 1800
 * to 3800, then the wood sign at 4300.
 */
package com.zenreren.znbkxx.outSchool.fragmentAI

import android.content.Context
import android.view.View
import com.example.memberVip.VipManager
import com.zenreren.znbkk.base.bean.StuGradeForCenterInfo
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkk.base.utils.ZenrerenMethod
import com.zenreren.znbkk.base.utils.setFontTtf
import com.zenreren.znbkk.base.utils.setShuHeiTiTtf
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.activityAI.HistoryPaperListActivity
import com.zenreren.znbkxx.outSchool.databinding.AiFragmentPersonalTrainBinding
import com.zenreren.znbkxx.outSchool.utils.OsSoundUtil

object ViewHelper {
    /**
     * Duration passed to AnimHelper.translateAnimBottom for the first-entry slide of the grass,
     * river and road views.
     */
    private const val firstAnimDuration = 1200L

    /**
     * These lateinit fields are set only by initBinding; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AiFragmentPersonalTrainBinding
    lateinit var context: Context
    lateinit var osSoundUtil: OsSoundUtil
    /**
     * Level thresholds as strings, with index 0 for E rising to index 4 for A. While the list is
     * empty, tapping a level marker does nothing.
     */
    var rangeList: ArrayList<String> = arrayListOf()
    /**
     * Gates every entrance animation and its sound. When it is false, the draw methods only swap
     * images and visibilities.
     */
    var isFirstEnter: Boolean = true


    /**
     * Creates and initialises a fresh sound helper for the new context. It also re-arms
     * isFirstEnter, so the next drawCognitive plays the full entrance sequence again.
     */
    fun initBinding(binding: AiFragmentPersonalTrainBinding, context: Context) {
        this.binding = binding
        this.context = context
        osSoundUtil = OsSoundUtil(context)
        osSoundUtil.init()
        isFirstEnter = true
    }

    /**
     * Each handler registered here plays sound 7 before doing anything else. groupView and
     * layoutOpenVip start out invisible and are not shown again by this method.
     */
    fun showControlClickEventView() {
        binding.run {
            groupView.visibility = View.INVISIBLE
            layoutOpenVip.visibility = View.INVISIBLE

            ZenrerenMethod.addClickScale(layoutLevelA)
            ZenrerenMethod.addClickScale(layoutLevelB)
            ZenrerenMethod.addClickScale(layoutLevelC)
            ZenrerenMethod.addClickScale(layoutLevelD)
            ZenrerenMethod.addClickScale(layoutLevelE)

            // Marker A passes index 4 and the indices fall to 0 for E, matching the order of
            // rangeList, so tapping A shows the highest threshold.
            layoutLevelA.setOnClickListener {
                osSoundUtil.playSound(7)
                showCognitivePopWindow(4)
            }
            layoutLevelB.setOnClickListener {
                osSoundUtil.playSound(7)
                showCognitivePopWindow(3)
            }
            layoutLevelC.setOnClickListener {
                osSoundUtil.playSound(7)
                showCognitivePopWindow(2)
            }
            layoutLevelD.setOnClickListener {
                osSoundUtil.playSound(7)
                showCognitivePopWindow(1)
            }
            layoutLevelE.setOnClickListener {
                osSoundUtil.playSound(7)
                showCognitivePopWindow(0)
            }

            tvWoodTop46.setFontTtf()
            tvWoodBottom46.setFontTtf()
            tvWoodTop48.setFontTtf()
            tvWoodBottom48.setFontTtf()
            tvWoodTop12.setFontTtf()
            tvWoodBottom12.setFontTtf()
            tvWoodTopAB.setFontTtf()
            tvWoodBottomAB.setFontTtf()

            ZenrerenMethod.addClickScale(layoutWood)
            ZenrerenMethod.addClickScale(seekBarCognitive)
            ZenrerenMethod.addClickScale(seekBarScore)
            ZenrerenMethod.addClickScale(ivHistory)

            // Opening one detail panel hides the other, so these handlers never leave both panels
            // open at once.
            seekBarCognitive.setOnClickListener {
                osSoundUtil.playSound(7)
                layoutRzfDetail.visibility = View.VISIBLE
                layoutScoreDetail.visibility = View.INVISIBLE
            }
            seekBarScore.setOnClickListener {
                osSoundUtil.playSound(7)
                layoutRzfDetail.visibility = View.INVISIBLE
                layoutScoreDetail.visibility = View.VISIBLE
            }
            tvRzfOK.setOnClickListener {
                osSoundUtil.playSound(7)
                layoutRzfDetail.visibility = View.INVISIBLE
            }
            tvScoreOK.setOnClickListener {
                osSoundUtil.playSound(7)
                layoutScoreDetail.visibility = View.INVISIBLE
            }
            ivHistory.setOnClickListener {
                osSoundUtil.playSound(7)
                // Taps on the history icon are ignored while either detail panel is open; the user
                // must first close it with its OK button.
                if (layoutRzfDetail.visibility == View.VISIBLE) return@setOnClickListener
                if (layoutScoreDetail.visibility == View.VISIBLE) return@setOnClickListener

                HistoryPaperListActivity.launch(context)
                layoutRzfDetail.visibility = View.INVISIBLE
                layoutScoreDetail.visibility = View.INVISIBLE
            }

            tvOpenVipMessage.setShuHeiTiTtf()
            ZenrerenMethod.addClickScale(ivOpenVip)
            // Opens the member page with a product type that PersonalDataHelper derives from the
            // current exam type.
            ivOpenVip.setOnClickListener {
                osSoundUtil.playSound(7)
                VipManager.gotoVipMemberActivity(
                    context, PersonalDataHelper.getProductType(getExamType())
                )
            }
        }
    }

    /**
     * 显示等级提示气泡
     */

    private fun showCognitivePopWindow(tempIndex: Int) {
        // The empty check keeps the indexed reads below from running before thresholds exist. A
        // non-empty list must hold five entries, because index 4 is read for marker A.
        if (rangeList.isEmpty()) return

        binding.run {
            // Each branch writes the bubble text, fades the bubble in with no delay and schedules
            // its fade-out with a delay of 1500. For example, tapping E gives tempIndex 0, so
            // rangeList[0] = "2000" yields "等级E：认知分>=2000分".
            when (tempIndex) {
                0 -> {
                    val temp = rangeList[0]
                    tvBubbleE.text = "等级E：认知分>=" + temp + "分"
                    AnimHelper.appearAnim(layoutLevelBubbleE, 0)
                    AnimHelper.disappearAnim(layoutLevelBubbleE, 1500)
                }
                1 -> {
                    val temp = rangeList[1]
                    tvBubbleD.text = "等级D：认知分>=" + temp + "分"
                    AnimHelper.appearAnim(layoutLevelBubbleD, 0)
                    AnimHelper.disappearAnim(layoutLevelBubbleD, 1500)
                }
                2 -> {
                    val temp = rangeList[2]
                    tvBubbleC.text = "等级C：认知分>=" + temp + "分"
                    AnimHelper.appearAnim(layoutLevelBubbleC, 0)
                    AnimHelper.disappearAnim(layoutLevelBubbleC, 1500)
                }
                3 -> {
                    val temp = rangeList[3]
                    tvBubbleB.text = "等级B：认知分>=" + temp + "分"
                    AnimHelper.appearAnim(layoutLevelBubbleB, 0)
                    AnimHelper.disappearAnim(layoutLevelBubbleB, 1500)
                }
                4 -> {
                    val temp = rangeList[4]
                    tvBubbleA.text = "等级A：认知分>=" + temp + "分"
                    AnimHelper.appearAnim(layoutLevelBubbleA, 0)
                    AnimHelper.disappearAnim(layoutLevelBubbleA, 1500)
                }
            }
        }
    }

    /**
     * 0.在认知温度处设置用户头像的背景
     * 1.认知温度、推荐学习供进度条
     */
    fun setHead(data: StuGradeForCenterInfo) {
        // Each bar fills by adding right padding to its progress image equal to half of dp2px
        // applied to the unfilled width. If the background has not been measured yet,
        // measuredWidth is 0, so the padding is 0.
        binding.run {
            // 认知指数
            var seekBarMaxWidth = ivSeekBarCognitiveBg.measuredWidth.toDouble()
            // The unfilled width is the full width minus the share of the 10000-point scale. For
            // example, a width of 600 with currentIndex 2500 gives a share of 0.25 and a value of
            // 450.
            var value = seekBarMaxWidth - data.currentIndex / 10000 * seekBarMaxWidth
            ivSeekBarCognitiveProgress.setPadding(
                0, 0, DensityUtils.dp2px(context, value.toFloat()) / 2, 0
            )
            tvSeekBarCognitiveValue.text = (ZenrerenMethod.killlingDouble(data.currentIndex) + "分")

            // 推荐学习供进度条
            seekBarMaxWidth = ivSeekBarScoreBg.measuredWidth.toDouble()
            // The same calculation uses currEstimateScore over totalEstimateScore as the share.
            // For example, 60 out of 100 on a 500-wide bar leaves 200 unfilled.
            value = seekBarMaxWidth - data.estimateScoreModel.currEstimateScore /
                    data.totalEstimateScore * seekBarMaxWidth
            ivSeekBarScoreProgress.setPadding(
                0, 0, DensityUtils.dp2px(context, value.toFloat()) / 2, 0
            )
            val currEstimateScore =
                ZenrerenMethod.killlingDouble(data.estimateScoreModel.currEstimateScore)
            val totalEstimateScore =
                ZenrerenMethod.killlingDouble(data.totalEstimateScore)
            // Shown as "current/total分", with both numbers formatted by killlingDouble.
            tvSeekBarScoreValue.text =
                ("$currEstimateScore/${totalEstimateScore}分")


            // A null cognitiveGrade, or any name other than A to D, falls through to the E frame.
            when (data.cognitiveGrade?.cognitiveGradeName) {
                "A" -> {
                    ivHeadBg.setImageResource(R.mipmap.os_icon_head_frame_a)
                }
                "B" -> {
                    ivHeadBg.setImageResource(R.mipmap.os_icon_head_frame_b)
                }
                "C" -> {
                    ivHeadBg.setImageResource(R.mipmap.os_icon_head_frame_c)
                }
                "D" -> {
                    ivHeadBg.setImageResource(R.mipmap.os_icon_head_frame_d)
                }
                else -> {
                    // E
                    ivHeadBg.setImageResource(R.mipmap.os_icon_head_frame_e)
                }
            }
        }
    }

    /**
     * Lists the thresholds from A down to E by reading indices 4 to 0, so the argument needs at
     * least five entries. It reads the parameter only and leaves the rangeList field unchanged.
     */
    fun setRzfDetail(rangeList: List<String>) {
        val sb = StringBuilder()
        // Explains the 10000-point cognitive score that the progress bar in setHead is scaled
        // against.
        sb.append("采集学生历次的学习轨迹，基于考试要求，评估学生每个知识点的认知水平(掌握情况)，用满分10000分计，评定该学生的认知总分。")
        sb.append("认知分分为5个等级：")
        sb.append("A等级：认知分>=")
        sb.append(rangeList[4]).append("；")
        sb.append("B等级：认知分>=")
        sb.append(rangeList[3]).append("；")
        sb.append("C等级：认知分>=")
        sb.append(rangeList[2]).append("；")
        sb.append("D等级：认知分>=")
        sb.append(rangeList[1]).append("；")
        sb.append("E等级：认知分>=")
        sb.append(rangeList[0]).append("；")
        binding.tvRzfDetailContent.text = sb.toString()
    }

    /**
     * 绘制认知类型
     */
    fun drawCognitive(data: StuGradeForCenterInfo) {

        // These calls and drawA to drawE below only schedule appearances. The on-screen order
        // comes from each helper's default delay: flag, then E up to A, then the wood sign.
        drawStartFlag()
        drawWood()

        // On first entry, the user block slides in from the top while the grass, river and road
        // slide up from the bottom.
        if (isFirstEnter) {
            AnimHelper.translateAnimTop(binding.layoutUser)
            AnimHelper.translateAnimBottom(binding.ivGrass, firstAnimDuration)
            AnimHelper.translateAnimBottom(binding.ivRiver, firstAnimDuration)
            AnimHelper.translateAnimBottom(binding.viewRiverRoad, firstAnimDuration)
        }

        val currentIndex = data.currentIndex
        val rangeListE = data.rangeList[0].toDouble()
        val rangeListD = data.rangeList[1].toDouble()
        val rangeListC = data.rangeList[2].toDouble()
        val rangeListB = data.rangeList[3].toDouble()
        val rangeListA = data.rangeList[4].toDouble()

        // Checks from A downward and takes the highest threshold reached. That level gets its max
        // image, lower levels get big images, and higher levels get small images with their masks
        // shown. With thresholds E 0, D 2000, C 4000, B 6000, A 8000 and currentIndex 4500, A and
        // B fail and C matches: C is max, D and E are big, and A and B are small and masked.
        when {
            currentIndex >= rangeListA -> {
                drawA(R.mipmap.os_icon_cognitive_a_max)
                drawB(R.mipmap.os_icon_cognitive_b_big)
                drawC(R.mipmap.os_icon_cognitive_c_big)
                drawD(R.mipmap.os_icon_cognitive_d_big)
                drawE(R.mipmap.os_icon_cognitive_e_big)
                binding.ivLevelMaskA.visibility = View.INVISIBLE
                binding.ivLevelMaskB.visibility = View.INVISIBLE
                binding.ivLevelMaskC.visibility = View.INVISIBLE
                binding.ivLevelMaskD.visibility = View.INVISIBLE
                binding.ivLevelMaskE.visibility = View.INVISIBLE
            }

            currentIndex >= rangeListB -> {
                drawA(R.mipmap.os_icon_cognitive_a_small)
                drawB(R.mipmap.os_icon_cognitive_b_max)
                drawC(R.mipmap.os_icon_cognitive_c_big)
                drawD(R.mipmap.os_icon_cognitive_d_big)
                drawE(R.mipmap.os_icon_cognitive_e_big)
                binding.ivLevelMaskA.visibility = View.VISIBLE
                binding.ivLevelMaskB.visibility = View.INVISIBLE
                binding.ivLevelMaskC.visibility = View.INVISIBLE
                binding.ivLevelMaskD.visibility = View.INVISIBLE
                binding.ivLevelMaskE.visibility = View.INVISIBLE
            }
            currentIndex >= rangeListC -> {
                drawA(R.mipmap.os_icon_cognitive_a_small)
                drawB(R.mipmap.os_icon_cognitive_b_small)
                drawC(R.mipmap.os_icon_cognitive_c_max)
                drawD(R.mipmap.os_icon_cognitive_d_big)
                drawE(R.mipmap.os_icon_cognitive_e_big)
                binding.ivLevelMaskA.visibility = View.VISIBLE
                binding.ivLevelMaskB.visibility = View.VISIBLE
                binding.ivLevelMaskC.visibility = View.INVISIBLE
                binding.ivLevelMaskD.visibility = View.INVISIBLE
                binding.ivLevelMaskE.visibility = View.INVISIBLE
            }

            currentIndex >= rangeListD -> {
                drawA(R.mipmap.os_icon_cognitive_a_small)
                drawB(R.mipmap.os_icon_cognitive_b_small)
                drawC(R.mipmap.os_icon_cognitive_c_small)
                drawD(R.mipmap.os_icon_cognitive_d_max)
                drawE(R.mipmap.os_icon_cognitive_e_big)
                binding.ivLevelMaskA.visibility = View.VISIBLE
                binding.ivLevelMaskB.visibility = View.VISIBLE
                binding.ivLevelMaskC.visibility = View.VISIBLE
                binding.ivLevelMaskD.visibility = View.INVISIBLE
                binding.ivLevelMaskE.visibility = View.INVISIBLE
            }

            // The E branch compares against 0.0 rather than the E threshold, so any non-negative
            // score below D lands here. A negative score matches no branch and leaves the previous
            // images and masks as they were.
            currentIndex >= 0.0 -> {
                drawA(R.mipmap.os_icon_cognitive_a_small)
                drawB(R.mipmap.os_icon_cognitive_b_small)
                drawC(R.mipmap.os_icon_cognitive_c_small)
                drawD(R.mipmap.os_icon_cognitive_d_small)
                drawE(R.mipmap.os_icon_cognitive_e_max)
                binding.ivLevelMaskA.visibility = View.VISIBLE
                binding.ivLevelMaskB.visibility = View.VISIBLE
                binding.ivLevelMaskC.visibility = View.VISIBLE
                binding.ivLevelMaskD.visibility = View.VISIBLE
                binding.ivLevelMaskE.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows one of four wood layouts and picks the grass and river backgrounds by exam type. Any
     * type outside the eight listed changes nothing here, but still reaches the entrance animation
     * below.
     */
    private fun drawWood(delay: Long = 4300) {
        when (getExamType()) {
            "F", "G" -> {
                binding.layoutWoodAB.visibility = View.INVISIBLE
                binding.layoutWood12.visibility = View.INVISIBLE
                binding.layoutWood46.visibility = View.VISIBLE
                binding.layoutWood48.visibility = View.INVISIBLE

                // The outer branch already limits the type to F or G, so one of these two labels
                // is always set; the same holds for the inner checks of the other branches.
                if (getExamType() == "F") {
                    binding.tvWoodBottom46.text = "四级"
                } else if (getExamType() == "G") {
                    binding.tvWoodBottom46.text = "六级"
                }

                binding.ivGrass.setImageResource(R.mipmap.personal_bg_grass_46)
                binding.ivRiver.setImageResource(R.mipmap.personal_bg_river_46)
            }
            "H", "I" -> {
                binding.layoutWoodAB.visibility = View.INVISIBLE
                binding.layoutWood12.visibility = View.INVISIBLE
                binding.layoutWood46.visibility = View.INVISIBLE
                binding.layoutWood48.visibility = View.VISIBLE

                if (getExamType() == "H") {
                    binding.tvWoodBottom48.text = "四级"
                } else if (getExamType() == "I") {
                    binding.tvWoodBottom48.text = "八级"
                }

                binding.ivGrass.setImageResource(R.mipmap.personal_bg_grass_48)
                binding.ivRiver.setImageResource(R.mipmap.personal_bg_river_48)
            }
            "J", "M" -> {
                binding.layoutWoodAB.visibility = View.INVISIBLE
                binding.layoutWood12.visibility = View.VISIBLE
                binding.layoutWood46.visibility = View.INVISIBLE
                binding.layoutWood48.visibility = View.INVISIBLE

                if (getExamType() == "J") {
                    binding.tvWoodBottom12.text = "一"
                } else if (getExamType() == "M") {
                    binding.tvWoodBottom12.text = "二"
                }

                binding.ivGrass.setImageResource(R.mipmap.personal_bg_grass_12)
                binding.ivRiver.setImageResource(R.mipmap.personal_bg_river_12)
            }
            "D", "E" -> {
                binding.layoutWoodAB.visibility = View.VISIBLE
                binding.layoutWood12.visibility = View.INVISIBLE
                binding.layoutWood46.visibility = View.INVISIBLE
                binding.layoutWood48.visibility = View.INVISIBLE

                if (getExamType() == "E") {
                    binding.tvWoodBottomAB.text = "A级"
                } else if (getExamType() == "D") {
                    binding.tvWoodBottomAB.text = "B级"
                }

                // Types D and E reuse the 46 grass and river backgrounds but show the AB wood
                // layout.
                binding.ivGrass.setImageResource(R.mipmap.personal_bg_grass_46)
                binding.ivRiver.setImageResource(R.mipmap.personal_bg_river_46)
            }
        }

        // The wood sign appears last, with a default delay of 4300. Its callback plays sound 5 and
        // then makes tvWoodTopRemind visible, so on first entry the reminder appears only after
        // that animation finishes.
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.layoutWood, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(5)
                    binding.tvWoodTopRemind.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * The image is replaced on every call, while the appear animation and sound run only on first
     * entry. Each level helper passes its own sound number, from 1 for E up to 5 for A, and its
     * own default delay.
     */
    private fun drawA(res: Int, delay: Long = 3800) {
        binding.ivLevelA.setImageResource(res)
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.layoutLevelA, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(5)
                }

            })
        }
    }

    /**
     * Its default delay sits 500 below A's, so B appears before A.
     */
    private fun drawB(res: Int, delay: Long = 3300) {
        binding.ivLevelB.setImageResource(res)
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.layoutLevelB, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(4)
                }

            })
        }
    }

    /**
     * Its default delay sits 500 below B's, between D and B in the sequence.
     */
    private fun drawC(res: Int, delay: Long = 2800) {
        binding.ivLevelC.setImageResource(res)
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.layoutLevelC, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(3)
                }
            })
        }
    }

    /**
     * Its default delay sits 500 below C's, right after E.
     */
    private fun drawD(res: Int, delay: Long = 2300) {
        binding.ivLevelD.setImageResource(res)
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.layoutLevelD, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(2)
                }

            })
        }
    }

    /**
     * Its lowest default of 1800 makes E the first level to appear, 500 after the start flag.
     */
    private fun drawE(res: Int, delay: Long = 1800) {
        binding.ivLevelE.setImageResource(res)
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.layoutLevelE, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(1)
                }

            })
        }
    }

    /**
     * Changes no image; on first entry it only fades the flag in, with a delay of 1300, and plays
     * sound 5.
     */
    private fun drawStartFlag(delay: Long = 1300) {
        if (isFirstEnter) {
            AnimHelper.appearAnim(binding.ivStartFlag, delay, object : AnimHelper.Callback {
                override fun callback() {
                    osSoundUtil.playSound(5)
                }
            })
        }
    }

    /**
     * Reads the exam type from BaseDataHelper on every call without caching, so drawWood sees the
     * current value each time it checks.
     */
    private fun getExamType(): String {
        return BaseDataHelper.getPersonalExamTypeID(context)
    }
}
