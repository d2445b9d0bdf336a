/*
 * Appends one batch of devices to a shared result list, counts the batch in count, and sends the
 * accumulated list into the channel.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking

suspend fun collectDevices(
    deviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    retList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    count: Ref.LongRef,
    channel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>
): ChannelResult<Unit> {
    if (deviceList.isNotEmpty()) {
        retList.addAll(deviceList)
    }
    count.element = count.element + 1

    // trySendBlocking blocks this thread until sent or closed; the same retList object is sent
    // each time.
    return channel.trySendBlocking(retList)
}
