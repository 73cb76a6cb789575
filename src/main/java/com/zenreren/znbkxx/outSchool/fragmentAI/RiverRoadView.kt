/*
 * Draws a winding dashed route from a fixed outline of cubic curves, places a start marker and
 * five milestone icons along it, and animates a solid stroke and an avatar marker toward a point
 * derived from a score. init builds the paints and, through getPoints, the master curve mDashPath
 * and its PathMeasure. setData stores the score thresholds and the fixed milestone fractions, and
 * startAnimator drives mCurrentValue from 1 to 0, redrawing on each frame. onDraw does nothing
 * until both have run. drawGreenRoad must run before drawHead in the same frame because it sets
 * goFakePathMeasure, and drawHead records the marker position that onTouchEvent hit-tests.
 */
package com.zenreren.znbkxx.outSchool.fragmentAI

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.utils.BitMapUtil

import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.sqrt

class RiverRoadView : View {

    private var remindText = ""

    /**
     * Avatar set through setHeadBitmap; drawHead reads it, so it must be set before the solid road
     * is shown or the lateinit access throws.
     */
    private lateinit var headBitmap: Bitmap
    /**
     * Holds the parsed outline points in order, already converted to pixels by getPoints; they are
     * read only while mDashPath is being built.
     */
    private var mControlPointList: ArrayList<RoadPoint>? = null
    /**
     * Position of the avatar marker on the animated path, written by drawHead and read by
     * onTouchEvent for hit-testing.
     */
    private var mCurrentPosition = FloatArray(2)  // 点坐标
    /**
     * Milestone A's point on the master curve, recomputed on each draw; getPositionA returns this
     * same array, so callers see later frames overwrite it.
     */
    private var mCurrentPositionA = FloatArray(2)  // 点坐标
    private var mCurrentPositionB = FloatArray(2)  // 点坐标
    private var mCurrentPositionC = FloatArray(2)  // 点坐标
    private var mCurrentPositionD = FloatArray(2)  // 点坐标
    private var mCurrentPositionE = FloatArray(2)  // 点坐标
    private var mCurrentPositionStart = FloatArray(2)  // 点坐标
    /**
     * Scaled width of the milestone icon, set while drawing icons and also used by drawHead and
     * onTouchEvent to offset the avatar icon; -1 until the first icon is drawn.
     */
    private var bitmapWidth = -1
    /**
     * Scaled size of the current-position icon, set in drawHead; while both stay -1 the touch box
     * is degenerate and no click can match.
     */
    private var currPosBitmapWidth = -1
    private var currPosBitmapHeight = -1
    /**
     * Animation progress that runs from 1 down to 0. It is -1 until startAnimator runs, and onDraw
     * skips all drawing while it is negative.
     */
    private var mCurrentValue = -1F

    private var clickListener: RoadClickListener? = null

    //浅色的虚线
    private lateinit var mDashPath: Path
    private lateinit var mDashPaint: Paint

    private lateinit var mPaint: Paint
    private lateinit var mIconPaint: Paint
    private lateinit var mRemindPaint: TextPaint
    /**
     * Total length of mDashPath, measured once in getPoints; every milestone and segment distance
     * is a fraction of it.
     */
    private var mBezierPathLength: Float = 0.0f
    private var mBezierPathMeasure: PathMeasure? = null
    private lateinit var mBezierPath: Path
    private lateinit var valueAnimator: ValueAnimator
    private lateinit var mValuePaint: TextPaint
    /**
     * Current score. It is compared against realRangeList to choose which milestones light up and
     * which path segment the solid line starts from.
     */
    private var currentIndex = 0F
    /**
     * Fraction of the master curve where the dashed and solid lines end; for example, with a
     * length of 1000 px both stop at 920 px.
     */
    private val scaleFloat = 0.92F

    //是否显示绿色
    private var isShowGreenRoad = false
    //是否显示浅色线
    private var isShowOriginRoad = false

    //原始的路线
    private val originPoints =
        "M193.160,6.250 " +
                "C302.636,38.796 331.194,63.329 330.078,77.260 " +
                "C324.405,148.090 111.1000,119.304 111.1000,179.1000 " +
                "C111.1000,279.068 313.109,263.564 318.033,359.301 " +
                "C322.790,451.785 -41.300,387.237 11.519,598.224 " +
                "C38.484,705.933 254.512,739.844 291.500,826.241 " +
                "C314.798,880.662 227.050,990.164 199.1000,1041.1000"

