/*
 * Logs out through the native layer and reports the resulting error code to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.SelectServer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

suspend fun cloudReqLogout(callback: (errorCode: Int) -> Unit) {
    // A reply that takes longer than two seconds gives null, so the elvis treats it as code 0.
    val errorCode = withTimeoutOrNull(2000L) {
        suspendCancellableCoroutine<Int> {
            SMBCloudSDKContext.cloudReqLogoutNative(object : ErrorCodeCallback {
                override fun callback(errorCode: Int) {
                    it.resume(errorCode)
                }
            })
        }
    } ?: 0

    // Only on success is the server selection reset to INVALID and the token cleared, before the
    // callback runs.
    if (errorCode == 0) {
        SMBCloudSDKContext.selectServer = SelectServer.INVALID
        SMBCloudSDKContext.setTokenNative("")
    }

    callback(errorCode)
}
