/*
 * Stops PTZ motion for the device and passes PtzManager's result code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager

internal suspend fun devReqMotorStop(
    smbCloudSDKDeviceInfoBean: SMBCloudSDKDeviceInfoBean,
    callback: (Int) -> Unit
) {
    callback.invoke(
        PtzManager.stopPtz(smbCloudSDKDeviceInfoBean)
    )
}
