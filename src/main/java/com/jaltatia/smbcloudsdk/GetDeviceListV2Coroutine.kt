/*
 * Starts the native V2 device-list request and suspends until the native side reports finish. Each
 * call builds a fresh list and a DeviceListMonitorCallback that shares the listener, counter and
 * channel.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel

internal class GetDeviceListV2Coroutine(
    private val accessToken: String,
    private val regionCode: String,
    private val includeUnbound: Boolean,
    private val listener: DeviceListLoaderListener,
    private val taskCount: Ref.LongRef,
    private val deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    private val loaderState: LongRefVolatile
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deviceList = arrayListOf<SMBCloudSDKRegionDeviceBean>()

        // No cancellation handler is registered here, so stopping the native request is left to
        // CloseDeviceListChannel, which reads the shared loader state.
        suspendCancellableCoroutine<Unit> { continuation ->
            val monitorUnitCallback = DeviceListMonitorCallback(scope, continuation, deviceList, listener, taskCount, deviceChannel)
            val contextPointer = SMBCloudSDKContext.cloudReqGetDeviceListV2Native(accessToken, regionCode, includeUnbound, monitorUnitCallback)
            // This handle is shared with CloseDeviceListChannel, which stops the request and
            // resets the handle to zero.
            loaderState.pointer = contextPointer
        }
    }
}
