/*
 * Fetches a device's OSD capability and OSD info as two concurrent requests in the given scope. It
 * then attaches the capability to the info object and delivers that object through the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun SMBCloudSDKContext.devReqGetVideoOSDInfo(
    coroutineScope: CoroutineScope,
    deviceInfoBean: SMBCloudSDKDeviceInfoBean,
    callback: (bean: SMBCloudSDKVideoOSDInfo) -> Unit
) {
    val capabilityDeferred = coroutineScope.async {
        osdCapabilityDeferred(deviceInfoBean)
    }
    val infoDeferred = coroutineScope.async {
        osdInfoDeferred(deviceInfoBean)
    }
    // Both requests are already running, so this order does not serialise them. If either request
    // throws, its await rethrows and the callback is skipped.
    val osdCapability = capabilityDeferred.await()
    infoDeferred.await().apply {
        this.osdCapability = osdCapability
        callback(this)
    }
}
