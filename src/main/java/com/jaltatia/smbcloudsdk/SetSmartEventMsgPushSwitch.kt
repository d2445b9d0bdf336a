/*
 * Asks SmartDetectionRequests to turn notifications for one smart-event type on or off, then hands
 * back the returned error code.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

/** Turn message push of a smart event type on or off. */
internal suspend fun setSmartEventMsgPushSwitch(
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    smartDetection: SMBCloudSDKSmartDetectionBean,
    type: Int,
    status: Boolean,
    finishedBlock: (errorCode: Int) -> Unit,
) {
    val errorCode = SmartDetectionRequests.setIpcNotifyEnabled(deviceInfo, smartDetection, type, status)
    // The code is passed on unchanged, whether the request succeeded or failed, so the caller must
    // check it.
    finishedBlock.invoke(errorCode)
}
