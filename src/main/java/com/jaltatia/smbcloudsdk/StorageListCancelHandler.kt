/*
 * Stops the native storage-list request whose handle is in pointerRef; cause is ignored.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile

class StorageListCancelHandler(private val pointerRef: LongRefVolatile) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (pointerRef.pointer != 0L) {
            SMBCloudSDKContext.cloudReqStopStorageListNative(pointerRef.pointer)
            // Reset so later calls do nothing.
            pointerRef.pointer = 0L
        }
    }
}
