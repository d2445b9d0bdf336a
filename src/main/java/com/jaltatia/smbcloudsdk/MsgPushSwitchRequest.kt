/*
 * Switches message push on or off for the device through SmartDetectionRequests.toggleMsgPush,
 * reporting its integer result to the caller through the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

// 消息推送
suspend fun setMsgPushSwitch(
    bean: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    isOpen: Boolean,
    callback: (Int) -> Unit,
) {
    callback(SmartDetectionRequests.toggleMsgPush(bean,smartDetectionBean,isOpen))
}
