/*
 * Runs collectDevices on the main dispatcher, so retList and count are changed on the main thread;
 * the caller suspends until that and the blocking send finish.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun collectDevicesOnMain(
    deviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    retList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    count: Ref.LongRef,
    channel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>
) = withContext(Dispatchers.Main) {
    collectDevices(deviceList, retList, count, channel)
}
