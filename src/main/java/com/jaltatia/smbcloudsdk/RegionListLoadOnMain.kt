/*
 * Runs regionListAddAndSend on the main dispatcher, so appends to the shared list and counter
 * happen on the main thread.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun regionListLoadOnMain(
    regions: ArrayList<SMBCloudSDKRegionBean>,
    regionList: ArrayList<SMBCloudSDKRegionBean>,
    count: Ref.LongRef,
    channel: Channel<ArrayList<SMBCloudSDKRegionBean>>
): ChannelResult<Unit> {
    // Suspends until the append and send finish, returning their ChannelResult.
    return withContext(Dispatchers.Main) {
        regionListAddAndSend(regions, regionList, count, channel)
    }
}
