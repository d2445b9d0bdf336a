/*
 * Builds an optional message-alarm query as a suspendable block yielding an Int or null,
 * forwarding the device, its detection settings and both flags to
 * SMBCloudSDKContext.susDevReqGetMsgAlarmInfo.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import kotlinx.coroutines.CoroutineScope

internal class MsgAlarmInfoDeferredCoroutine(
    private val fNeedMessagePush: Boolean,
    private val fNeedRecord: Boolean,
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val detectionSettings: SMBCloudSDKSmartDetectionBean
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? {
        // Only queried when message push or record info is needed
        return if (fNeedMessagePush || fNeedRecord) {
            SMBCloudSDKContext.susDevReqGetMsgAlarmInfo(
                deviceInfo,
                detectionSettings,
                fNeedMessagePush,
                fNeedRecord
            )
        } else {
            // With both flags false the context is never called, and null stands for the skipped
            // query.
            null
        }
    }
}
