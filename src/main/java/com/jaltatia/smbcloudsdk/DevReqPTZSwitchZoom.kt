/*
 * Sets the device's zoom multiple to scale through PtzManager and hands the returned result code
 * to the callback unchanged.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager

internal suspend fun devReqPTZSwitchZoom(
    smbCloudSDKDeviceInfoBean: SMBCloudSDKDeviceInfoBean,
    scale: Float,
    callback: (Int) -> Unit
) {
    callback.invoke(
        PtzManager.setZoomMultiple(
            bean = smbCloudSDKDeviceInfoBean, zoomMultiple = scale
        )
    )
}
