/*
 * Sends the volume value in a device request and hands the returned integer code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager

suspend fun setMicrophoneVolume(
    bean: SMBCloudSDKDeviceInfoBean,
    volume: Int,
    callback: (Int) -> Unit
) {
    callback(VideoOsdManager.setOsdFontSize(bean, volume))
}
