/*
 * Connects the native monitor-loading callbacks to coroutines. Each batch of region devices goes
 * to appendMonitorDevices on the main dispatcher, together with the shared list, the task counter
 * and the channel. On finish, the listener is notified and the waiting continuation is resumed.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.MonitorLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

internal class DeviceListMonitorCallback(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Unit>,
    private val deviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    private val listener: DeviceListLoaderListener,
    private val taskCount: Ref.LongRef,
    private val deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>
) : MonitorLoaderCallback {
    @Throws(InterruptedException::class)
    override fun onLoadMonitors(
        regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
        regionId: String
    ) {
        // runBlocking holds the native calling thread until the append on the main dispatcher
        // returns, and it can throw InterruptedException.
        runBlocking { withContext(Dispatchers.Main) { appendMonitorDevices(deviceList, regionDeviceList, taskCount, deviceChannel) } }
    }

    override fun onFinish(errorCode: Int) {
        scope.launch { notifyDeviceListFinished(deviceList, listener, errorCode) }
        // Resuming lets GetDeviceListV2Coroutine's suspended invoke return, and the launched
        // notification may run after it.
        continuation.resume(Unit)
    }
}
