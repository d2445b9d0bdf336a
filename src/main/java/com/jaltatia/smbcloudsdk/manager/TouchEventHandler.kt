/*
 * Forwards one-finger and two-finger touch gestures from a gesture detector to a GL render view,
 * but only while the player callback reports that touches should be handled. Both targets are held
 * through weak references, so a null or collected reference turns the event into a no-op.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.bean.TouchAction
import com.jaltatia.smbcloudsdk.player.TouchGestureDetector
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

class TouchEventHandler(
    private val videoViewCallbackRef: WeakReference<VMSPlayerManager.VideoViewCallback>?,
    private val renderViewRef: WeakReference<TPTextureGLRenderView>?
) : TouchGestureDetector.TouchActionListener {

    override fun onSingleTouchAction(action: TouchAction, x: Int, y: Int) {
        val callback = videoViewCallbackRef?.get()
        // A missing callback makes this check false, so the event is dropped rather than
        // forwarded.
        if (callback?.isHandleTouchEvent() == true) {
            SMBCloudSDKLog.d("SMBGLTouchHandler", "onSingleTouch $action")
            renderViewRef?.get()?.singleTouch(action.value, x, y)
        }
    }

    override fun onMultiTouchAction(action: TouchAction, x1: Int, y1: Int, x2: Int, y2: Int) {
        val callback = videoViewCallbackRef?.get()
        if (callback?.isHandleTouchEvent() == true) {
            SMBCloudSDKLog.d("SMBGLTouchHandler", "doubleTouch $action")
            renderViewRef?.get()?.doubleTouch(action.value, x1, y1, x2, y2)
        }
    }
}
