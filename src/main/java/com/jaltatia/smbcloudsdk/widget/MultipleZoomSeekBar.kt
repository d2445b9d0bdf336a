/*
 * Horizontal zoom slider that draws a row of dots for a list of key zoom levels, with nine minor
 * dots between each pair. Users can tap a key dot or drag a selection marker along the row. init
 * builds the full scale list and a fixed content width, and onMeasure sizes the view to that
 * width. onDraw paints the dots and labels and records each dot's center X in pointXs, which touch
 * handling reads to map a finger position to an index in zoomScales. Changes reach the host
 * through ResponseOnTouch.
 */
package com.jaltatia.smbcloudsdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.util.dp2px

import java.util.Locale

import kotlin.math.abs

class MultipleZoomSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * White fill for the unselected dots, and for the small dot shown inside the marker while the
     * label is hidden.
     */
    private var dotPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private var textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dp2px(11f, context).toFloat()
        color = Color.WHITE
        isFakeBoldText = true
    }

    /**
     * Shared by both passes of the selection marker; onDraw resets its color and style before the
     * fill pass and again before the outline pass.
     */
    private var checkedDotPaint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * 小点显示：true：显示数字进度，false：显示小点
     */
    private var showLabel = true

    // 所有点的X坐标： [minValue, smallDot, ... bigDot, smallDot, ... bigDot, ... maxValue]
    private val pointXs = mutableListOf<Float>()

    // 所有缩放比例: [minScale, minScale+0.1, ... bigScale, bigScale+0.1, ... bigScale, ... maxScale]
    private val zoomScales = mutableListOf<Float>()

    // 关键缩放比例: [minScale, bigScale, ... maxScale]
    private val bigScaleList = mutableListOf<Float>()

    private var minZoomScale = 1.0f
    private var maxZoomScale = 3.0f
    /**
     * Snapped value at the selected index; during a drag it can differ from currentZoomScale,
     * which is interpolated between neighbouring dots.
     */
    val checkedZoomScale: Float
        get() = zoomScales[checkedIndex]
    /**
     * Value shown in the marker label and passed to the callbacks; set by touch handling and by
     * setCheckedZoomScale.
     */
    private var currentZoomScale = 1f

    // 控件宽度
    private var viewWidth = 0

    // 控件进度锚点
    private var checkedIndex = 0

    /**
     * Vertical center of every dot, paddingTop + touchRadius; written by onDraw and read by the
     * hit tests.
     */
    private var centerY = 0f

    /**
     * True from a DOWN that lands on the marker or on a key dot until UP; dragToX ignores moves
     * otherwise.
     */
    private var dragging = false
    /**
     * X of the DOWN and of the latest MOVE, which dragToX compares to ignore small jitter around
     * the marker.
     */
    private var downX = 0
    private var lastX = 0

    // 获取所有缩放比例
    fun init(
        zoomBigScaleList: List<Float>,
    ) {
        // Skips the rebuild and the relayout when the same key scales are passed again.
        if (bigScaleList == zoomBigScaleList) {
            return
        }
        bigScaleList.clear()
        bigScaleList.addAll(zoomBigScaleList)
        zoomScales.clear()
        val bigScaleCount = bigScaleList.size
        // The first and last entries bound the range. zoomScales ends up with (n - 1) * 10 + 1
        // entries, so key scale k sits at index k * 10.
        minZoomScale = bigScaleList[0]
        maxZoomScale = bigScaleList[bigScaleCount - 1]
        // 第一个放大倍数和点
        val firstText = "%dx".format(minZoomScale.toInt())
        var contentWidth = measureTextWidth(firstText, textPaint).toFloat()
        for (index in 0..<bigScaleCount - 1) {
            val bigScale = bigScaleList[index]
            // One tenth of the gap to the next key scale, rounded to one decimal; with keys 1 and
            // 2 the step is 0.1 and the minor dots get 1.1 through 1.9. Locale.US keeps the
            // decimal point a dot so toFloat can parse it.
            val stepScale = "%.1f".format(Locale.US, (bigScaleList[index + 1] - bigScale) * 0.1f).toFloat()
            zoomScales.add(bigScale)
            // 当前点大小是2dp
            contentWidth += bigDotRadius * 2 + dotSpacing
            for (innerIndex in 1..9) {
                // Rounded again so repeated float additions such as 3 * 0.1 + 1 are stored as 1.3.
                val zoomScale = "%.1f".format(Locale.US, (innerIndex * stepScale + bigScale)).toFloat()
                zoomScales.add(zoomScale)
                // 小点
                contentWidth += smallDotRadius * 2 + dotSpacing
            }
        }
        // 最后一个倍数和点
        zoomScales.add("%.1f".format(Locale.US, maxZoomScale).toFloat())
        // 当前点大小是2dp
        contentWidth += bigDotRadius * 2 + dotSpacing
        // toInt truncates, so a key scale of 2.5 is labeled 2x.
        val lastText = "%dx".format(maxZoomScale.toInt())
        viewWidth = (contentWidth + (measureTextWidth(lastText, textPaint) + dotSpacing)).toInt()
        // The width has changed, so onMeasure must run again.
        requestLayout()
    }

    val isDataEmpty: Boolean
        get() = bigScaleList.isEmpty()

    /**
     * @param x 遍历控件的起始位置
     * @param destIndex 目标点的下标
     */
    private fun calcPointX(destIndex: Int, x: Float): Float {
        // Returns the left edge of the dot at destIndex by adding the diameter plus spacing of
        // every earlier dot, large at multiples of 10 and small elsewhere. destIndex 0 returns x
        // unchanged; destIndex 2 gives x + 2 * bigDotRadius + 2 * smallDotRadius + 2 * dotSpacing.
        var startX = x
        val total = (bigScaleList.size - 1) * 10
        for (index in 0..total) {
            if (index == destIndex) {
                break
            }
            if (index % 10 == 0) {
                startX += bigDotRadius * 2
            } else {
                startX += smallDotRadius * 2
            }

            startX += dotSpacing
            if (index == total) {
                break
            }
        }
        return startX
    }

    /**
     * pointXs is rebuilt from scratch on every pass, so the hit tests use the positions from the
     * last draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // There is nothing to draw or hit-test until init has supplied key scales.
        if (bigScaleList.isEmpty()) {
            return
        }
        canvas?.apply {
            pointXs.clear()
            centerY = paddingTop + touchRadius
            var startX = paddingLeft.toFloat()
            var checkedDotX = 0f

            // Only the label is skipped here. startX still advances past the label width below, so
            // dot positions do not shift with the selection.
            if (checkedIndex > 0) {
                val minText = "%dx".format(minZoomScale.toInt())
                drawText(minText, startX, centerY + bigDotRadius * 1.5f, textPaint)
            }
            val firstText = "%dx".format(minZoomScale.toInt())
            startX += (measureTextWidth(firstText, textPaint) + dotSpacing)

            // checkedStartX is the left edge of the selected dot. Dots whose centers fall within
            // touchRadius of it, widened by their own radius, are not drawn, because the marker
            // circle covers that span.
            val checkedStartX = calcPointX(checkedIndex, startX)
            val checkedEndX = checkedStartX + touchRadius
            val checkedStarY = checkedStartX - touchRadius

            val total = (bigScaleList.size - 1) * 10
            // Every index records its center in pointXs, even when its dot is hidden under the
            // marker, so pointXs lines up with zoomScales index for index.
            for (index in 0..total) {
                val area = index % 10
                val dotSize: Float
                val circleCenterX: Float
                if (area == 0) {
                    dotSize = bigDotRadius
                    circleCenterX = startX + dotSize
                    // 不是选中的位置
                    if (circleCenterX < checkedStarY - dotSize
                        || circleCenterX > checkedEndX + dotSize
                    ) {
                        drawCircle(circleCenterX, centerY, dotSize, dotPaint)
                    }
                } else {
                    dotSize = smallDotRadius
                    circleCenterX = startX + dotSize
                    // 不是选中的位置
                    if (circleCenterX < checkedStarY - dotSize
                        || circleCenterX > checkedEndX + dotSize
                    ) {
                        drawCircle(circleCenterX, centerY, dotSize, dotPaint)
                    }
                }
                if (index == checkedIndex) {
                    checkedDotX = circleCenterX
                }
                pointXs.add(circleCenterX)
                startX += (dotSize * 2 + dotSpacing)
                if (index == total) {
                    break
                }
            }
            // In the same way, the maximum label is left out only while the last dot is selected.
            if (checkedIndex < zoomScales.size - 1) {
                val lastText = "%dx".format(maxZoomScale.toInt())
                drawText(lastText, startX, centerY + bigDotRadius * 1.5f, textPaint)
            }

            // 绘制当前选中位置
            checkedDotPaint.apply {
                color = ContextCompat.getColor(context, R.color.dark_gray_40)
                style = Paint.Style.FILL
            }
            drawCircle(checkedDotX, centerY, touchRadius, checkedDotPaint)
            checkedDotPaint.apply {
                color = ContextCompat.getColor(context, R.color.white_40)
                style = Paint.Style.STROKE
                strokeWidth = dp2px(0.5f).toFloat()
            }
            drawCircle(checkedDotX, centerY, touchRadius, checkedDotPaint)
            // Outside a drag the marker shows the current scale to one decimal, centered on the
            // dot; during a drag it shows a single white dot instead.
            if (showLabel) {
                val currentText = "${"%.1f".format(currentZoomScale)}x"
                val width = measureTextWidth(currentText, textPaint)
                drawText(
                    "${"%.1f".format(currentZoomScale)}x",
                    checkedDotX - width / 2,
                    centerY + bigDotRadius * 1.5f,
                    textPaint
                )
            } else {
                drawCircle(checkedDotX, centerY, bigDotRadius, dotPaint)
            }
        }
    }

    /**
     * Uses the tight glyph bounds rather than the advance width; a null paint or empty text
     * measures as 0.
     */
    private fun measureTextWidth(text: String, paint: Paint?): Int {
        if (paint == null || TextUtils.isEmpty(text)) {
            return 0
        }
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    /**
     * Ignores the parent's constraints. The width is the content width from init plus horizontal
     * padding, and the height is one touch diameter plus vertical padding, matching the centerY
     * used in onDraw.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredViewWidth = viewWidth + paddingLeft + paddingRight
        val height =
            (paddingTop + touchRadius * 2 + paddingBottom).toInt()
        setMeasuredDimension(measuredViewWidth, height)
    }

    /**
     * Switches the marker between the numeric label and the plain dot, then redraws.
     */
    private fun setShowLabel(showLabel: Boolean) {
        this.showLabel = showLabel
        invalidate()
    }

    /**
     * Only key dots (indices 0, 10, 20 and so on) are tap targets, each with a square hit box of
     * side 2 * touchRadius around its center. Returns true only when the tap moves the selection
     * to a different key dot, and the first match in order wins.
     */
    private fun selectTouchedPoint(x: Float, y: Float): Boolean {
        val size = bigScaleList.size
        if (size > 0) {
            for (index in 0..<size) {
                val realIndex = index * 10
                val zPointCenterX = pointXs.get(realIndex)
                val zPointCenterY = centerY

                val pointStartX = zPointCenterX - touchRadius
                val pionStartY = zPointCenterY - touchRadius

                val pointEndX = zPointCenterX + touchRadius
                val pointEndY = zPointCenterY + touchRadius
                if (x in pointStartX..pointEndX && y in pionStartY..pointEndY) {
                    if (checkedIndex != realIndex) {
                        checkedIndex = realIndex
                        currentZoomScale = zoomScales.get(checkedIndex)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Maps a MOVE during a drag to a new selection and returns true when it sets one.
     */
    private fun dragToX(mX: Int, mY: Int): Boolean {
        if (!dragging) {
            return false
        }
        // Treats the move as jitter while the finger has shifted at most one small-dot radius from
        // the DOWN and is still over the marker.
        if (abs(downX - lastX) <= smallDotRadius && abs(pointXs.get(checkedIndex) - mX) <= touchRadius) {
            return false
        }
        // A touchRadius-wide strip at each end of the content snaps to the first or last dot.
        val minZ = (touchRadius + paddingLeft).toFloat()
        val maxZ = (measuredWidth - paddingRight - touchRadius).toFloat()
        if (paddingLeft.toFloat() <= mX && mX <= minZ) {
            // 小于最小值
            checkedIndex = 0
            currentZoomScale = minZoomScale
            invalidate()
            return true
        } else if (mX > (measuredWidth - paddingRight - touchRadius) && mX <= measuredWidth - paddingRight) {
            // 大于最大值
            checkedIndex = (bigScaleList.size - 1) * 10
            currentZoomScale = maxZoomScale
            invalidate()
            return true
        } else if (minZ <= mX && mX <= maxZ) {
            // 定位范围
            pointXs.forEachIndexed { index, x ->
                if (mX <= x) {
                    // The first dot at or to the right of the finger becomes selected.
                    checkedIndex = index
                    if (checkedIndex >= 1) {
                        // Interpolates linearly from this dot back toward the previous one: with
                        // dots at 100 and 110 holding 1.1 and 1.2, a finger at 104 gives 1.2 - (6
                        // / 10) * 0.1 = 1.14.
                        val zoomScaleSingle = zoomScales.get(checkedIndex) -
                                (x - mX) /
                                (x - pointXs.get(checkedIndex - 1)) *
                                (zoomScales.get(checkedIndex) - zoomScales.get(checkedIndex - 1))
                        currentZoomScale = zoomScaleSingle
                    } else {
                        currentZoomScale = minZoomScale
                    }
                    invalidate()
                    return true
                }
            }
        }
        // Reached outside all three zones, or when the finger is to the right of every recorded
        // dot.
        return false
    }

    /**
     * A disabled bar returns false and does not handle the gesture. Otherwise the parent is told
     * not to intercept, so a scrolling container does not take over a horizontal drag.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture; the coordinates
     * fall back to 0 for a null event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        val mX = event?.x ?: 0f
        val mY = event?.y ?: 0f

        val x = mX.toInt()
        val y = mY.toInt()
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                // 点击的是当前选中的点
                if (x.toFloat() in pointXs.get(checkedIndex) - touchRadius..pointXs.get(checkedIndex) + touchRadius
                    && y.toFloat() in centerY - touchRadius..centerY + touchRadius
                ) {
                    // Pressing the marker itself starts a drag without changing the selection, and
                    // currentZoomScale is reset to the snapped value.
                    dragging = true
                    setShowLabel(false)
                    currentZoomScale = zoomScales.get(checkedIndex)
                    responseOnTouch?.onTouchShow(currentZoomScale)
                    return true
                }

                // Otherwise, a tap on another key dot jumps there and also starts a drag. A tap
                // anywhere else leaves dragging false, so later moves are ignored.
                if (selectTouchedPoint(mX, mY)) {
                    dragging = true
                    setShowLabel(false)
                    responseOnTouch?.onTouchShow(zoomScales.get(checkedIndex))
                }
            }

            MotionEvent.ACTION_MOVE -> {
                lastX = x
                if (dragToX(x, y)) {
                    responseOnTouch?.onTouchShow(currentZoomScale)
                }
            }

            // Release restores the numeric label and reports the final value twice, first as a
            // show update and then as the finish.
            MotionEvent.ACTION_UP -> {
                setShowLabel(true)
                responseOnTouch?.onTouchShow(currentZoomScale)
                responseOnTouch?.onTouchFinish(currentZoomScale)
                dragging = false
                lastX = 0
                downX = 0
            }
        }
        return true
    }

    /**
     * Sets the displayed value directly and picks a dot index for it; when the loop finds no
     * match, the last index is selected.
     */
    fun setCheckedZoomScale(zoomScale: Float) {
        currentZoomScale = zoomScale
        val lastIndex = zoomScales.size - 1
        if (zoomScales.size > 1) {
            for (index in 0..<zoomScales.size - 1) {
                if (zoomScales.get(index) >= zoomScale && zoomScale < zoomScales.get(index + 1)) {
                    if (checkedIndex != index) {
                        checkedIndex = index
                        invalidate()
                    }
                    return
                }
            }
        }
        checkedIndex = lastIndex
        invalidate()
    }

    /**
     * onTouchShow fires on press, on each move that changes the value, and on release;
     * onTouchFinish fires once on release.
     */
    interface ResponseOnTouch {
        fun onTouchShow(zoomScale: Float)

        fun onTouchFinish(zoomScale: Float)
    }

    var responseOnTouch: ResponseOnTouch? = null
}
