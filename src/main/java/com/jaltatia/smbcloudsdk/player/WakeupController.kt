/*
 * Polls a low-power device's wakeup state until it reports awake, a request fails, or a time
 * budget runs out, and reports each outcome to a WakeupListener. start either begins polling at
 * once or first reads the current status in a coroutine. Polling is a Runnable that re-posts
 * itself on a main-looper Handler every 500 ms and launches a check coroutine on each tick. While
 * wakingUp is false, a check first calls DeviceInfoFetcher.getErrorCode; after that it only reads
 * the status. The scope and handler are created lazily and shared, and stop cancels both kinds of
 * pending work so start can run again.
 */
package com.jaltatia.smbcloudsdk.player

import com.jaltatia.smbcloudsdk.manager.LowPowerResponse
import android.os.Handler
import android.os.Looper
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.IDeviceForRequest
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.manager.DeviceInfoFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Controller to manage the low-power device wakeup status and send wakeup command when needed.
 */

internal class WakeupController(
    private val parentJob: Job?,
    deviceBean: SMBCloudSDKRegionDeviceBean,
    private val originWakeUpTime: Long
) {
    /**
     * Built once; its getters read the bean on every access.
     */
    private val deviceRequest = DeviceRequestAdapter(deviceBean)

    private var callback: WakeupListener? = null
    /**
     * True from start until stop, and used only to block a second start.
     */
    private var started = false
    /**
     * Kept after stop, which cancels only its children, so a later start reuses the same scope.
     */
    private var scope: CoroutineScope? = null
    /**
     * Reset to originWakeUpTime on start and reduced by 500 per tick, matching the 500 ms post
     * delay.
     */
    private var remainingTime = 0L
    /**
     * Once true, checks skip the getErrorCode call and only read the status.
     */
    private var wakingUp = false
    /**
     * -1 until a result is known, then 0 on failure, 1 while polling, or the code the server
     * returned.
     */
    private var wakeupStatus = -1
    private var mainHandler: Handler? = null
    /**
     * The Runnable re-posts itself only through this field, so clearing it ends the loop.
     */
    private var pollingTask: Runnable? = null

    /**
     * Start to management the wakeup status of the device.
     *
     * @param needSendWakeup whether need to send wakeup command.
     */
    internal fun start(needSendWakeup: Boolean) {
        // Only start once.
        if (started) {
            return
        }

        started = true
        // Restores the time budget and flags so a restarted controller begins fresh.
        resetState()

        if (needSendWakeup) {
            // wakingUp was just reset to false, so the first tick calls getErrorCode before
            // reading status.
            schedulePolling()
        } else {
            // A null response becomes a default LowPowerResponse, and its errorCode decides the
            // branch.
            getCoroutineScope().launch {
                val cloudSDKRespInfo =
                    DeviceInfoFetcher.getWakeupStatus(getDeviceRequest()) ?: LowPowerResponse()
                if (SMBCloudSDKContext.isRequestSuccess(cloudSDKRespInfo.errorCode)) {
                    wakeupStatus = cloudSDKRespInfo.lowPower.wakeupStatus.getStatusCode()
                    when (wakeupStatus) {
                        // Status 2 is treated as already awake, so the listener is told and no
                        // polling starts.
                        2 -> {
                            callback?.wakeupSuccess()
                            stop()
                        }

                        else -> {
                            // Status 1 skips the getErrorCode step in the first check; any other
                            // status polls with that step first.
                            if (wakeupStatus == 1) {
                                wakingUp = true
                            }
                            schedulePolling()
                        }
                    }
                } else {
                    callback?.getWakeupStatusFail(cloudSDKRespInfo.errorCode)
                    stop()
                }
            }
        }
    }

    internal fun isWakingUp(): Boolean = wakingUp

    internal fun getWakeupStatus(): Int = wakeupStatus

    internal fun getRemainingTime(): Long = remainingTime

    internal fun getCallback(): WakeupListener? = callback

    internal fun isStarted(): Boolean = started

    internal fun setCallback(callback: WakeupListener?) {
        this.callback = callback
    }

    /**
     * Stop to management the wakeup status of the device.
     */
    internal fun stop() {
        // Cancels the children but leaves the scope usable for getCoroutineScope.
        scope?.coroutineContext?.cancelChildren()
        pollingTask?.let {
            mainHandler?.removeCallbacks(it)
        }
        // A tick that is already running sees null here and does not post again.
        pollingTask = null
        started = false
    }

    private fun getDeviceRequest(): IDeviceForRequest {
        return deviceRequest
    }

    private fun resetState() {
        remainingTime = originWakeUpTime
        wakingUp = false
        wakeupStatus = -1
    }

    private fun getCoroutineScope(): CoroutineScope {
        if (scope == null) {
            // The SupervisorJob under parentJob ends with the parent, and one failed child does
            // not cancel the rest. Dispatchers.Main keeps field writes on the Handler's thread.
            scope =
                CoroutineScope(SupervisorJob(parentJob) + Dispatchers.Main)
        }
        return scope!!
    }

    private fun startWakeupCheck() {
        getCoroutineScope().launch {
            if (!wakingUp) {
                // Set before the suspending call so the next tick does not call getErrorCode
                // again.
                wakingUp = true
                val cloudSDKRespInfo =
                    DeviceInfoFetcher.getErrorCode(getDeviceRequest())
                // Any code other than 0 and -69603 ends the wakeup with that code passed to
                // wakeupFail.
                if (cloudSDKRespInfo != 0 && cloudSDKRespInfo != -69603) {
                    wakeupStatus = 0
                    callback?.wakeupFail(cloudSDKRespInfo)
                    stop()
                    return@launch
                }
            }
            val cloudSDKRespInfo =
                DeviceInfoFetcher.getWakeupStatus(getDeviceRequest()) ?: LowPowerResponse()
            // Only errorCode 0 is handled here; on any other code the state is left alone and the
            // next tick retries.
            if (cloudSDKRespInfo.errorCode == 0) {
                wakeupStatus = cloudSDKRespInfo.lowPower.wakeupStatus.getStatusCode()
                if (wakeupStatus == 2) {
                    callback?.wakeupSuccess()
                    stop()
                } else if (wakeupStatus == 1) {
                    wakingUp = true
                }
            }
        }
    }

    private fun schedulePolling() {
        pollingTask = object : Runnable {
            override fun run() {
                // With originWakeUpTime 1200, ticks at 1200, 700 and 200 launch checks, and the
                // fourth tick sees -300 and fails with -69601.
                if (remainingTime <= 0) {
                    wakeupStatus = 0
                    // The wakeup time has run out.
                    callback?.wakeupFail(-69601)
                    stop()
                    return
                } else {
                    wakeupStatus = 1 //wakeupIng
                    callback?.onWakeupIng()
                }

                // Launched without waiting for earlier checks, so a slow request can overlap the
                // next tick's request.
                startWakeupCheck()
                pollingTask?.let {
                    ensureMainHandler().postDelayed(it, 500)
                    remainingTime -= 500
                }
            }
        }

        // The first tick runs on a later main-loop pass, not inside this call.
        ensureMainHandler().post(pollingTask!!)
    }

    private fun ensureMainHandler(): Handler {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }

        return mainHandler!!
    }

    /**
     * Exposes the bean's channel flag, channel ID, device ID and parent ID through
     * IDeviceForRequest.
     */
    private class DeviceRequestAdapter(private val bean: SMBCloudSDKRegionDeviceBean) :
        IDeviceForRequest {
        override val isChannelIPC: Boolean get() = bean.isChannelIPC
        override val channelID: Int get() = bean.channelId
        override val devID: String get() = bean.deviceId
        override val parentID: String get() = bean.parentId
    }
}
