/*
 * Starts a native storage-list request for key and suspends the caller until
 * StorageLoaderCallbackImpl resumes the continuation, which it does in onFinish.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * pointerRef receives the native handle here; StorageListCancelHandler reads it to stop the
 * request and zeroes it afterward.
 */
suspend fun CoroutineScope.loadStorageList(
    key: String,
    pairs: ArrayList<SMBCloudSDKDeviceStoragePair>,
    callback: ((Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit)?,
    pointerRef: LongRefVolatile
) = suspendCancellableCoroutine<Unit> { continuation ->
    // Keep the native request handle so the request can be stopped later.
    pointerRef.pointer = SMBCloudSDKContext.cloudReqGetStorageListNative(
        key,
        StorageLoaderCallbackImpl(this, continuation, pairs, callback, key)
    )
}
