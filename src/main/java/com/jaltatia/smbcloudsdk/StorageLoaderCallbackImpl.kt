/*
 * Receives native storage-list events and turns them into coroutine work: loaded batches are
 * handled on the main dispatcher while the native thread blocks, and completion runs the optional
 * callback in scope and resumes the suspended loadStorageList caller.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean
import com.jaltatia.smbcloudsdk.bean.StorageLoaderCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class StorageLoaderCallbackImpl(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Unit>,
    private val pairs: ArrayList<SMBCloudSDKDeviceStoragePair>,
    private val callback: ((Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit)?,
    private val key: String
) : StorageLoaderCallback {

    override fun onFinish(errorCode: Int) {
        scope.launch {
            callback?.let { StorageListOnFinishCallback(pairs, it, errorCode, key).run() }
        }
        // Resume comes right after launch, so the caller may continue before the callback has run.
        continuation.resume(Unit)
    }

    @Throws(InterruptedException::class)
    override fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>) {
        // runBlocking holds the native calling thread until the main-thread action finishes.
        runBlocking {
            withContext(Dispatchers.Main) {
                StorageListOnLoadStoragesAction(continuation, pairs, storageList).run()
            }
        }
    }
}
