/*
 * Turns a double tap into a zoom at the tap point on the render view, but only when the callback
 * reports it handles touch and the view has focus.
 */
package com.jaltatia.smbcloudsdk.manager

import android.view.GestureDetector
import android.view.MotionEvent
import com.jaltatia.render.common.ZoomFinalType
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

/**
 * 双击监听器，此处只做扩展，不作为api暴露出去
 * @param videoViewCallbackRef 回调接口弱引用容器
 */
internal class DoubleTapListener(
    private val videoViewCallbackRef: WeakReference<VMSPlayerManager.VideoViewCallback>?,
    private val renderViewRef: WeakReference<TPTextureGLRenderView>?
) : GestureDetector.SimpleOnGestureListener() {

    // 双击->画面放大
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A missing or already collected callback counts as not handling touch, so the tap is
        // ignored.
        val handleTouchEvent = videoViewCallbackRef?.get()?.isHandleTouchEvent() ?: false
        if (handleTouchEvent) {
            val glSurfaceView = renderViewRef?.get()
            if (glSurfaceView?.isFocused == true) {
                SMBCloudSDKLog.d("SMBGLTouchHandler", "doubleClick")
                glSurfaceView.doubleClick(
                    e.x.toInt(),
                    e.y.toInt(),
                    ZoomFinalType.Default.value
                )
            }
        }
        // Returns true even when nothing zoomed, so the event counts as consumed.
        return true
    }
}
