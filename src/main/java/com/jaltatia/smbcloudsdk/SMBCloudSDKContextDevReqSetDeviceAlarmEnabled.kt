/*
 * Turns a device's alarm on or off and reports an integer code to the callback, choosing the
 * request from the device type and module spec.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

internal suspend fun SMBCloudSDKContext.devReqSetDeviceAlarmEnabled(
    device: SMBCloudSDKDeviceInfoBean,
    callback: (err: Int) -> Unit,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    enable: Boolean
) {
    // Channel IPC devices get 0 at once, and no request is sent.
    if (device.isChannelIPC) {
        callback.invoke(0)
        return
    }
    callback.invoke(if (device.moduleSpec.isSupportSeparateSoundAlarm || device.moduleSpec.isSupportSeparateLightAlarm) {
        // enable is passed to both the sound and the light argument, so the two switches change
        // together.
        SmartDetectionRequests.setAlarmSwitches(device, smartDetectionBean, enable, enable)
    } else {
        SmartDetectionRequests.setAlarmEnabled(device, smartDetectionBean, enable)
    })
}
