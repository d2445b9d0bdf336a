/*
 * Loads a channel's smart detection settings and its message push and alarm info as two concurrent
 * requests in the given scope. It then merges the alarm result into the detection bean and hands
 * that bean to the callback. The alarm request fills its own separate bean and returns a status
 * code. An exception from either request is rethrown at its await, and then the callback is not
 * called.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun SMBCloudSDKContext.devReqGetSmartDetectionBean(
    coroutineScope: CoroutineScope,
    channelID: Int,
    callback: (bean: SMBCloudSDKSmartDetectionBean) -> Unit,
    deviceInfoBean: SMBCloudSDKDeviceInfoBean,
    setDefenceListAvailable: Boolean,
    supportsAudioDetection: Boolean,
    isSmartLockDevice: Boolean,
    supportReChecking: Boolean,
    reChecking2Support: Boolean,
    supportScenarioConfig: Boolean,
    isIpEncryptChanSupported: Boolean,
) {
    val detectionBeanDeferred = coroutineScope.async {
        SmartDetectionRequests.loadSmartDetectionBean(
            deviceInfoBean,
            channelID,
            setDefenceListAvailable,
            supportsAudioDetection,
            isSmartLockDevice,
            supportReChecking,
            reChecking2Support
        )
    }
    // Scratch bean for the alarm request (first argument 0, same channel); only its msgPushOn and
    // alarmInfoBean are read back afterwards.
    val msgAlarmInfoBean = SMBCloudSDKSmartDetectionBean(0, channelID)
    val msgAlarmInfoDeferred = coroutineScope.async {
        SmartDetectionRequests.loadMsgAlarmInfo(
            supportScenarioConfig,
            isIpEncryptChanSupported,
            deviceInfoBean,
            msgAlarmInfoBean
        )
    }
    // Both requests are already running here, so awaiting the detection bean first costs nothing.
    // The alarm status is awaited inside apply, which means the callback runs only after both have
    // finished.
    detectionBeanDeferred.await().apply {
        // Push and alarm settings are only taken over when they were loaded successfully
        if (msgAlarmInfoDeferred.await() == 0) {
            this.msgPushOn = msgAlarmInfoBean.msgPushOn
            this.alarmInfoBean = msgAlarmInfoBean.alarmInfoBean
        }
        callback(this)
    }
}
