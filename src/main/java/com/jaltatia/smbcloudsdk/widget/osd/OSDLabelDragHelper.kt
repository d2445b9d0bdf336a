package com.jaltatia.smbcloudsdk.widget.osd

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Touch handling shared by the OSD labels: a tap asks for focus, a drag of the focused label
 * moves it inside its parent; lifting the finger after a move reports the loss of the edit.
 */
internal class OSDLabelDragHelper(
    private val view: View,
    private val isFocused: () -> Boolean,
    private val onFocusRequested: () -> Unit,
    private val onMoveFinished: () -> Unit
) {
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startLeft = 0
    private var startTop = 0
    private var moved = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        val params = view.layoutParams as? FrameLayout.LayoutParams ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startLeft = params.leftMargin
                startTop = params.topMargin
                moved = false
                view.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!moved && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    moved = true
                }
                if (moved && isFocused()) {
                    val parent = view.parent as? View
                    val maxLeft = ((parent?.width ?: 0) - view.width).coerceAtLeast(0)
                    val maxTop = ((parent?.height ?: 0) - view.height).coerceAtLeast(0)
                    params.leftMargin = (startLeft + dx.toInt()).coerceIn(0, maxLeft)
                    params.topMargin = (startTop + dy.toInt()).coerceIn(0, maxTop)
                    view.layoutParams = params
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    onFocusRequested()
                } else if (isFocused()) {
                    onMoveFinished()
                }
            }
        }
        return true
    }
}
