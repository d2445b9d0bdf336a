/*
 * Passes the volume value to VideoOsdManager.setOsdDisplayMode for the device and forwards the
 * resulting error code, unchanged, to the caller's block.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager

/** Set the speaker volume of the device. */
internal suspend fun setSpeakerVolume(
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    volume: Int,
    finishedBlock: (errorCode: Int) -> Unit,
) {
    val errorCode = VideoOsdManager.setOsdDisplayMode(deviceInfo, volume)
    finishedBlock.invoke(errorCode)
}
