package com.jaltatia.smbcloudsdk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo
import kotlin.math.hypot
import kotlin.math.max

/**
 * Overlay that shows one line-crossing detection line over the video: a dashed line between two
 * anchors, with an arrow for the crossing direction (0 from side A, 1 from side B, 2 both).
 * Device coordinates are in units of 1/[COORDINATE_RANGE] of the video size. When editable, an
 * anchor can be dragged to move that end and the line can be dragged as a whole; the line can not
 * be shorter than a minimum length, which is reported through
 * [OnLineSelectListener.isLineShortest].
 */
class FlexibleLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnLineSelectListener {
        fun onSelected(line: FlexibleLine)
        fun isLineShortest(isLineShortest: Boolean)
    }

    companion object {
        const val COORDINATE_RANGE = 10000
        private const val DEFAULT_SENSITIVITY = 50

        @JvmStatic
        fun getDefaultX1(): Int = COORDINATE_RANGE / 4

        @JvmStatic
        fun getDefaultX2(): Int = COORDINATE_RANGE * 3 / 4

        /** Default height of the [index]th line: lines are spread downwards from the middle. */
        @JvmStatic
        fun getDefaultYOfLine(index: Int): Int =
            (COORDINATE_RANGE / 2 + index * COORDINATE_RANGE / 10) % COORDINATE_RANGE

        @JvmStatic
        fun getLCDDefaultSensitivity(): Int = DEFAULT_SENSITIVITY
    }

    private val density = context.resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        pathEffect = DashPathEffect(floatArrayOf(8 * density, 4 * density), 0f)
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        alpha = 80
    }
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    private var listener: OnLineSelectListener? = null
    private var normalAnchor: Bitmap? = null
    private var disabledAnchor: Bitmap? = null
    private var editable = true
    private var active = false
    private var arrowDirection = 2

    private var template = LineCrossingDetectRegionInfo()
    private var containerWidth = 1
    private var containerHeight = 1
    private val p1 = PointF()
    private val p2 = PointF()

    private var dragTarget = 0 // 0 none, 1 first anchor, 2 second anchor, 3 whole line
    private var lastX = 0f
    private var lastY = 0f
    private val touchRadius = 20 * density
    private val minLength = 48 * density

    fun setOnLineSelectListener(listener: OnLineSelectListener?) {
        this.listener = listener
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        invalidate()
    }

    fun setActive(active: Boolean) {
        this.active = active
        invalidate()
    }

    fun setDotLineColor(color: Int, invalidateNow: Boolean) {
        linePaint.color = color
        arrowPaint.color = color
        if (invalidateNow) invalidate()
    }

    fun setDotLineShadowColor(color: Int, invalidateNow: Boolean) {
        shadowPaint.color = color
        shadowPaint.alpha = 80
        if (invalidateNow) invalidate()
    }

    fun setAnchorResources(normal: Bitmap?, disabled: Bitmap?, invalidateNow: Boolean) {
        if (normal != null) normalAnchor = normal
        if (disabled != null) disabledAnchor = disabled
        if (invalidateNow) invalidate()
    }

    fun getArrowDirection(): Int = arrowDirection

    fun setArrowDirection(direction: Int) {
        arrowDirection = direction
        invalidate()
    }

    /** Places the line from device coordinates inside a container of the given size. */
    fun setLineInfoFromDevice(info: LineCrossingDetectRegionInfo, width: Int, height: Int) {
        template = info.copyComplete()
        containerWidth = max(1, width)
        containerHeight = max(1, height)
        p1.set(info.pt1X.toFloat() * containerWidth / COORDINATE_RANGE, info.pt1Y.toFloat() * containerHeight / COORDINATE_RANGE)
        p2.set(info.pt2X.toFloat() * containerWidth / COORDINATE_RANGE, info.pt2Y.toFloat() * containerHeight / COORDINATE_RANGE)
        arrowDirection = info.direction
        invalidate()
    }

    /** The line in device coordinates, keeping the other settings of the line it came from. */
    fun convertToLineInfo(): LineCrossingDetectRegionInfo {
        fun devX(px: Float) = (px * COORDINATE_RANGE / containerWidth).toInt().coerceIn(0, COORDINATE_RANGE)
        fun devY(px: Float) = (px * COORDINATE_RANGE / containerHeight).toInt().coerceIn(0, COORDINATE_RANGE)
        return template.copy(
            pt1X = devX(p1.x), pt1Y = devY(p1.y),
            pt2X = devX(p2.x), pt2Y = devY(p2.y),
            direction = arrowDirection
        )
    }

    private fun length() = hypot((p2.x - p1.x).toDouble(), (p2.y - p1.y).toDouble()).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, shadowPaint)
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, linePaint)
        drawArrows(canvas)
        val anchor = if (editable && active) normalAnchor else disabledAnchor
        if (anchor != null) {
            canvas.drawBitmap(anchor, p1.x - anchor.width / 2f, p1.y - anchor.height / 2f, null)
            canvas.drawBitmap(anchor, p2.x - anchor.width / 2f, p2.y - anchor.height / 2f, null)
        }
    }

    private fun drawArrows(canvas: Canvas) {
        val len = length()
        if (len <= 0f) return
        val mx = (p1.x + p2.x) / 2
        val my = (p1.y + p2.y) / 2
        // Unit normal of the line; side A is to the left of p1 -> p2.
        val nx = -(p2.y - p1.y) / len
        val ny = (p2.x - p1.x) / len
        val arrowLen = 24 * density
        fun arrow(sign: Float) {
            val tipX = mx + nx * arrowLen * sign
            val tipY = my + ny * arrowLen * sign
            val path = Path()
            path.moveTo(mx, my)
            path.lineTo(tipX, tipY)
            val back = 8 * density
            val ux = (p2.x - p1.x) / len
            val uy = (p2.y - p1.y) / len
            path.moveTo(tipX - nx * back * sign + ux * back, tipY - ny * back * sign + uy * back)
            path.lineTo(tipX, tipY)
            path.lineTo(tipX - nx * back * sign - ux * back, tipY - ny * back * sign - uy * back)
            canvas.drawPath(path, arrowPaint)
        }
        when (arrowDirection) {
            0 -> arrow(-1f)
            1 -> arrow(1f)
            else -> {
                arrow(-1f); arrow(1f)
            }
        }
    }

    private fun distanceToSegment(x: Float, y: Float): Float {
        val dx = p2.x - p1.x
        val dy = p2.y - p1.y
        val len2 = dx * dx + dy * dy
        if (len2 == 0f) return hypot((x - p1.x).toDouble(), (y - p1.y).toDouble()).toFloat()
        val t = (((x - p1.x) * dx + (y - p1.y) * dy) / len2).coerceIn(0f, 1f)
        return hypot((x - (p1.x + t * dx)).toDouble(), (y - (p1.y + t * dy)).toDouble()).toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragTarget = when {
                    hypot((x - p1.x).toDouble(), (y - p1.y).toDouble()) <= touchRadius -> 1
                    hypot((x - p2.x).toDouble(), (y - p2.y).toDouble()) <= touchRadius -> 2
                    distanceToSegment(x, y) <= touchRadius -> 3
                    else -> 0
                }
                if (dragTarget == 0) return false
                listener?.onSelected(this)
                if (!editable) {
                    dragTarget = 0
                    return true
                }
                lastX = x
                lastY = y
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                when (dragTarget) {
                    1, 2 -> {
                        val moving = if (dragTarget == 1) p1 else p2
                        val oldX = moving.x
                        val oldY = moving.y
                        moving.set(
                            (moving.x + dx).coerceIn(0f, containerWidth.toFloat()),
                            (moving.y + dy).coerceIn(0f, containerHeight.toFloat())
                        )
                        val shortest = length() < minLength
                        if (shortest) moving.set(oldX, oldY)
                        listener?.isLineShortest(shortest)
                    }
                    3 -> {
                        val moveX = dx.coerceIn(-minOf(p1.x, p2.x), containerWidth - maxOf(p1.x, p2.x))
                        val moveY = dy.coerceIn(-minOf(p1.y, p2.y), containerHeight - maxOf(p1.y, p2.y))
                        p1.offset(moveX, moveY)
                        p2.offset(moveX, moveY)
                    }
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragTarget = 0
                return true
            }
        }
        return true
    }
}
