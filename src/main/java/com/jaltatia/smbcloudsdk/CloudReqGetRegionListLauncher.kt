/*
 * Starts a native region-list request for one server and suspends the calling coroutine. The
 * native call returns a handle that is stored in the shared holder, where the cancel handler can
 * read it to stop the load. Results travel through RegionListLoaderCallback, which gets the
 * continuation, an accumulating list, the callback, the counter and the channel.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.Channel

internal class CloudReqGetRegionListLauncher constructor(
    private val serverName: String,
    private val callback: RegionLoaderCallback,
    private val ref: Ref.LongRef,
    private val channel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    private val pointerHolder: LongRefVolatile
) {

    suspend fun run(scope: CoroutineScope) {

        val regionList = ArrayList<SMBCloudSDKRegionBean>()

        // The continuation is handed only to RegionListLoaderCallback, so the coroutine stays
        // suspended until that object resumes it.
        suspendCancellableCoroutine<Unit> {
            // The boolean argument is true only when the selected server is PUBLIC.
            pointerHolder.pointer = SMBCloudSDKContext.cloudReqGetRegionListNative(serverName, SMBCloudSDKContext.selectServer == SelectServer.PUBLIC, RegionListLoaderCallback(scope, it, regionList, callback, ref, channel))
        }

    }
}
