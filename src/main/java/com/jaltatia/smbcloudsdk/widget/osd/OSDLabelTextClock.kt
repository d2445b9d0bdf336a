package com.jaltatia.smbcloudsdk.widget.osd

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextClock
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** Date/time OSD label (a running clock in the label's pattern) that can be focused and dragged. */
class OSDLabelTextClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextClock(context, attrs, defStyleAttr) {

    interface LabelTextClockEditListener {
        fun onLoseFocusedTextClock(osdLabelTextClock: OSDLabelTextClock)
        fun setFocusedTextClock(osdLabelTextClock: OSDLabelTextClock)
    }

    private var editListener: LabelTextClockEditListener? = null
    private var focusedBackgroundId = 0
    private var normalBackgroundId = 0
    private var labelFocused = false

    @ColorInt
    var osdColor: Int = currentTextColor
        set(value) {
            field = value
            setTextColor(value)
        }

    private val dragHelper = OSDLabelDragHelper(
        this,
        { labelFocused },
        { editListener?.setFocusedTextClock(this) },
        { editListener?.onLoseFocusedTextClock(this) }
    )

    fun setLabelEditListener(listener: LabelTextClockEditListener?) {
        editListener = listener
    }

    fun updateBackground(@DrawableRes focusedBgId: Int, @DrawableRes normalBgId: Int) {
        focusedBackgroundId = focusedBgId
        normalBackgroundId = normalBgId
        applyBackground()
    }

    fun updateFocusableStatus(focusable: Boolean) {
        labelFocused = focusable
        applyBackground()
    }

    private fun applyBackground() {
        val id = if (labelFocused) focusedBackgroundId else normalBackgroundId
        if (id != 0) setBackgroundResource(id) else background = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = dragHelper.onTouchEvent(event)
}
