/*
 * Suspends until the OSD manager returns the device's video OSD capability; devReqGetVideoOSDInfo
 * runs this alongside the info request and attaches the result.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDCapability
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager

suspend fun SMBCloudSDKContext.osdCapabilityDeferred(
    deviceInfoBean: SMBCloudSDKDeviceInfoBean,
): SMBCloudSDKVideoOSDCapability {
    return VideoOsdManager.getOsdCapability(deviceInfoBean)
}
