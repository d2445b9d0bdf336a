package com.jaltatia.smbcloudsdk.widget.osd

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

/** Custom-text OSD label that can be focused and dragged over the video. */
class OSDLabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface LabelTextViewEditListener {
        fun onLoseFocusedTextView(osdLabelTextView: OSDLabelTextView)
        fun setFocusedTextView(osdLabelTextView: OSDLabelTextView)
    }

    private var editListener: LabelTextViewEditListener? = null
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
        { editListener?.setFocusedTextView(this) },
        { editListener?.onLoseFocusedTextView(this) }
    )

    fun setLabelEditListener(listener: LabelTextViewEditListener?) {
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
