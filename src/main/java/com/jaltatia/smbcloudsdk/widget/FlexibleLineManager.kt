/*
 * Manages draggable line overlays. A full-size FrameLayout inside the given container holds one
 * FlexibleLine per LineCrossingDetectRegionInfo, and this class listens to each line for selection
 * and minimum-length events. Every added line becomes current, and currentLine is the target of
 * the arrow-direction and delete calls. initLineList clears existing lines and waits for the
 * container's first pre-draw before adding new ones, so measured sizes can replace the
 * screen-width default. Colors, anchor bitmaps and editability are stored for later lines and
 * pushed to existing ones; isLineShortest reports go to lineListener.
 */
package com.jaltatia.smbcloudsdk.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo

class FlexibleLineManager(parentContainer: ViewGroup) : FlexibleLine.OnLineSelectListener {
    val lineViewList: ArrayList<FlexibleLine> = ArrayList()
    private val lineContainer: ViewGroup
    private var editable = true
    var heightWidthRatio = 1.0f
    var lineContainerWidth: Int
    var lineListener: FlexibleLineManagerListener? = null
    private var currentLine: FlexibleLine? = null
    @ColorInt
    private var dotLineColor: Int = ContextCompat.getColor(parentContainer.context, R.color.white)
    @ColorInt
    private var dotLineShadowColor: Int = ContextCompat.getColor(parentContainer.context, R.color.black)
    private var normalAnchorBitmap = BitmapFactory.decodeResource(
        parentContainer.context.resources,
        R.drawable.passenger_flow_belt_editable_anchor_icon
    )
    private var disabledAnchorBitmap = BitmapFactory.decodeResource(
        parentContainer.context.resources,
        R.drawable.passenger_flow_belt_uneditable_anchor_icon
    )

    init {
        lineContainer = FrameLayout(parentContainer.context)
        lineContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parentContainer.addView(lineContainer)
        lineContainerWidth = lineContainer.resources.displayMetrics.widthPixels
    }


    private fun calculateLineWidth(): Int {
        // Width times heightWidthRatio, truncated to an int: with a width of 1080 and the default
        // ratio of 1.0 it returns 1080.
        return (lineContainerWidth * heightWidthRatio).toInt()
    }

    private fun setCurrentLine(lineView: FlexibleLine) {
        // A different previous line is deactivated first, so switching lines turns the old one
        // off.
        if (currentLine != lineView) {
            currentLine?.setActive(false)
        }
        lineView.setActive(true)
        currentLine = lineView
    }

    fun addDefaultLine(peopleEnhanceEnabled: Boolean) {
        // The id and the default vertical position both come from the current line count: with two
        // lines present, the new line gets id "3" and the y for index 2.
        val regionInfo = LineCrossingDetectRegionInfo(
            (lineViewList.size + 1).toString(),
            FlexibleLine.getDefaultX1(),
            FlexibleLine.getDefaultYOfLine(lineViewList.size),
            FlexibleLine.getDefaultX2(),
            FlexibleLine.getDefaultYOfLine(lineViewList.size),
            FlexibleLine.getLCDDefaultSensitivity(),
            2,
            "",
            "",
            "",
            peopleEnhanceEnabled,
            false
        )

        addNewLine(regionInfo)
    }


    fun addNewLine(lcdRegionInfo: LineCrossingDetectRegionInfo) {
        //添加一条新的线
        val lineView = FlexibleLine(lineContainer.context)
        lineView.setOnLineSelectListener(this)
        lineView.setEditable(editable)
        lineViewList.add(lineView)
        lineContainer.addView(lineView)
        // Colors are set without a redraw; the anchor call passes true and comes last, so the view
        // refreshes once.
        lineView.setDotLineColor(dotLineColor, false)
        lineView.setDotLineShadowColor(dotLineShadowColor, false)
        lineView.setAnchorResources(normalAnchorBitmap, disabledAnchorBitmap, true)
        lineView.setLineInfoFromDevice(lcdRegionInfo, lineContainerWidth, calculateLineWidth())

        // Each added line, including those loaded by initLineList, becomes current at once.
        setCurrentLine(lineView)
    }

    fun bringToFont() {
        lineContainer.bringToFront()
    }

    fun deleteCurrentLine() {
        // Does nothing when no line is current.
        deleteLine(currentLine ?: return)
    }

