/*
 * Switches to the main dispatcher to merge a region batch and push the merged list into the result
 * channel, then hands the channel's send result back to the calling coroutine.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.withContext

internal suspend fun loadRegionsOnMain(
    newRegions: ArrayList<SMBCloudSDKRegionBean>,
    allRegions: ArrayList<SMBCloudSDKRegionBean>,
    loadRegionCount: Ref.LongRef,
    resultChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
) : ChannelResult<Unit> {
    // The list merge and counter increment inside sendRegions both run on the main thread here.
    val sendResult = withContext(Dispatchers.Main) {
        sendRegions(newRegions, allRegions, loadRegionCount, resultChannel)
    }
    return sendResult
}
