/*
 * Validates the name, renames through DeviceInfoFetcher, and on result 0 copies the new name into
 * native state before the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.manager.DeviceInfoFetcher
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKSanityCheckUtils

internal suspend fun devReqModifyDeviceName(deviceName: String, callback: (Int) -> Unit, deviceId: String) {
     // A rejected name returns -20572 without any remote call.
     if (SMBCloudSDKSanityCheckUtils.sanityCheckDeviceName(deviceName).errorCode != 0) {
        // invalid device name
        return callback.invoke(-20572)
    }
    val result = DeviceInfoFetcher.modifyDeviceName(deviceId, deviceName).apply {
        if (this == 0) {
              SMBCloudSDKContext.devUpdateDeviceNameNative(deviceId, deviceName)
        }
    }
    return callback.invoke(result)
}
