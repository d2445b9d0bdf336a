/*
 * Handler for an optional cause that closes the device channel and stops the native device-list
 * request.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlinx.coroutines.channels.Channel

internal class CloseDeviceListChannel(
    private val deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    private val loaderState: LongRefVolatile
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        deviceChannel.close()
        // Zero means no live handle, and clearing it after the stop call prevents a second call
        // from stopping the same handle again.
        if (loaderState.pointer != 0L) {
            SMBCloudSDKContext.cloudReqStopDeviceListV2Native(loaderState.pointer)
            loaderState.pointer = 0L
        }
    }
}
