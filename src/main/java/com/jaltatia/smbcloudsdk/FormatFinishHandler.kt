package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback

/**
 * Called with the SD info query's result; a failed query passes its own error code through.
 */
internal class FormatFinishHandler(
    private val callback: DeviceFormatCallback,
) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        // A successful status request is reported to the caller as 162.
        val actualErrorCode = if (SMBCloudSDKContext.isRequestSuccess(errorCode)) {
            162
        } else {
            errorCode
        }
        callback.onFinish(actualErrorCode)
    }
}
