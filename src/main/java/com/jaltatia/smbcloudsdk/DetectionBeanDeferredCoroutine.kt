/*
 * Wraps one smart-detection settings query as a suspend function value taking a CoroutineScope, so
 * it can be handed around as a coroutine block. The device, channel and request flags are captured
 * when it is constructed, and each invoke passes them unchanged to
 * SmartDetectionRequests.getDetectionSettingsWithAlarm.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests
import kotlinx.coroutines.CoroutineScope

internal class DetectionBeanDeferredCoroutine(
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val channel: Int,
    private val fNeedMsgPush: Boolean,
    private val fNeedAlarm: Boolean,
    private val fNeedAudioCa: Boolean,
    private val fNeedMotionDetectionEnabled: Boolean,
    private val fNeedCameraDetectionStatus: Boolean
) : suspend (CoroutineScope) -> SMBCloudSDKSmartDetectionBean? {
    override suspend fun invoke(scope: CoroutineScope): SMBCloudSDKSmartDetectionBean? {

        // The scope argument is never used, and the nullable bean from the request helper is
        // returned as is, with no further checks.
        val smartDetectionBean = SmartDetectionRequests.getDetectionSettingsWithAlarm(
            deviceInfo,
            channel,
            fNeedMsgPush,
            fNeedAlarm,
            fNeedAudioCa,
            fNeedMotionDetectionEnabled,
            fNeedCameraDetectionStatus
        )

        return smartDetectionBean
    }
}
