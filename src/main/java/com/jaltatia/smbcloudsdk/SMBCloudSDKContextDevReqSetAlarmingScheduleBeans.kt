/*
 * Sends a list of alarm schedule plans for one IPC channel through
 * SmartDetectionRequests.setMsgAlarmPlans and passes the returned integer code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests
import java.util.ArrayList

internal suspend fun SMBCloudSDKContext.devReqSetAlarmingScheduleBeans(
    device: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    alarmingScheduleBeans: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>,
    ipcChannelId: Int,
    callback: (err: Int) -> Unit
) {
    // The list is forwarded as given, so an empty list also goes to the request without any check
    // here.
    callback.invoke(
        SmartDetectionRequests.setMsgAlarmPlans(
            device,
            smartDetectionBean,
            alarmingScheduleBeans,
            ipcChannelId
        )
    )
}
