/*
 * Asks SdCardManager to switch loop mode on or off for one storage of the device, then reports the
 * returned error code through the caller's block.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.SdCardManager

/**
 * Enable or disable the loop status for a storage device.
 */
internal suspend fun setStorageLoopStatus(
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    storage: DeviceStorageBean,
    status: Boolean,
    finishedBlock: (errorCode: Int) -> Unit,
) {
    val errorCode = SdCardManager.setLoopMode(deviceInfo, storage, status)
    finishedBlock.invoke(errorCode)
}
