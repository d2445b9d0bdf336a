package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResetPasswordErrorCodeCallback(
    private val continuation: CancellableContinuation<Int>
) : ErrorCodeCallback {
    override fun callback(errorCode: Int) {
        // Passes the code through; the continuation may only resume once.
        continuation.resume(errorCode)
    }
}
