/*
 * Calls PtzManager.setImageSwitch for one IPC channel of the device and passes the returned
 * integer code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager

internal suspend fun SMBCloudSDKContext.devReqSetImageSwitch(
    device: SMBCloudSDKDeviceInfoBean,
    ipcChId: Int,
    callback: (err: Int) -> Unit
) {
    callback.invoke(PtzManager.setImageSwitch(device, ipcChId))
}
