/*
 * Text view that works as a press-and-hold button: a press fires onTouchButton at once, then
 * repeats it every ZOOM_MAX_SHORT_PRESS_TIME ms until the press ends, which fires onReleaseButton.
 * onTouchEvent turns touch actions into startPress or cancelPress, and these only post messages.
 * ZoomTouchHandler runs the callbacks and schedules the repeats, holding the button through a
 * WeakReference. pressState keeps an ongoing press from posting a second DOWN.
 */
package com.jaltatia.smbcloudsdk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import java.lang.ref.WeakReference

class ZoomTouchButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    companion object {
        private const val PRESS_DOWN = 0
        private const val PRESS_UP = 1
    }

    /**
     * Created without an explicit looper, so messages and callbacks run on the looper of the
     * thread that builds the view.
     */
    private val handler = ZoomTouchHandler(this)
    /**
     * Guards startPress, which MOVE events inside the bounds call repeatedly, so DOWN is posted
     * only once per press.
     */
    private var pressState = PRESS_UP

    var callback: OnUpdateButtonStatus? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        // Masked action, so pointer down and up events fall into the else branch and end the
        // press.
        val action = event.action and 0xFF
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A disabled button ends any press and returns false, so it gets no further events
                // from this gesture.
                if (!isEnabled) {
                    cancelPress()
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Sliding out of the view ends the press, but the rest of the gesture is still
                // consumed.
                if (x < 0 || y < 0 || x > this.width || y > this.height) {
                    cancelPress()
                    return true
                }
            }

            else -> {
                // UP, CANCEL and every other action end the press.
                cancelPress()
                return true
            }
        }
        // Reached for an enabled DOWN and for moves inside the bounds.
        startPress()
        return true
    }

    private fun startPress() {
        if (pressState != PRESS_DOWN) {
            // A repeat chain still pending from an earlier press is cancelled first, which also
            // fires its onReleaseButton.
            if (handler.hasMessages(ZOOM_MSG_FIRST_LONG_PRESS) || handler.hasMessages(
                    ZOOM_MSG_NEXT_LONG_PRESS
                )
            ) {
                handler.sendMessage(
                    Message.obtain(
                        handler,
                        ZOOM_MSG_CANCEL
                    )
                )
            }
            handler.sendMessage(Message.obtain(handler, ZOOM_MSG_DOWN))
            pressState = PRESS_DOWN
            isPressed = true
        }
    }

    /**
     * Posts CANCEL on every call, even when no press is in progress; the handler calls
     * onReleaseButton only if a repeat message was pending.
     */
    private fun cancelPress() {
        handler.sendMessage(Message.obtain(handler, ZOOM_MSG_CANCEL))
        pressState = PRESS_UP
        isPressed = false
    }

    interface OnUpdateButtonStatus {
        fun onTouchButton(v: View)

        fun onReleaseButton(v: View)
    }

    /**
     * Messages run in the order posted, so a CANCEL that follows a DOWN finds a repeat queued and
     * reports the release.
     */
    private class ZoomTouchHandler(zoomTouchButton: ZoomTouchButton) : Handler() {

        private val zoomTouchButtonWeakReference = WeakReference(zoomTouchButton)

        /**
         * Set by CANCEL and cleared by DOWN; a repeat handled after a cancel stops the chain
         * instead of firing.
         */
        private var cancelled = false

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the button has already been collected, the message is dropped.
            val zoomTouchButton = this.zoomTouchButtonWeakReference.get() ?: return
            when (msg.what) {
                ZOOM_MSG_DOWN -> {
                    cancelled = false
                    zoomTouchButton.callback?.onTouchButton(zoomTouchButton)
                    // The first repeat fires after ZOOM_MAX_SHORT_PRESS_TIME, and each repeat
                    // schedules the next with the same delay.
                    this.sendMessageDelayed(
                        Message.obtain(
                            this,
                            ZOOM_MSG_FIRST_LONG_PRESS,
                            msg.obj
                        ), ZOOM_MAX_SHORT_PRESS_TIME
                    )
                }

                // Release is reported only if a repeat was still queued, so a second CANCEL for
                // the same press reports nothing.
                ZOOM_MSG_CANCEL -> {
                    if (hasMessages(ZOOM_MSG_FIRST_LONG_PRESS)) {
                        removeMessages(ZOOM_MSG_FIRST_LONG_PRESS)
                        zoomTouchButton.callback?.onReleaseButton(zoomTouchButton)
                    }
                    if (hasMessages(ZOOM_MSG_NEXT_LONG_PRESS)) {
                        removeMessages(ZOOM_MSG_NEXT_LONG_PRESS)
                        zoomTouchButton.callback?.onReleaseButton(zoomTouchButton)
                    }
                    cancelled = true
                }

                ZOOM_MSG_FIRST_LONG_PRESS, ZOOM_MSG_NEXT_LONG_PRESS -> {
                    if (cancelled) {
                        return
                    }
                    zoomTouchButton.callback?.onTouchButton(zoomTouchButton)
                    this.sendMessageDelayed(
                        Message.obtain(
                            this,
                            ZOOM_MSG_NEXT_LONG_PRESS,
                            msg.obj
                        ), ZOOM_MAX_SHORT_PRESS_TIME
                    )
                }

                else -> return
            }
        }
    }
}
