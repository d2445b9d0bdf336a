/*
 * Merges a region batch into the accumulated list, counts one completed load, and sends the
 * accumulated list through the channel.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking

internal fun sendRegions(
    newRegions: ArrayList<SMBCloudSDKRegionBean>,
    allRegions: ArrayList<SMBCloudSDKRegionBean>,
    loadRegionCount: Ref.LongRef,
    resultChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
): ChannelResult<Unit> {
    // For example, with 2 regions already held and 3 new ones, allRegions grows to 5 and the count
    // rises by one, from 0 to 1.
    if (newRegions.isNotEmpty()) {
        allRegions.addAll(newRegions)
    }
    // The count rises on every call, even for an empty batch. The channel receives the allRegions
    // object itself, and trySendBlocking waits until the list is accepted or the channel is
    // closed.
    loadRegionCount.element++
    return resultChannel.trySendBlocking(allRegions)
}
