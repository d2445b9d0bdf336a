/*
 * Requests a reset-password verification code for a username and suspends until the native side
 * reports an error code, which is then passed to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.util.SMBCloudSDKSanityCheckUtils
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ResetPasswordVerifyCodeRequest constructor(
    private val callback: (Int) -> Unit,
    private val username: String
) {

    suspend fun run() {
        val errorCodeSuspend = suspendCancellableCoroutine<Int> {
            // The local sanity-check error code for the username is sent to the native request
            // along with the name itself.
            val check = SMBCloudSDKSanityCheckUtils.sanityCheckResult(username, "username")
            val errorCode = check.errorCode
            SMBCloudSDKContext.cloudReqGetResetPasswordVerifyCodeNative(username, errorCode, ResetPasswordErrorCodeCallback(it))
        }
        callback(errorCodeSuspend)
    }
}
