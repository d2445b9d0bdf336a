/*
 * Adds a device from scanned QR-code data as a suspend call: invoke waits until
 * AddDeviceByQrcodeCallback resumes it, then forwards the error code and device ID to state.
 */
package com.jaltatia.smbcloudsdk

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * App添加设备API回调
 */
class AddDeviceByQrcodeLambda(
    private val accountName: String,
    private val accessToken: String,
    private val regionCode: String,
    private val qrCodeData: String,
    private val deviceAlias: String,
    private val state: (Int, String) -> Unit
) {
    suspend operator fun invoke() {
        // Unlike the IP variant, the request's return value is not checked here, so only the
        // callback resumes this coroutine.
        val ds = suspendCancellableCoroutine<Pair<Int, String>> { continuation ->
            SMBCloudSDKDeviceAddContext.reqAddDeviceByQrcode(
                accountName,
                accessToken,
                regionCode,
                qrCodeData,
                deviceAlias,
                AddDeviceByQrcodeCallback(continuation)
            )
        }
        state(ds.first, ds.second)
    }
}
