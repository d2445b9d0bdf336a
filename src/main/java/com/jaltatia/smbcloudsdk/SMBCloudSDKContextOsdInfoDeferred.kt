/*
 * Suspends until the OSD manager returns the device's video OSD info; devReqGetVideoOSDInfo sets
 * the capability on this object before passing it on.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager

suspend fun SMBCloudSDKContext.osdInfoDeferred(
    deviceInfoBean: SMBCloudSDKDeviceInfoBean,
): SMBCloudSDKVideoOSDInfo {
    return VideoOsdManager.getVideoOsdInfo(deviceInfoBean)
}
