/*
 * Appends a batch to a shared region list, increments a batch counter, and pushes the list into a
 * channel.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.jvm.internal.Ref

fun regionListAddAndSend(
    regions: ArrayList<SMBCloudSDKRegionBean>,
    regionList: ArrayList<SMBCloudSDKRegionBean>,
    count: Ref.LongRef,
    channel: Channel<ArrayList<SMBCloudSDKRegionBean>>
): ChannelResult<Unit> {
    // Each send carries the whole accumulated list, not only this batch.
    regions.addAll(regionList)
    count.element++
    // 将最新的区域列表发送到 Channel，必要时阻塞等待
    return channel.trySendBlocking(regions)
}
