/*
 * Starts continuous zoom on the device, passing speed as changeRate, and hands PtzManager's result
 * code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager

internal suspend fun devReqMotorZoom(
    smbCloudSDKDeviceInfoBean: SMBCloudSDKDeviceInfoBean,
    speed: Int,
    callback: (Int) -> Unit
) {
    callback.invoke(
        PtzManager.startContinuousZoom(
            bean = smbCloudSDKDeviceInfoBean, changeRate = speed
        )
    )
}
