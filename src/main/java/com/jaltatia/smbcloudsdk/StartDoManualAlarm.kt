package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager

/**
 * Turn the device's alarm on manually. The whole result pair is passed
 * to `finishedBlock`.
 */
internal suspend fun startDoManualAlarm(
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    finishedBlock: (error: Pair<Int, Int>) -> Unit,
) {
    val error = PtzManager.setManualMsgAlarm(deviceInfo, isStop = false)
    // The whole pair is forwarded; neither value is dropped or checked here.
    finishedBlock.invoke(error)
}
