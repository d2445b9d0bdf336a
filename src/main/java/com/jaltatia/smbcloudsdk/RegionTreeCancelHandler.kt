/*
 * Stops a region-tree load. Used as a (Throwable?) -> Unit, it closes the region and device
 * queues, then stops the native request held in the shared handle.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlinx.coroutines.channels.Channel

internal class RegionTreeCancelHandler(
    private val regionQueue: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    private val deviceQueue: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    private val handle: LongRefVolatile
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        this.regionQueue.close()
        this.deviceQueue.close()
        // Zero means no live request. Resetting the handle after the stop makes a second
        // invocation skip the native call.
        if (handle.pointer != 0L) {
            SMBCloudSDKContext.cloudReqStopProjectRegionTreeNative(handle.pointer)
            handle.pointer = 0L
        }
    }
}
