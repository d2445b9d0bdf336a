/*
 * Resumes a coroutine with the raw string from a native callback, ignoring the error code and
 * doing no JSON parsing.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SusSMBSendCloudRequestNotAnalyzeDataCallback(
    private val continuation: CancellableContinuation<String>
) :
    ErrorCodeWithStringCallback {

    override fun callback(errorCode: Int, value: String) {
        continuation.resume(value)
    }
}
