/*
 * Adds a device by IP and port as a suspend call; the error code and device ID reach state,
 * whether they come from the callback or from the immediate response.
 */
package com.jaltatia.smbcloudsdk

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 绑定设备API回调
 */
class AddDeviceByIpLambda(
    private val accountName: String,
    private val accessToken: String,
    private val regionCode: Int,
    private val deviceAlias: String,
    private val deviceName: String,
    private val ipPort: String,
    private val state: (Int, String) -> Unit
) {
    suspend operator fun invoke() {
        val ds = suspendCancellableCoroutine<Pair<Int, String>> { continuation ->
            val devLoginResponse =
                SMBCloudSDKDeviceAddContext.reqAddDeviceByIP(
                    accountName,
                    accessToken,
                    regionCode,
                    deviceAlias,
                    deviceName,
                    ipPort,
                    AddDeviceByIpCallback(continuation)
                )
            // A negative error in the immediate response resumes the coroutine at once with an
            // empty device ID instead of waiting for AddDeviceByIpCallback.
            if (devLoginResponse.error < 0) {
                continuation.resume(Pair(devLoginResponse.error, ""))
            }

        }
        state(ds.first, ds.second)
    }
}
