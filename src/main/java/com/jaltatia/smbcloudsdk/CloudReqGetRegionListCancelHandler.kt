/*
 * Cleanup run with an optional throwable: it closes the region channel and, if a native load
 * handle is recorded, stops that native load.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import kotlinx.coroutines.channels.Channel

internal class CloudReqGetRegionListCancelHandler constructor(
    private val channel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    private val pointerHolder: LongRefVolatile
) : ((Throwable?) -> Unit) {

    override fun invoke(throwable: Throwable?) {
        this.channel.close()
        if (pointerHolder.pointer != 0L) {
            SMBCloudSDKContext.cloudReqStopLoadRegionListNative(pointerHolder.pointer)
            // Zeroing the handle means a repeated invocation skips the native stop call.
            pointerHolder.pointer = 0
        }
    }
}
