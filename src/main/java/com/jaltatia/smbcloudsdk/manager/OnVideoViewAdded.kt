package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.render.video.TPTextureGLRenderView
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog
import java.lang.ref.WeakReference

private fun VMSPlayerManager.onVideoViewAdded(view: TPTextureGLRenderView) {
    // Weak reference, so this manager does not keep a removed view alive.
    renderViewRef = WeakReference(view)
    view.applyScaleMode()
    view.applyFishEyeSettings()
    cachedTouchHandler = null
    // Set before the listener is attached, so the first touch sees it.
    videoTouchHandler.setFishEyeEnabled(deviceBean.isSupportFishEye())
    view.apply {
        isClickable = true
        isFocusableInTouchMode = true
        setOnTouchListener(videoTouchHandler)
    }
    videoViewCallback?.onVideoViewAdd()
    SMBCloudSDKLog.d(logTag, "player Manager onVideoViewAdd")
}
