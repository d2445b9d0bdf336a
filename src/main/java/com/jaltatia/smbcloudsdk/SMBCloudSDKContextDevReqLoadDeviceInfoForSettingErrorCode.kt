/*
 * Returns the code from the blocking native device-info load, telling it whether the public server
 * is selected.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SelectServer

fun SMBCloudSDKContext.devReqLoadDeviceInfoForSettingErrorCode(deviceID: String): Int {
    return devReqLoadDeviceInfoForSettingBlockNative(
        deviceID,
        selectServer == SelectServer.PUBLIC
    )
}
