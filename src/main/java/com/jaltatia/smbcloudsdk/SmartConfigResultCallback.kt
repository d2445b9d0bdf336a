/*
 * Turns the one-shot SmartConfigCallback into a coroutine result by resuming the stored
 * continuation with the error code and device as a Pair.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import com.jaltatia.smbcloudsdk.bean.SmartConfigCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SmartConfigResultCallback(
    private val continuation: CancellableContinuation<Pair<Int, DeviceBeanFromOnvif?>>
) : SmartConfigCallback {
    override fun callback(err: Int, dev: DeviceBeanFromOnvif?) {
        // A continuation may be resumed only once, so a second callback on the same instance
        // throws IllegalStateException.
        continuation.resume(err to dev)
    }
}
