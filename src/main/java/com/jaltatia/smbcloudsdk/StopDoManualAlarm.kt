/*
 * Stops the manual alarm through PtzManager and reports a single error code.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager

/** Turn the device's alarm off manually. */
internal suspend fun stopDoManualAlarm(
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    finishedBlock: (errCode: Int) -> Unit,
) {
    val error = PtzManager.setManualMsgAlarm(deviceInfo, isStop = true)
    // Only the first element of the result pair reaches the caller; the second is dropped.
    finishedBlock.invoke(error.first)
}
