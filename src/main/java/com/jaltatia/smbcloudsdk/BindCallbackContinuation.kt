/*
 * Adapts a BindDevCallback into a coroutine by resuming the held continuation with the bind error
 * number when the callback fires.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.BindDevCallback

import kotlinx.coroutines.CancellableContinuation

internal class BindCallbackContinuation(val continuation: CancellableContinuation<Int>):BindDevCallback {

    override fun callback(
        bindDevErrNo: Int,
        deviceID: String,
        remainingTimes: Int,
        lockDuration: Int
    ) {
        // Only the error number reaches the waiting coroutine, while deviceID, remainingTimes and
        // lockDuration are discarded.
        continuation.resumeWith(Result.success(bindDevErrNo))
    }
}
