/*
 * Starts formatting a storage and reports the outcome through the callback: at once if the start
 * fails, or after a storage status query when the device supports one.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.SdCardManager
import kotlinx.coroutines.CoroutineScope

/**
 * Format `storage` on `deviceInfo`, reporting the result through `formatCallback`.
 */
internal suspend fun updateFormatProgress(
    scope: CoroutineScope,
    deviceInfo: SMBCloudSDKDeviceInfoBean,
    storage: DeviceStorageBean,
    format: String,
    formatCallback: DeviceFormatCallback,
) {
    val errorCode = SdCardManager.startFormat(deviceInfo, format)
    if (!SMBCloudSDKContext.isRequestSuccess(errorCode)) {
        formatCallback.onFinish(errorCode)
        return
    }
    // With status support, the query runs in `scope`, and FormatFinishHandler reports a successful
    // query as 162 instead of the raw code.
    if (deviceInfo.isSupportGetFormatStatus()) {
        SMBCloudSDKContext.devReqGetSDInfo(scope, deviceInfo, storage, FormatFinishHandler(callback = formatCallback))
    } else {
        // Without status support, the code from the successful start is reported as it is.
        formatCallback.onFinish(errorCode)
    }
}
