/*
 * Resets a business account password by suspending until the native call reports an error code
 * through its callback. On 0 it resets the selected server to INVALID, then always hands the code
 * to the caller.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKSanityCheckUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun cloudReqResetBusinessAccountPasswordBody(cameraAccount: String, newPasswordEncrypted: String, token: String, callback: (errorCode: Int) -> Unit) {
    val errorCode = suspendCancellableCoroutine<Int> { continuation ->
        val cameraAccountSanityCheckResult = SMBCloudSDKSanityCheckUtils.sanityCheckResult(cameraAccount, "username")
        SMBCloudSDKContext.cloudReqResetBusinessAccountPasswordNative(cameraAccount, cameraAccountSanityCheckResult.errorCode, newPasswordEncrypted, token, object : ErrorCodeCallback {
            override fun callback(errorCode: Int) {
                continuation.resume(errorCode)
            }
        })
    }
    if (errorCode == 0) {
        SMBCloudSDKContext.selectServer = SelectServer.INVALID
    }
    callback(errorCode)
}
