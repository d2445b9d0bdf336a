/*
 * Turns the callback-based storage list request into a suspending call that returns the error code
 * and the first storage's id.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun requestStorageId(uuid: String): Pair<Int, String> =
    suspendCancellableCoroutine { continuation ->
        val requestJob = SupervisorJob(continuation.context.job)
        val scope = CoroutineScope(requestJob + Dispatchers.Main)
        SMBCloudSDKContext.cloudReqGetStorageList(scope, uuid) { errorCode, storageList ->
            requestJob.complete()
            if (SMBCloudSDKContext.isRequestSuccess(errorCode) && storageList.isNotEmpty()) {
                continuation.resume(Pair(errorCode, storageList[0].storageId))
            } else {
                // On an error or an empty list the id is an empty string, and the code is still
                // returned.
                continuation.resume(Pair(errorCode, ""))
            }
        }
    }
