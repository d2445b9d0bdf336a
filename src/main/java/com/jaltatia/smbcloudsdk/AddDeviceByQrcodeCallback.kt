/*
 * Resumes the suspended QR-code add with the error code and device ID from BindDevCallback,
 * ignoring remainingTimes and lockDuration.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.BindDevCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 绑定设备API回调
 */
class AddDeviceByQrcodeCallback(
    private val continuation: CancellableContinuation<Pair<Int, String>>
) : BindDevCallback {
    override fun callback(err: Int, deviceID: String, remainingTimes: Int, lockDuration: Int) {
        continuation.resume(Pair(err, deviceID))
    }
}
