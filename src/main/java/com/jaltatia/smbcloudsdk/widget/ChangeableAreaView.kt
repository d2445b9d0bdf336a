package com.jaltatia.smbcloudsdk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.RegionInfo
import kotlin.math.max
import kotlin.math.min

/**
 * Overlay that shows one rectangular detection area over the video. Device coordinates are in
 * units of 1/[COORDINATE_RANGE] of the video width/height. When editable and focused, the area
 * can be moved by dragging inside it and resized by dragging its bottom-right corner; the delete
 * icon at the top-right corner removes it. Touches outside the area pass through.
 */
class ChangeableAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface AreaViewListener {
        fun deleteView(view: ChangeableAreaView)
        fun setFocusedView(view: ChangeableAreaView)
    }

    companion object {
        const val COORDINATE_RANGE = 10000

        /** A centred area covering half of the width and height. */
        @JvmStatic
        fun generateDefaultRegionInfo(heightWidthRatio: Float, peopleEnhanceEnable: Boolean): RegionInfo {
            val low = (COORDINATE_RANGE / 4).toString()
            val high = (COORDINATE_RANGE * 3 / 4).toString()
            return RegionInfo(
                id = "0",
                pt1X = low, pt1Y = low,
                pt2X = high, pt2Y = low,
                pt3X = high, pt3Y = high,
                pt4X = low, pt4Y = high,
                sensitivity = "50",
                peopleEnabled = if (peopleEnhanceEnable) "on" else "off"
            ).also { it.isPeopleEnhanceEnabled = peopleEnhanceEnable }
        }
    }

    private val density = context.resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var listener: AreaViewListener? = null
    private var deleteIcon: Bitmap? = null
    private var supportDelete = true
    private var editable = true
    private var focused = false

    private var regionTemplate: RegionInfo = RegionInfo()
    private var containerWidth = 0
    private var containerHeight = 0
    /** The area in pixels of the container. */
    private val area = RectF()

    private var dragMode = 0 // 0 none, 1 move, 2 resize
    private var lastX = 0f
    private var lastY = 0f
    private val handleRadius = 8 * density
    private val minSize = 24 * density

    fun setAreaViewListener(listener: AreaViewListener?) {
        this.listener = listener
    }

    fun setAreaInnerColor(color: Int, invalidateNow: Boolean) {
        innerPaint.color = color
        if (invalidateNow) invalidate()
    }

    fun setAreaOutBorderColor(color: Int, invalidateNow: Boolean) {
        borderPaint.color = color
        handlePaint.color = color
        if (invalidateNow) invalidate()
    }

    fun setDeleteIcon(icon: Bitmap?, invalidateNow: Boolean) {
        if (icon != null) deleteIcon = icon
        if (invalidateNow) invalidate()
    }

    fun setIsSupportDelete(support: Boolean, invalidateNow: Boolean) {
        supportDelete = support
        if (invalidateNow) invalidate()
    }

    fun setCanBeEdit(editable: Boolean) {
        this.editable = editable
        invalidate()
    }

    fun updateFocusableStatus(focus: Boolean) {
        focused = focus
        invalidate()
    }

    /** Makes this the focused (current) area. */
    fun updateCurrentAreaView() {
        updateFocusableStatus(true)
    }

    /** Places the area from device coordinates inside a container of the given size. */
    fun setAreaInfoFromDevice(regionInfo: RegionInfo, width: Int, height: Int) {
        regionTemplate = regionInfo.copyComplete()
        containerWidth = max(1, width)
        containerHeight = max(1, height)
        val x = regionInfo.xCoor.toFloat() * containerWidth / COORDINATE_RANGE
        val y = regionInfo.yCoor.toFloat() * containerHeight / COORDINATE_RANGE
        val w = regionInfo.width.toFloat() * containerWidth / COORDINATE_RANGE
        val h = regionInfo.height.toFloat() * containerHeight / COORDINATE_RANGE
        area.set(x, y, x + w, y + h)
        invalidate()
    }

    /** The area in device coordinates, keeping the other settings of the region it came from. */
    fun convertToRegionInfo(): RegionInfo {
        fun toDevX(px: Float) = (px * COORDINATE_RANGE / max(1, containerWidth)).toInt().coerceIn(0, COORDINATE_RANGE).toString()
        fun toDevY(px: Float) = (px * COORDINATE_RANGE / max(1, containerHeight)).toInt().coerceIn(0, COORDINATE_RANGE).toString()
        val left = toDevX(area.left)
        val right = toDevX(area.right)
        val top = toDevY(area.top)
        val bottom = toDevY(area.bottom)
        return regionTemplate.copy(
            pt1X = left, pt1Y = top,
            pt2X = right, pt2Y = top,
            pt3X = right, pt3Y = bottom,
            pt4X = left, pt4Y = bottom
        ).also { it.isPeopleEnhanceEnabled = regionTemplate.isPeopleEnhanceEnabled }
    }

    private fun deleteIconRect(): RectF? {
        val icon = deleteIcon ?: return null
        if (!supportDelete || !editable || !focused) return null
        return RectF(
            area.right - icon.width / 2f, area.top - icon.height / 2f,
            area.right + icon.width / 2f, area.top + icon.height / 2f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (area.isEmpty) return
        canvas.drawRect(area, innerPaint)
        canvas.drawRect(area, borderPaint)
        if (editable && focused) {
            canvas.drawCircle(area.right, area.bottom, handleRadius, handlePaint)
            val icon = deleteIcon
            val iconRect = deleteIconRect()
            if (icon != null && iconRect != null) {
                canvas.drawBitmap(icon, iconRect.left, iconRect.top, null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val iconRect = deleteIconRect()
                val nearHandle = Math.hypot((x - area.right).toDouble(), (y - area.bottom).toDouble()) <= handleRadius * 2.5
                val inside = area.contains(x, y)
                if (iconRect == null && !inside && !(editable && focused && nearHandle)) {
                    return false
                }
                if (iconRect != null && iconRect.contains(x, y)) {
                    dragMode = 3
                    return true
                }
                if (!focused) {
                    listener?.setFocusedView(this)
                }
                if (!editable) return inside
                dragMode = if (focused && nearHandle) 2 else if (inside) 1 else 0
                lastX = x
                lastY = y
                parent?.requestDisallowInterceptTouchEvent(true)
                return dragMode != 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                when (dragMode) {
                    1 -> {
                        val moveX = dx.coerceIn(-area.left, containerWidth - area.right)
                        val moveY = dy.coerceIn(-area.top, containerHeight - area.bottom)
                        area.offset(moveX, moveY)
                    }
                    2 -> {
                        area.right = min(containerWidth.toFloat(), max(area.left + minSize, area.right + dx))
                        area.bottom = min(containerHeight.toFloat(), max(area.top + minSize, area.bottom + dy))
                    }
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (dragMode == 3) {
                    val iconRect = deleteIconRect()
                    if (iconRect != null && iconRect.contains(x, y)) {
                        listener?.deleteView(this)
                    }
                }
                dragMode = 0
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                dragMode = 0
                return true
            }
        }
        return true
    }
}
