/*
 * Appends loaded device-storage pairs to a shared target list, but only while the waiting
 * coroutine is still active.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import kotlinx.coroutines.CancellableContinuation

internal class StorageListOnLoadStoragesAction constructor(
    private val continuation: CancellableContinuation<Unit>,
    private val target: ArrayList<SMBCloudSDKDeviceStoragePair>,
    private val source: ArrayList<SMBCloudSDKDeviceStoragePair>
) {

    fun run() {
        // Results that arrive after cancellation or completion are dropped, and target is left
        // unchanged.
        if (!continuation.isActive) {
            return
        }
        target.addAll(source)
    }
}
