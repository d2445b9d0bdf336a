/*
 * Routes touches on a video view to two gesture handlers built from the same callback and
 * render-view references. A TouchGestureDetector is driven by TouchEventHandler, and a platform
 * GestureDetector is driven by DoubleTapListener. Each event reaches the player handler only while
 * the render view is focusable in touch mode. It then always goes to the GestureDetector, whose
 * return value decides whether the touch is consumed.
 */
package com.jaltatia.smbcloudsdk.manager

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.player.TouchGestureDetector
import java.lang.ref.WeakReference

internal class VideoTouchListener(videoViewCallbackRef: WeakReference<VMSPlayerManager.VideoViewCallback>, renderView: WeakReference<TPTextureGLRenderView>?) : View.OnTouchListener {
    private val playerGestureHandler: TouchGestureDetector
    private val gestureDetector: GestureDetector
    /**
     * Held weakly, so the listener does not keep the view alive; a null or cleared reference stops
     * forwarding to the player handler.
     */
    private val renderView: WeakReference<TPTextureGLRenderView>?

    init {
        playerGestureHandler = TouchGestureDetector(SMBCloudSDKContext.getContext(), TouchEventHandler(videoViewCallbackRef, renderView))
        gestureDetector = GestureDetector(SMBCloudSDKContext.getContext(), DoubleTapListener(videoViewCallbackRef, renderView))
        this.renderView = renderView
    }

    fun setTouchEnabled(enable: Boolean) {
        playerGestureHandler.sendDownImmediately = enable
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only forward touches to the player gesture handler while the render view accepts touch focus
        if (renderView?.get()?.isFocusableInTouchMode == true) {
            playerGestureHandler.onTouchEvent(event)
        }
        // A null event is never consumed; otherwise the GestureDetector's result is returned.
        return event != null && gestureDetector.onTouchEvent(event)
    }
}
