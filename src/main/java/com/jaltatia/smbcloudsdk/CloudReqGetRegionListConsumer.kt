/*
 * Drains region lists from the channel and passes each one to the callback, with a one-second
 * pause after each delivery once the shared counter exceeds 4.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal class CloudReqGetRegionListConsumer(
    private val channel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    private val callback: RegionLoaderCallback,
    private val ref: Ref.LongRef
) {

    suspend fun run() {
        channel.consumeEach { r ->

            if (channel.isClosedForSend) {
                channel.cancel()
                callback.onLoadRegions(r)
                return@consumeEach
            }

            // With ref.element at 5, each delivery is followed by a one-second pause; at 4 or
            // below, lists go out without waiting.
            if (ref.element > 4) {
                callback.onLoadRegions(r)
                delay(1000)
            } else {
                callback.onLoadRegions(r)
            }
        }
    }

}
