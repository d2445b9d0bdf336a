/*
 * Sends the whole OSD configuration to VideoOsdManager in one call and hands its error code,
 * unchanged, to the caller's block once the request returns.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager

/**
 * Set the video OSD (on-screen display) configuration.
 */
internal suspend fun setVideoOsdInfo(
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    osdInfo: SMBCloudSDKVideoOSDInfo,
    finishedBlock: (errorCode: Int) -> Unit,
) {
    val errorCode = VideoOsdManager.setVideoOsdInfo(deviceInfo, osdInfo)
    finishedBlock.invoke(errorCode)
}
