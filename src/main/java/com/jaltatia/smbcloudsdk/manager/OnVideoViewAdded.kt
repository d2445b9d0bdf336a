/*
 * Attaches a newly added render view to the player manager: it keeps the view weakly, applies
 * scale and fish-eye settings, then binds a fresh touch handler and notifies the view callback.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

internal fun VMSPlayerManager.onVideoViewAdded(view: TPTextureGLRenderView) {
    renderViewRef = WeakReference(view)
    applyScaleMode(view)
    applyFishEyeSettings(view)
    // A new view gets a touch handler bound to it.
    videoTouchHandler = null
    val touchHandler = getVideoTouchHandler()
    // Touch gestures work only on devices that support fish-eye.
    touchHandler.setTouchEnabled(deviceBean.isSupportFishEye)
    view.apply {
        isClickable = true
        isFocusableInTouchMode = true
        setOnTouchListener(touchHandler)
    }
    videoViewCallback?.onVideoViewAdd()
    SMBCloudSDKLog.d(logTag, "player Manager onVideoViewAdd")
}
