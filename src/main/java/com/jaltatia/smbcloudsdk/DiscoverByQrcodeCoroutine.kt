/*
 * Turns the callback-based QR-code discovery request into a suspending call: the caller waits
 * until the SDK callback fires, then receives the error code and the possibly null device through
 * its own callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.bean.SmartConfigCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DiscoverByQrcodeCoroutine(
    private val callback: (Int, DeviceBeanFromOnvif?) -> Unit,
    private val savedIp: String,
    private val savedPort: Int,
    private val savedPassword: String
) {
    suspend operator fun invoke() {
        // The request's return value overwrites the shared smartConfigPointer, which
        // SmartConfigDevCoroutine also writes.
        val (err, onvif) = suspendCancellableCoroutine<Pair<Int, DeviceBeanFromOnvif?>> { continuation ->
            SMBCloudSDKDeviceAddContext.smartConfigPointer =
                SMBCloudSDKDeviceAddContext.reqPrivateServerDiscoverDeviceByQRCode(
                    savedIp,
                    savedPort,
                    savedPassword,
                    object : SmartConfigCallback {
                        override fun callback(err: Int, dev: DeviceBeanFromOnvif?) {
                            // Resuming passes the result back to the suspended coroutine, which
                            // continues in its own context.
                            continuation.resume(Pair(err, dev))
                        }
                    }
                )
        }
        callback(err, onvif)
    }
}
