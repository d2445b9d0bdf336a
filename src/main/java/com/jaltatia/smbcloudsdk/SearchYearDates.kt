/*
 * Wraps the callback-based native year-date search in a suspending call. The coroutine stays
 * suspended until the native layer reports an error code, then hands that code to onResult.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback
import com.jaltatia.smbcloudsdk.bean.PlaybackID

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun searchYearDatesSuspend(
    playbackIds: Array<PlaybackID>,
    searchKey: String,
    onResult: (Int) -> Unit
) {
    // The native callback must fire exactly once, because resuming a continuation twice throws.
    suspendCancellableCoroutine<Int> { cont ->
        SMBCloudSDKContext.searchYearDatesNative(
            playbackIds,
            searchKey,
            object :ErrorCodeCallback{
                override fun callback(errorCode: Int) {
                    cont.resume(errorCode)
                }

            }
        )
    }.let(onResult)
}
