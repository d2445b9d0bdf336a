/*
 * Sets how a smart-event alarm is signalled, using separate light and sound flags, through
 * SmartDetectionRequests.setLightSoundAlarm, and reports its integer result through the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

// 设置智能事件告警方式
suspend fun setSmartEventAlarmMode(
    bean: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    alarmType: Int,
    lightState: Boolean,
    soundState: Boolean,
    callback: (Int) -> Unit
) {
    // Both flags go in one call, so changing only one of them still needs a value passed for the
    // other.
    callback(SmartDetectionRequests.setLightSoundAlarm(bean, smartDetectionBean, alarmType, lightState, soundState))
}
