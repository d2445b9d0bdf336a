/*
 * Runs reqSendServerConfig on the caller's dispatcher, with a fixed true as the fifth argument, so
 * the request may block the calling thread. It then switches to the main dispatcher and passes the
 * result code and callback to LoginResponseCallbackCoroutine.
 */
package com.jaltatia.smbcloudsdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendServerConfigCoroutine(
    account: String,
    type: Int,
    mac: String,
    region: String,
    httpServer: String,
    timeout: Int,
    token: String,
    deviceID: String,
    callback: (err: Int, token: String) -> Unit
) {
    val code = SMBCloudSDKDeviceAddContext.reqSendServerConfig(
        account,
        type,
        mac,
        region,
        true,
        httpServer,
        timeout,
        token,
        deviceID
    )

    // The callback is reached only after the request returns, and always on the main thread.
    withContext(Dispatchers.Main) {
        LoginResponseCallbackCoroutine(callback, code)()
    }
}
