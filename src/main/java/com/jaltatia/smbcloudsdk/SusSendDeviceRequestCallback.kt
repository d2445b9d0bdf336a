/*
 * Bridges a native callback to a suspended coroutine. It logs the raw string, then resumes with
 * the error code and that unparsed string wrapped in a DevResponse.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DevResponse
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SusSendDeviceRequestCallback(
    private val continuation: CancellableContinuation<DevResponse>
) :
    ErrorCodeWithStringCallback {


    override fun callback(errorCode: Int, value: String) {
        SMBCloudSDKLog.fullD(SMBCloudSDKContext.tag,value)
        continuation.resume(
            DevResponse(errorCode, value)
        )
    }
}