    //分割后的线
    private lateinit var newDashPath: Path
    /**
     * Rebuilt by each drawDashLine call.
     */
    private var newDashPathMeasure: PathMeasure? = null
    private var newDashPathLength = 0F
    /**
     * Stretch of the master curve from milestone E to the 92% end, rebuilt by drawGreenRoad.
     */
    private lateinit var ePath: Path
    private lateinit var edPath: Path
    /**
     * Each new*Path receives, in its branch of drawGreenRoad, the stretch from the score's
     * interpolated distance to the 92% end.
     */
    private lateinit var newEdPath: Path
    private lateinit var dcPath: Path
    private lateinit var newDcPath: Path
    private lateinit var cbPath: Path
    private lateinit var newCbPath: Path
    private lateinit var baPath: Path
    private lateinit var newBaPath: Path
    private lateinit var aPath: Path
    private lateinit var newAPath: Path
    /**
     * Stretch from milestone A to milestone E, rebuilt each frame by drawGreenRoad.
     */
    private lateinit var fakePath: Path
    private var fakePathLength = 0F
    /**
     * Path that the avatar follows. drawGreenRoad reassigns it every frame, and drawHead reads it
     * through goFakePathMeasure.
     */
    private lateinit var goFakePath: Path

    //大的线
    private var goFakePathMeasure: PathMeasure? = null
    /**
     * Length of goFakePath, refreshed by drawHead before it places the marker.
     */
    private var goFakePathLength = 0F

    private var ePathMeasure: PathMeasure? = null
    private var ePathLength = 0F

    private var edPathMeasure: PathMeasure? = null
    private var edPathLength = 0F

    private var dcPathMeasure: PathMeasure? = null
    private var dcPathLength = 0F

    private var cbPathMeasure: PathMeasure? = null
    private var cbPathLength = 0F

    private var baPathMeasure: PathMeasure? = null
    private var baPathLength = 0F

    private var aPathMeasure: PathMeasure? = null
    private var aPathLength = 0F

    private var fakePathMeasure: PathMeasure? = null

    /**
     * Fixed milestone fractions, filled by setData: index 0 is the start marker and indexes 1 to 5
     * are E, D, C, B and A. Each is read as value/10000 and placed at 1 minus that fraction of the
     * curve length.
     */
    private val rangeList = ArrayList<String>()

    /**
     * Caller-supplied score thresholds: index 0 is E, 1 is D, 2 is C, 3 is B and 4 is A. They
     * decide which milestones are reached and are interpolated to place the solid line.
     */
    private val realRangeList = ArrayList<String>()

