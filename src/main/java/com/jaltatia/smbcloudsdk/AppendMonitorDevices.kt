/*
 * Adds a batch of devices to the running list and counts it in the shared sequence, then blocks
 * the thread to send a copy of the list.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.jvm.internal.Ref

fun appendMonitorDevices(
    accumulated: ArrayList<SMBCloudSDKRegionDeviceBean>,
    current: ArrayList<SMBCloudSDKRegionDeviceBean>,
    monitorSeq: Ref.LongRef,
    channel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>
): ChannelResult<Unit> {
    accumulated.addAll(current)
    // The count rises before the send, so it grows even when the send fails.
    monitorSeq.element++
    // Send a snapshot copy so later additions don't affect the receiver
    return channel.trySendBlocking(ArrayList(accumulated))
}
