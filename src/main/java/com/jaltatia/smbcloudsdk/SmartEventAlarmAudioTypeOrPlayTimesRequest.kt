/*
 * Saves the audio type and play count for smart-event alarms through
 * SmartDetectionRequests.updateSoundAlarm, and reports its integer result through the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

// 保存智能事件告警的音频类型或播放次数
suspend fun setSmartEventAlarmAudioTypeOrPlayTimes(
    bean: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    audioType: Int,
    playTimes: Int,
    alarmType: Int,
    callback: (Int) -> Unit
) {
    // Audio type and play count go out together with alarmType in one request, so each call
    // supplies both values.
    callback(SmartDetectionRequests.updateSoundAlarm(bean, smartDetectionBean, audioType, playTimes, alarmType))
}