    /**
     * All three constructors run the same init, so paints and the master curve exist before any
     * draw, whether the view is built in code or inflated.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Ignores the parent's constraints and forces a fixed size; at density 2, the width is 1600 /
     * 2 = 800 px and the height is 3840 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = dpToPx(context, 800F).toInt() / 2
        setMeasuredDimension(width, dpToPx(context, 1920F).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //移动坐标系原点
        canvas.translate(dpToPx(context, 240F) / 2, dpToPx(context, 320F) / 2)

        // An empty rangeList means setData has not run, and a negative mCurrentValue means no
        // animation has started; drawing either way would index missing entries or read unset
        // paths.
        if (rangeList.isEmpty() || mCurrentValue < 0) return

        if (isShowOriginRoad) {
            //绘制虚线
            drawDashLine(canvas)
            drawGrayCircle(canvas)
        }
        // Order matters here: drawGreenRoad sets goFakePathMeasure, which drawHead then
        // dereferences with !!.
        if (isShowGreenRoad) {
            drawGreenRoad(canvas)
            drawCognitiveState(canvas)
            drawHead(canvas)
        }
    }

    /**
     * Hit-tests only ACTION_DOWN against the box where drawHead placed the current-position icon,
     * then still defers to the default View handling for the return value.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val x = event.x - dpToPx(context, 240F) / 2
            val y = event.y - dpToPx(context, 320F) / 2
            if (x >= mCurrentPosition[0] - currPosBitmapWidth / 2
                && x <= mCurrentPosition[0] + currPosBitmapWidth / 2
            ) {
                // This vertical range matches the icon's drawn top, position minus height plus
                // half of bitmapWidth, down to the marker point itself.
                if (y >= mCurrentPosition[1] - currPosBitmapHeight + bitmapWidth / 2
                    && y <= mCurrentPosition[1]
                ) {
                    clickListener?.onClick()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 绘制虚线
     */
    private fun drawDashLine(canvas: Canvas) {
        // Reset first, because getSegment appends to the destination path.
        newDashPath.reset()
        // Copies the master curve from 0 to 92% of its length, so the dashed line ends where the
        // solid line ends.
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * 0,
            mBezierPathLength * scaleFloat,
            newDashPath, true
        )
        newDashPathMeasure = PathMeasure(newDashPath, false)
        newDashPathLength = newDashPathMeasure!!.length
        canvas.drawPath(newDashPath, mDashPaint)
    }

    /**
     * 画灰色的点
     */
    private fun drawGrayCircle(canvas: Canvas) {

        // Decodes the icon on every draw; getScaledWidth(canvas) gives its width scaled to the
        // canvas density.
        val icon = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_white
        )
        bitmapWidth = icon.getScaledWidth(canvas)
        val bitmap =
            BitMapUtil.resizeBitmap(
                icon,
                bitmapWidth - dpToPx(context, 2F).toInt(),
                bitmapWidth - dpToPx(context, 2F).toInt()
            )

        // Converts each fixed value into a distance from the start of the curve; for example,
        // "1400" gives 1 - 0.14 = 0.86, so that marker sits at 86% of the length, while "9600"
        // gives 0.04.
        val startPosPercent: Double = 1 - rangeList[0].toDouble().div(10000)
        val pointEPercent: Double = 1 - rangeList[1].toDouble().div(10000)
        val pointDPercent: Double = 1 - rangeList[2].toDouble().div(10000)
        val pointCPercent: Double = 1 - rangeList[3].toDouble().div(10000)
        val pointBPercent: Double = 1 - rangeList[4].toDouble().div(10000)
        val pointAPercent: Double = 1 - rangeList[5].toDouble().div(10000)

        // Fills each milestone position array with x and y at its distance; the tangent is not
        // needed, so null is passed.
        mBezierPathMeasure!!.getPosTan(
            (mBezierPathLength * startPosPercent).toFloat(),
            mCurrentPositionStart,
            null
        )

        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointEPercent).toFloat(), mCurrentPositionE, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointDPercent).toFloat(), mCurrentPositionD, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointCPercent).toFloat(), mCurrentPositionC, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointBPercent).toFloat(), mCurrentPositionB, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointAPercent).toFloat(), mCurrentPositionA, null)

        // Each icon is offset by half of bitmapWidth (integer division) so it sits roughly
        // centered on its point.
        canvas.drawBitmap(
            bitmap,
            mCurrentPositionE[0] - bitmapWidth / 2, mCurrentPositionE[1] - bitmapWidth / 2,
            mIconPaint
        )
        canvas.drawBitmap(
            bitmap,
            mCurrentPositionD[0] - bitmapWidth / 2, mCurrentPositionD[1] - bitmapWidth / 2,
            mIconPaint
        )

        canvas.drawBitmap(
            bitmap,
            mCurrentPositionC[0] - bitmapWidth / 2, mCurrentPositionC[1] - bitmapWidth / 2,
            mIconPaint
        )
        canvas.drawBitmap(
            bitmap,
            mCurrentPositionB[0] - bitmapWidth / 2, mCurrentPositionB[1] - bitmapWidth / 2,
            mIconPaint
        )
        canvas.drawBitmap(
            bitmap,
            mCurrentPositionA[0] - bitmapWidth / 2, mCurrentPositionA[1] - bitmapWidth / 2,
            mIconPaint
        )
    }

    /**
     * 画动态的圆点
     */
    private fun drawCognitiveState(canvas: Canvas) {
        // Reached milestones use colored icons; note that A reuses the start icon.
        val startPointBmp = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_white
        )
        val rocketPosStart = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_start
        )
        val rocketPosA = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_start
        )
        val rocketPosB = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_c
        )
        val rocketPosC = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_d
        )
        val rocketPosD = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_road_e
        )

        // Sets bitmapWidth again, so drawHead and onTouchEvent see the value from this frame even
        // when the dashed road is hidden.
        bitmapWidth = startPointBmp.getScaledWidth(canvas)
        val bitmap =
            BitMapUtil.resizeBitmap(
                startPointBmp,
                bitmapWidth - dpToPx(context, 2F).toInt(),
                bitmapWidth - dpToPx(context, 2F).toInt()
            )

        // Same placement as drawGrayCircle, repeated so the positions are current when only the
        // solid road is shown.
        val startPosPercent: Double = 1 - rangeList[0].toDouble().div(10000)
        val pointEPercent: Double = 1 - rangeList[1].toDouble().div(10000)
        val pointDPercent: Double = 1 - rangeList[2].toDouble().div(10000)
        val pointCPercent: Double = 1 - rangeList[3].toDouble().div(10000)
        val pointBPercent: Double = 1 - rangeList[4].toDouble().div(10000)
        val pointAPercent: Double = 1 - rangeList[5].toDouble().div(10000)

        mBezierPathMeasure!!.getPosTan(
            (mBezierPathLength * startPosPercent).toFloat(),
            mCurrentPositionStart,
            null
        )

        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointEPercent).toFloat(), mCurrentPositionE, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointDPercent).toFloat(), mCurrentPositionD, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointCPercent).toFloat(), mCurrentPositionC, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointBPercent).toFloat(), mCurrentPositionB, null)
        mBezierPathMeasure!!.getPosTan((mBezierPathLength * pointAPercent).toFloat(), mCurrentPositionA, null)

        // The start marker is always drawn in its colored form, whatever the score.
        canvas.drawBitmap(
            rocketPosStart,
            mCurrentPositionStart[0] - bitmapWidth / 2, mCurrentPositionStart[1] - bitmapWidth / 2,
            mIconPaint
        )

        // Milestone E counts as reached when the score is at or above realRangeList[0]; otherwise
        // it keeps the plain resized icon. Each milestone below follows the same rule with the
        // next threshold.
        if (currentIndex >= realRangeList[0].toFloat()) {
            canvas.drawBitmap(
                rocketPosD,
                mCurrentPositionE[0] - bitmapWidth / 2, mCurrentPositionE[1] - bitmapWidth / 2,
                mIconPaint
            )
        } else {
            canvas.drawBitmap(
                bitmap,
                mCurrentPositionE[0] - bitmapWidth / 2, mCurrentPositionE[1] - bitmapWidth / 2,
                mIconPaint
            )
        }

        if (currentIndex >= realRangeList[1].toFloat()) {
            canvas.drawBitmap(
                rocketPosC,
                mCurrentPositionD[0] - bitmapWidth / 2, mCurrentPositionD[1] - bitmapWidth / 2,
                mIconPaint
            )
        } else {
            canvas.drawBitmap(
                bitmap,
                mCurrentPositionD[0] - bitmapWidth / 2, mCurrentPositionD[1] - bitmapWidth / 2,
                mIconPaint
            )
        }

        if (currentIndex >= realRangeList[2].toFloat()) {
            canvas.drawBitmap(
                rocketPosB,
                mCurrentPositionC[0] - bitmapWidth / 2, mCurrentPositionC[1] - bitmapWidth / 2,
                mIconPaint
            )
        } else {
            canvas.drawBitmap(
                bitmap,
                mCurrentPositionC[0] - bitmapWidth / 2, mCurrentPositionC[1] - bitmapWidth / 2,
                mIconPaint
            )
        }

        if (currentIndex >= realRangeList[3].toFloat()) {
            canvas.drawBitmap(
                rocketPosA,
                mCurrentPositionB[0] - bitmapWidth / 2, mCurrentPositionB[1] - bitmapWidth / 2,
                mIconPaint
            )
        } else {
            canvas.drawBitmap(
                bitmap,
                mCurrentPositionB[0] - bitmapWidth / 2, mCurrentPositionB[1] - bitmapWidth / 2,
                mIconPaint
            )
        }

        if (currentIndex >= realRangeList[4].toFloat()) {
            canvas.drawBitmap(
                rocketPosStart,
                mCurrentPositionA[0] - bitmapWidth / 2, mCurrentPositionA[1] - bitmapWidth / 2,
                mIconPaint
            )
        } else {
            canvas.drawBitmap(
                bitmap,
                mCurrentPositionA[0] - bitmapWidth / 2, mCurrentPositionA[1] - bitmapWidth / 2,
                mIconPaint
            )
        }
    }

    /**
     * 绘制fake Path
     */
    private fun drawGreenRoad(canvas: Canvas) {
        // getSegment appends, so every working path is cleared before it is rebuilt this frame.
        listOf(fakePath, ePath, edPath, dcPath, cbPath, baPath, aPath,
            newEdPath, newDcPath, newCbPath, newBaPath, newAPath).forEach { it.reset() }

        // Index 0, the start marker, is not needed here; segments run between milestones E to A
        // and the 92% end.
        val pointEPercent: Double = 1 - rangeList[1].toDouble().div(10000)
        val pointDPercent: Double = 1 - rangeList[2].toDouble().div(10000)
        val pointCPercent: Double = 1 - rangeList[3].toDouble().div(10000)
        val pointBPercent: Double = 1 - rangeList[4].toDouble().div(10000)
        val pointAPercent: Double = 1 - rangeList[5].toDouble().div(10000)

        //FakePath
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * pointAPercent.toFloat(),
            mBezierPathLength * pointEPercent.toFloat(),
            fakePath, true
        )
        // fakePathLength is computed but not read in the shown drawing steps.
        fakePathMeasure = PathMeasure(fakePath, false)
        fakePathLength = fakePathMeasure!!.length

        //ePath
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * pointEPercent.toFloat(),
            mBezierPathLength * scaleFloat,
            ePath, true
        )
        ePathMeasure = PathMeasure(ePath, false)
        ePathLength = ePathMeasure!!.length

        //edPath
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * pointDPercent.toFloat(),
            mBezierPathLength * pointEPercent.toFloat(), edPath, true
        )
        edPathMeasure = PathMeasure(edPath, false)
        edPathLength = edPathMeasure!!.length


        //DCPath
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * pointCPercent.toFloat(),
            mBezierPathLength * pointDPercent.toFloat(),
            dcPath, true
        )
        dcPathMeasure = PathMeasure(dcPath, false)
        dcPathLength = dcPathMeasure!!.length

        //CBPath
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * pointBPercent.toFloat(),
            mBezierPathLength * pointCPercent.toFloat(),
            cbPath, true
        )
        cbPathMeasure = PathMeasure(cbPath, false)
        cbPathLength = cbPathMeasure!!.length

        //BAPath
        mBezierPathMeasure!!.getSegment(
            mBezierPathLength * pointAPercent.toFloat(),
            mBezierPathLength * pointBPercent.toFloat(),
            baPath, true
        )
        baPathMeasure = PathMeasure(baPath, false)
        baPathLength = baPathMeasure!!.length

        //APath
        mBezierPathMeasure!!.getSegment(
            0F,
            mBezierPathLength * pointAPercent.toFloat(),
            aPath, true
        )
        aPathMeasure = PathMeasure(aPath, false)
        aPathLength = aPathMeasure!!.length


        // The branches test from the highest milestone down, so only the highest one reached
        // draws. Each branch finds the score's distance along mDashPath, takes the stretch from
        // there to 92% of the length, and draws its animated tail. Every branch assigns
        // goFakePathMeasure, which drawHead reads with !!; the E branch takes scores below E too.
        if (currentIndex >= realRangeList[4].toFloat()) {//在A点
            val oldPathLengthPercent: Float
            val oldPathLengthFloat: Float
            val oldPathLength: Double
            oldPathLength = mBezierPathLength * pointAPercent
            // Progress between B's threshold and the top of the scale, 10000.
            oldPathLengthPercent = (currentIndex - realRangeList[4].toFloat()).div(
                10000 - realRangeList[4].toFloat()
            )
            oldPathLengthFloat = (oldPathLength - aPathLength * oldPathLengthPercent).toFloat()
            mBezierPathMeasure!!.getSegment(
                oldPathLengthFloat * mCurrentValue,
                (mBezierPathLength * scaleFloat), newAPath, true
            )
            // goFakePath and its measure are first set to the full stretch, then replaced by the
            // animated piece dstPath, so in this branch the avatar follows dstPath.
            goFakePath = newAPath
            goFakePathMeasure = PathMeasure(goFakePath, false)
            val dstPath = Path()
            val aPathMeasure = PathMeasure(newAPath, false)
            val aPathLength = aPathMeasure.length
            // With mCurrentValue going from 1 to 0, the kept piece grows from empty to the whole
            // stretch, so the line appears to extend from its far end.
            aPathMeasure.getSegment(aPathLength * mCurrentValue, aPathLength, dstPath, true)
            goFakePath = dstPath
            goFakePathMeasure = PathMeasure(goFakePath, false)
            canvas.drawPath(dstPath, mPaint)
        } else if (currentIndex >= realRangeList[3].toFloat()) {//在B点
            val oldPathLengthPercent: Float
            val oldPathLengthFloat: Float
            val oldPathLength: Double
            oldPathLength = mBezierPathLength * pointBPercent
            // Fraction between C's and B's thresholds; equal neighboring thresholds make the
            // denominator zero, and Float division then yields an infinite or NaN fraction.
            oldPathLengthPercent = (currentIndex - realRangeList[3].toFloat()).div(
                realRangeList[4].toFloat() - realRangeList[3].toFloat()
            )
            // Moving the start back by the segment length times the fraction slides it from B
            // toward A as the score rises.
            oldPathLengthFloat = (oldPathLength - baPathLength * oldPathLengthPercent).toFloat()
            mBezierPathMeasure!!.getSegment(
                oldPathLengthFloat,
                (mBezierPathLength * scaleFloat), newBaPath, true
            )
            // Here goFakePath stays the full stretch, so drawHead places the avatar at
            // mCurrentValue times its length, the same spot where dstPath begins, and the avatar
            // rides the tip of the growing line.
            goFakePath = newBaPath
            goFakePathMeasure = PathMeasure(goFakePath, false)
            val dstPath = Path()
            val aPathMeasure = PathMeasure(newBaPath, false)
            val aPathLength = aPathMeasure.length
            aPathMeasure.getSegment(aPathLength * mCurrentValue, aPathLength, dstPath, true)
            canvas.drawPath(dstPath, mPaint)
        } else if (currentIndex >= realRangeList[2].toFloat()) {//在C点
            val oldPathLengthPercent: Float
            val oldPathLengthFloat: Float
            val oldPathLength: Double
            oldPathLength = mBezierPathLength * pointCPercent
            oldPathLengthPercent = (currentIndex - realRangeList[2].toFloat()).div(
                realRangeList[3].toFloat() - realRangeList[2].toFloat()
            )
            oldPathLengthFloat = (oldPathLength - cbPathLength * oldPathLengthPercent).toFloat()
            mBezierPathMeasure!!.getSegment(
                oldPathLengthFloat,
                (mBezierPathLength * scaleFloat), newCbPath, true
            )
            goFakePath = newCbPath
            goFakePathMeasure = PathMeasure(goFakePath, false)
            val dstPath = Path()
            val aPathMeasure = PathMeasure(newCbPath, false)
            val aPathLength = aPathMeasure.length
            aPathMeasure.getSegment(aPathLength * mCurrentValue, aPathLength, dstPath, true)
            canvas.drawPath(dstPath, mPaint)
        } else if (currentIndex >= realRangeList[1].toFloat()) {//在D点
            val oldPathLengthPercent: Float
            val oldPathLengthFloat: Float
            val oldPathLength: Double
            oldPathLength = mBezierPathLength * pointDPercent
            oldPathLengthPercent = (currentIndex - realRangeList[1].toFloat()).div(
                realRangeList[2].toFloat() - realRangeList[1].toFloat()
            )
            oldPathLengthFloat = (oldPathLength - dcPathLength * oldPathLengthPercent).toFloat()
            mBezierPathMeasure!!.getSegment(
                oldPathLengthFloat,
                (mBezierPathLength * scaleFloat), newDcPath, true
            )
            goFakePath = newDcPath
            goFakePathMeasure = PathMeasure(goFakePath, false)
            val dstPath = Path()
            val aPathMeasure = PathMeasure(newDcPath, false)
            val aPathLength = aPathMeasure.length
            aPathMeasure.getSegment(aPathLength * mCurrentValue, aPathLength, dstPath, true)
            canvas.drawPath(dstPath, mPaint)
        } else {//在E点
            val oldPathLengthPercent: Float
            val oldPathLengthFloat: Float
            val oldPathLength: Double
            // Example: with a length of 1000 px, E at 660 px, edPathLength 130 px, and thresholds
            // 60 and 70, a score of 65 gives 0.5 and a start at 660 - 65 = 595 px. The line then
            // runs to 920 px.
            oldPathLength = mBezierPathLength * pointEPercent
            // Scores below realRangeList[0] give a negative fraction, which puts the start beyond
            // E, toward the 92% end.
            oldPathLengthPercent = (currentIndex - realRangeList[0].toFloat()).div(
                realRangeList[1].toFloat() - realRangeList[0].toFloat()
            )
            oldPathLengthFloat = (oldPathLength - edPathLength * oldPathLengthPercent).toFloat()
            mBezierPathMeasure!!.getSegment(
                oldPathLengthFloat,
                (mBezierPathLength * scaleFloat), newEdPath, true
            )
            goFakePath = newEdPath
            goFakePathMeasure = PathMeasure(goFakePath, false)
            val dstPath = Path()
            val aPathMeasure = PathMeasure(newEdPath, false)
            val aPathLength = aPathMeasure.length
            aPathMeasure.getSegment(aPathLength * mCurrentValue, aPathLength, dstPath, true)
            canvas.drawPath(dstPath, mPaint)
        }
    }

    /**
     * 画头像
     */
    private fun drawHead(canvas: Canvas) {
        // The icon is decoded on every frame; its scaled size sets the avatar box and the touch
        // box.
        val icon = BitmapFactory.decodeResource(
            resources, R.mipmap.os_icon_currposition
        )
        currPosBitmapWidth = icon.getScaledWidth(canvas)
        currPosBitmapHeight = icon.getScaledHeight(canvas)
        //根据当前得到的value, 动态的绘制路径
        goFakePathLength = goFakePathMeasure!!.length
        // At mCurrentValue 1 the marker is at the path's end, and at 0 it is at the path's start,
        // so the 800 ms animation slides it along.
        val dis = mCurrentValue * goFakePathLength
        //获取当前坐标
        goFakePathMeasure!!.getPosTan(dis, mCurrentPosition, null)

        // 最外层百叶框
        val bitmapBgHead = BitmapFactory.decodeResource(
            resources, R.mipmap.os_bg_cognitive
        )

        // 里层百叶框
        val bitmapReminBg = BitmapFactory.decodeResource(
            resources, R.mipmap.os_bg_cognitive_remin
        )

        // The outer backdrop is offset one and a half icon widths left and by height / 1.4 upward,
        // to sit behind the icon and the score text.
        canvas.drawBitmap(
            bitmapBgHead, mCurrentPosition[0] - currPosBitmapWidth * 1.5F,
            mCurrentPosition[1] - currPosBitmapHeight / 1.4F, mIconPaint
        )

        //绘制当前位置图标
        canvas.drawBitmap(
            icon, mCurrentPosition[0] - currPosBitmapWidth / 2,
            mCurrentPosition[1] - currPosBitmapHeight + bitmapWidth / 2, mIconPaint
        )

        // 绘制提醒内容
        canvas.drawBitmap(
            bitmapReminBg, mCurrentPosition[0] - bitmapReminBg.width / 2 -
                    dpToPx(context, 5F), mCurrentPosition[1] - currPosBitmapHeight -
                    dpToPx(context, 25F), mIconPaint
        )
        // The reminder text is centered horizontally on the marker, because mRemindPaint uses
        // center alignment.
        canvas.drawText(
            remindText,
            mCurrentPosition[0],
            mCurrentPosition[1] - currPosBitmapHeight - bitmapReminBg.height / 4 -
                    dpToPx(context, 5F),
            mRemindPaint
        )
        //头像
        headBitmap = BitMapUtil.cropRectImage(headBitmap)
        headBitmap = BitMapUtil.getOvalBitmap(headBitmap)
        // Shrinks the avatar to the icon width minus 18 dp so it fits inside the icon's frame; the
        // offsets below place it in that frame.
        headBitmap = BitMapUtil.resizeBitmap(
            headBitmap,
            currPosBitmapWidth - dpToPx(context, 18F).toInt(),
            currPosBitmapWidth - dpToPx(context, 18F).toInt()
        )

        canvas.drawBitmap(
            headBitmap,
            mCurrentPosition[0] - currPosBitmapWidth / 2 + dpToPx(context, 6.5F).toInt(),
            mCurrentPosition[1] - currPosBitmapHeight + dpToPx(context, 12.5F).toInt(),
            mIconPaint
        )

        //认知分数
        canvas.drawText(
            BigDecimal(currentIndex.toString()).setScale(0, 4).toString() + "分",
            mCurrentPosition[0] - currPosBitmapWidth + dpToPx(context, 5F),
            mCurrentPosition[1] - currPosBitmapHeight / 2.15F,
            mValuePaint
        )
    }

    /**
     * 设置数据
     */
    fun setData(currentIndex: Double, rangeList: List<String>) {
        // Must run before drawing, because onDraw skips everything while rangeList is empty.
        this.currentIndex = currentIndex.toFloat()
        // realRangeList needs at least five entries.
        realRangeList.clear()
        realRangeList.addAll(rangeList)
        // The caller's list does not affect these values. Each call appends six more, but only
        // indexes 0 to 5 are read, so the first six set the placement.
        this.rangeList.add("1400")
        this.rangeList.add("3400")
        this.rangeList.add("4700")
        this.rangeList.add("5900")

        this.rangeList.add("8300")
        this.rangeList.add("9600")
    }

    /**
     * 设置新分数
     */
    fun setCurrentIndex(currentIndex: Double) {
        // Updates only the score without requesting a redraw; the change appears on the next
        // invalidation, such as an animation frame.
        this.currentIndex = currentIndex.toFloat()
    }

    /**
     * 设置新头像
     */
    fun setHeadBitmap(bitmap: Bitmap) {
        // Stored as given; drawHead reprocesses it on each frame.
        headBitmap = bitmap
    }

    /**
     * Called from every constructor. It creates every paint and path, then builds the master curve
     * via getPoints, which must come last because it draws into mDashPath.
     */
    private fun init() {
        mValuePaint = TextPaint()
        mValuePaint.apply {
            isAntiAlias = true
            textSize = dpToPx(context, 12F)
            color = Color.WHITE
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        mRemindPaint = TextPaint()
        mRemindPaint.apply {
            isAntiAlias = true
            textSize = dpToPx(context, 8F)
            color = Color.WHITE
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        //准备路径
        mControlPointList = ArrayList()

        mPaint = Paint()
        mPaint.apply {
            color = Color.parseColor("#FEF02F")
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Stroke width of one third of 10 dp; at density 2, that is 20 / 3 ≈ 6.7 px.
            strokeWidth = dpToPx(context, 10F) / 3
        }
        mBezierPath = Path()

        //画虚线
        mDashPaint = Paint()
        mDashPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = dpToPx(context, 7F) / 3
            color = Color.parseColor("#70FEF02F")
        }
        mDashPath = Path()
        newDashPath = Path()
        fakePath = Path()
        ePath = Path()
        edPath = Path()
        newEdPath = Path()
        dcPath = Path()
        newDcPath = Path()
        cbPath = Path()
        newCbPath = Path()
        baPath = Path()
        newBaPath = Path()
        aPath = Path()
        newAPath = Path()
        goFakePath = Path()
        // The dash and gap lengths go through dpToPx twice, with halving in between; at density 2,
        // 7 gives 14, then 7, then 14, then 7 px, and 4 gives 8, then 4, then 8, then 4 px.
        mDashPaint.pathEffect =
            DashPathEffect(
                floatArrayOf(7F, 4F).map { i -> dpToPx(context, dpToPx(context, i) / 2) / 2 }.toFloatArray(),
                0F
            )

        mIconPaint = Paint()
        mIconPaint.isAntiAlias = true
        mIconPaint.style = Paint.Style.FILL

        getPoints()

    }

    /**
     * 获取坐标点
     */
    private fun getPoints() {
        // After the letters are removed, the outline becomes 19 "x,y" tokens separated by spaces:
        // one start point plus six segments of three points each.
        val points = originPoints.replace("M", "").replace("C", "").split(" ")
        points.forEach {
            val split = it.split(",")
            // Logs every parsed point at error level each time a view is constructed.
            Log.e("TAG", "getPoints: " + split[0] + "======" + split[1])
            mControlPointList!!.add(
                RoadPoint(
                    dpToPx(context, split[0].toFloat()) / 2 - dpToPx(context, 10F),
                    dpToPx(context, split[1].toFloat()) / 2
                )
            )
        }
        // Index 0 starts the path; indexes 1, 4, 7, 10, 13 and 16 each open a cubic segment that
        // uses the next two points as the second control point and the end point. Other indexes
        // are consumed by those calls.
        mControlPointList!!.forEachIndexed { i, point ->
            when {
                i == 0 -> {
                    mDashPath.moveTo(point.x, point.y)
                }

                (i - 1) % 3 == 0 -> {
                    mControlPointList!!.run {
                        // Skips a final group with fewer than three points, so a truncated outline
                        // drops its last curve instead of throwing.
                        if (i + 1 < size && i + 2 < size) {
                            val p3 = mControlPointList!![i + 1]
                            val p4 = mControlPointList!![i + 2]
                            //贝塞尔曲线方法
                            mDashPath.cubicTo(point.x, point.y, p3.x, p3.y, p4.x, p4.y)
                        }
                    }
                }
            }
        }

        //计算曲线总长度
        mBezierPathMeasure = PathMeasure(mDashPath, false)
        mBezierPathLength = mBezierPathMeasure!!.length
    }

    /**
     * 控制是否绘制浅色线
     */
    fun setShowOriginRoad(isShowOriginRoad: Boolean) {
        // Uses postInvalidate so it can be called from any thread.
        this.isShowOriginRoad = isShowOriginRoad
        postInvalidate()
    }

    /**
     * 开启动画
     */
    fun startAnimator(isShowGreenRoad: Boolean) {
        // Every call builds and starts a new animator and keeps only the newest in valueAnimator.
        this.isShowGreenRoad = isShowGreenRoad
        // Runs from 1 to 0 so that animated lengths grow as the value falls; see the getSegment
        // calls in drawGreenRoad.
        valueAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
            duration = 800
            addUpdateListener {
                mCurrentValue = it.animatedValue as Float
                postInvalidate()
            }
            interpolator = LinearInterpolator()
            repeatCount = 0
            start()
        }
    }

    fun clearAnimator() {
        // Cancels the most recent animator; calling this before startAnimator throws because
        // valueAnimator is lateinit.
        valueAnimator.cancel()
    }

    /**
     * Returns the live array that each draw overwrites, not a snapshot; values are in the
     * translated canvas frame and are zero until a draw has placed the milestones.
     */
    fun getPositionA(): FloatArray {
        return mCurrentPositionA
    }

    fun getPositionB(): FloatArray {
        return mCurrentPositionB
    }

    fun getPositionC(): FloatArray {
        return mCurrentPositionC
    }

    fun getPositionD(): FloatArray {
        return mCurrentPositionD
    }

    fun getPositionE(): FloatArray {
        return mCurrentPositionE
    }

    fun resetGreedRoad() {
        // Clears only the current path; the next drawGreenRoad reassigns goFakePath, so the
        // cleared contents last until then.
        goFakePath.reset()
    }

    fun setRemindText(remind: String) {
        remindText = remind
        postInvalidate()
    }

    fun getRemindText(): String {
        return remindText
    }

    fun setClickListener(clickListener: RoadClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Holds one outline point in pixels; as an inner class, each instance keeps a reference to the
     * view that created it.
     */
    inner class RoadPoint(var x: Float, var y: Float)

    /**
     * Called by onTouchEvent when ACTION_DOWN falls inside the current-position icon.
     */
    interface RoadClickListener {
        fun onClick()
    }

    /**
     * @return 当前设备是否为pad
     */
    private fun isPad(): Boolean {
        // Estimates the screen diagonal in inches from the pixel size and dpi on each axis. For
        // example, 1080 × 1920 px at 400 dpi gives 2.7 and 4.8 inches, and sqrt(7.29 + 23.04) ≈
        // 5.5, which is below 6.0, so the result is false.
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)
        // 屏幕尺寸
        val screenInches = sqrt((x + y))
        return screenInches >= 6.0
    }

    /**
     * dp转换成px
     */
    private fun dpToPx(context: Context, dpVal: Float): Float {
        // Adds 0.5 before truncating to an Int, so the result rounds to whole pixels; at density
        // 2, 7 dp gives 14.5 and then 14.
        return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt().toFloat()
    }

}
