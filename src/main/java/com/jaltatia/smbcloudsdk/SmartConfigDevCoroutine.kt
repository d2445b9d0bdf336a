/*
 * Runs the private-server smart-config request with the saved address, credentials and token as a
 * suspending call. The caller waits for the SDK callback, then receives the error code and the
 * possibly null device through its own callback. It shares smartConfigPointer with the QR-code
 * discovery coroutine.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.bean.SmartConfigCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SmartConfigDevCoroutine(
    private val callback: (Int, DeviceBeanFromOnvif?) -> Unit,
    private val savedIp: String,
    private val savedUser: String,
    private val savedPassword: String,
    private val savedPort: Int,
    private val savedToken: String
) {
    suspend operator fun invoke() {
        // Suspends until the SmartConfigCallback below fires, and the returned pointer replaces
        // the previous value.
        val (err, onvif) = suspendCancellableCoroutine<Pair<Int, DeviceBeanFromOnvif?>> { continuation ->
            SMBCloudSDKDeviceAddContext.smartConfigPointer =
                SMBCloudSDKDeviceAddContext.reqPrivateServerSmartConfigDev(
                    savedIp,
                    savedUser,
                    savedPassword,
                    savedPort,
                    savedToken,
                    object : SmartConfigCallback {
                        override fun callback(err: Int, dev: DeviceBeanFromOnvif?) {
                            continuation.resume(Pair(err, dev))
                        }
                    }
                )
        }
        // The callback runs after the coroutine resumes, in the coroutine's context rather than
        // inside the SDK callback.
        return callback(err, onvif)
    }
}
