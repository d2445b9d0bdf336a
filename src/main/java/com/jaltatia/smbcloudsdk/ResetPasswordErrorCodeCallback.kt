/*
 * Bridges a native error-code callback to a coroutine by resuming the waiting continuation with
 * the reported code.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResetPasswordErrorCodeCallback(private val continuation: CancellableContinuation<Int>) : ErrorCodeCallback {

    override fun callback(errorCode: Int) {
        this.continuation.resume(errorCode)
    }

}
