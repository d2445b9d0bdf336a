/*
 * Wraps the callback-based device activation request as a suspend call that reports the resulting
 * Int code through state.
 */
package com.jaltatia.smbcloudsdk

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 绑定设备API回调
 */
class ActivateDeviceLambda(
    private val accountName: String,
    private val accessToken: String,
    private val regionCode: String,
    private val deviceName: String,
    private val state: (Int) -> Unit
) {
    suspend operator fun invoke() {
        // The continuation is wrapped in BindCallbackContinuation, and its resumption supplies ds;
        // the third request argument is sent as an empty string.
        val ds = suspendCancellableCoroutine<Int> { continuation ->
            SMBCloudSDKDeviceAddContext.reqActivateDevice(
                accountName,
                accessToken,
                "",
                regionCode,
                deviceName,
                BindCallbackContinuation(continuation)
            )
        }
        state(ds)
    }
}