    fun deleteLine(line: FlexibleLine) {
        lineContainer.removeView(line)
        if (lineViewList.contains(line)) {
            lineViewList.remove(line)
        }
        // Focus falls back to the last remaining line; with none left, currentLine is cleared.
        if (lineViewList.isNotEmpty()) {
            setCurrentLine(lineViewList.last())
        } else {
            currentLine = null
        }
    }

    fun getCurrentArrowDirection(): Int {
        // Returns 2 when no line is current.
        return currentLine?.getArrowDirection() ?: 2
    }

    fun getCurrentLine(): FlexibleLine? {
        return currentLine
    }

    @get:Throws(CloneNotSupportedException::class)
    val lineInfoList: ArrayList<LineCrossingDetectRegionInfo>
        get() {
            // Builds a fresh list by converting each line in list order.
            val areaInfo = ArrayList<LineCrossingDetectRegionInfo>()
            for (lineView in lineViewList) {
                areaInfo.add(lineView.convertToLineInfo())
            }
            return areaInfo
        }

    val isVisible: Boolean
        get() = lineContainer.visibility == View.VISIBLE

    fun initLineList(
        lcdRegionInfoList: ArrayList<LineCrossingDetectRegionInfo>,
        changeAreaWidthAfterLoad: Boolean
    ) {
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed at once, so this setup runs on a single pre-draw only.
                lineContainer.viewTreeObserver.removeOnPreDrawListener(this)
                if (changeAreaWidthAfterLoad) {
                    // Example: a measured 1080 by 608 container gives a ratio of about 0.563 and
                    // keeps 1080 as the width.
                    heightWidthRatio = lineContainer.measuredHeight.toFloat() / lineContainer.measuredWidth
                    lineContainerWidth = lineContainer.measuredWidth
                }
                for (lcdRegionInfo in lcdRegionInfoList) {
                    addNewLine(lcdRegionInfo)
                }
                // addNewLine has already made each loaded line current, so this only reasserts the
                // last one.
                if (lineViewList.isNotEmpty()) {
                    setCurrentLine(lineViewList.last())
                }
                return true
            }
        }
        // Lines are removed now and rebuilt only at the next pre-draw, so the container stays
        // empty until then.
        currentLine = null
        removeAllLines()
        lineContainer.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun isLineShortest(isLineShortest: Boolean) {
        // Without a registered listener, the report is dropped.
        if (lineListener != null) {
            lineListener!!.isLineShortest(isLineShortest)
        }
    }

    override fun onSelected(line: FlexibleLine) {
        // Selecting a line only changes focus; unlike the area manager, the line is not moved
        // within the list or the container.
        setCurrentLine(line)
    }

    fun removeAllLines() {
        synchronized(lineViewList) {
            // Removing through the iterator avoids a concurrent-modification error while the list
            // empties; currentLine is not touched here.
            val iterator = lineViewList.iterator()
            while (iterator.hasNext()) {
                val view: FlexibleLine = iterator.next()
                lineContainer.removeView(view)
                iterator.remove()
            }
        }
    }

    fun setCurrentArrowDirection(direction: Int) {
        currentLine?.setArrowDirection(direction)
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        for (lineView in lineViewList) {
            lineView.setEditable(this.editable)
        }
    }

    fun setLineViewColorAndBitmap(
        dotLineColor: Int,
        dotLineShadowColor: Int,
        normalAnchor: Bitmap?,
        disabledAnchor: Bitmap?
    ) {
        this.dotLineColor = dotLineColor
        this.dotLineShadowColor = dotLineShadowColor
        // Null bitmaps keep the ones already stored.
        if (normalAnchor != null) {
            this.normalAnchorBitmap = normalAnchor
        }
        if (disabledAnchor != null) {
            this.disabledAnchorBitmap = disabledAnchor
        }
        // Only the anchor call passes true, so each line is asked to redraw once, after its colors
        // and bitmaps are all set.
        for (view in lineViewList) {
            //只有最后一个需要设置成TRUE
            view.setDotLineColor(dotLineColor, false)
            view.setDotLineShadowColor(dotLineShadowColor, false)
            view.setAnchorResources(
                normalAnchorBitmap,
                disabledAnchorBitmap,
                true
            )
        }
    }

    fun setVisible(value: Boolean) {
        lineContainer.visibility = if (value) View.VISIBLE else View.GONE
    }

    interface FlexibleLineManagerListener {
        fun isLineShortest(isLineShortest: Boolean)
    }
}
