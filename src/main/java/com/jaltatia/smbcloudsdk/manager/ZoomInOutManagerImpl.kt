/*
 * Turns a touch gesture into repeated zoom-motor requests for one device and publishes each
 * request's result as LiveData. The first move after a down or cancel queues a stop-all message,
 * then a start message, on a Handler. The handler calls zoom at once and again every 500 ms by
 * posting delayed messages to itself. A stop-all removes the pending message and calls stop.
 */
package com.jaltatia.smbcloudsdk.manager

import android.os.Handler
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.IZoomInOutManager
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class ZoomInOutManagerImpl(coroutineScope: CoroutineScope, override var deviceBean: SMBCloudSDKDeviceInfoBean) : IZoomInOutManager {
    /**
     * A child SupervisorJob of the given scope's Job, so cancelling that scope cancels these
     * requests, but one failed request does not cancel the rest.
     */
    private val scope = CoroutineScope(SupervisorJob(coroutineScope.coroutineContext[Job]) + Dispatchers.Main)
    /**
     * The first value is the zoom sent, or 0 for a stop. The second is the result handed to the
     * callback.
     */
    private val zoomResponse = MutableLiveData<Pair<Int, Int>>()
    private val handler = ZoomMessageHandler(this)
    /**
     * 1 lets the next move start zooming and 0 blocks it. Down and cancel set it back to 1.
     */
    private var canStartZoom = 1
    private var motorCallback : ZoomMotorCallback = object : ZoomMotorCallback {
        override fun stop() {
            SMBCloudSDKContext.devReqMotorStop(scope, deviceBean) {
                zoomResponse.value = Pair(0, it)
            }
        }

        override fun zoom(zoom: Int) {
            SMBCloudSDKContext.devReqMotorZoom(scope, deviceBean, zoom) {
                zoomResponse.value = Pair(zoom, it)
            }
        }
    }

    override val zoomResponseLiveData: LiveData<Pair<Int, Int>>
        get() = zoomResponse

    override fun onActionCancel() {
        val message = Message.obtain(handler, ZoomMessageHandler.what_stop_all)
        handler.sendMessage(message)
        canStartZoom = 1
    }

    override fun onActionDown() {
        canStartZoom = 1
    }

    override fun onActionMove(zoomType: Int) {
        if (canStartZoom != 0) {
            // Sent before the start message so that any loop still pending is removed and stopped
            // first. Its obj is not read.
            val msgDirect = Message.obtain(handler, ZoomMessageHandler.what_stop_all)
            msgDirect.obj = zoomType
            handler.sendMessage(msgDirect)
            val msgInterval = Message.obtain(handler, ZoomMessageHandler.what_direct_and_afterward)
            msgInterval.obj = zoomType
            handler.sendMessage(msgInterval)
            canStartZoom = 0
        }
    }

    interface ZoomMotorCallback {
        fun stop()
        fun zoom(zoom: Int)
    }

    /**
     * The no-argument Handler binds to the creating thread's Looper, so the manager must be built
     * on a thread that has one.
     */
    private class ZoomMessageHandler (zoomInOutManager: ZoomInOutManagerImpl) : Handler() {
        private val managerRef = WeakReference(zoomInOutManager)
        /**
         * Stop-all sets this and a new start clears it, so a repeat message that runs after a stop
         * does nothing.
         */
        private var zoomStopped = false
        companion object {
            const val what_direct_and_afterward = 0
            const val what_stop_all = 1
            const val what_direct_only = 2
            const val what_after_ward = 3
            private const val get_what_interval = 500L
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val manager = managerRef.get() ?: return
            when (msg.what) {
                what_stop_all -> {
                    // Stop is sent only while a repeat message is pending, so cancelling before
                    // zooming began sends no motor request.
                    if (hasMessages(what_direct_only)) {
                        removeMessages(what_direct_only)
                        manager.motorCallback.stop()
                    }

                    if (hasMessages(what_after_ward)) {
                        removeMessages(what_after_ward)
                        manager.motorCallback.stop()
                    }
                    zoomStopped = true
                }

                what_direct_only, what_after_ward -> {
                    if (zoomStopped) {
                        return
                    }
                    val zoomType = msg.obj as? Int ?: return
                    manager.motorCallback.zoom(zoomType)
                    // Example: a start at 0 ms zooms at 0, 500 and 1000 ms and onward. A cancel at
                    // 700 ms removes the message due at 1000 ms and calls stop.
                    val directOnlyMessage = Message.obtain(this, what_after_ward, msg.obj)
                    sendMessageDelayed(directOnlyMessage, get_what_interval)
                }

                what_direct_and_afterward -> {
                    zoomStopped = false
                    val zoomType = msg.obj as? Int ?: return
                    manager.motorCallback.zoom(zoomType)
                    val directAndAfterward = Message.obtain(this, what_direct_only, msg.obj)
                    sendMessageDelayed(directAndAfterward, get_what_interval)
                }
            }
        }


    }
}
