/*
 * Starts a native playback-list fetch, keeps its fetch id in the shared fetchId while suspended,
 * and passes the error code and PlaybackID to the caller.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.PlaybackID
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

suspend fun cloudReqPlaybackList(
    timeout: Long,
    playbackIDs: Array<PlaybackID>,
    fetchId: Ref.IntRef,
    callback: (errorCode: Int, playbackID: PlaybackID) -> Unit
) {
    val pair = suspendCancellableCoroutine<Pair<Int, PlaybackID>> {
        fetchId.element =
            SMBCloudSDKContext.cloudReqPlaybackListNative(
                timeout,
                playbackIDs,
                PlaybackListFetchCallback(it)
            )
    }
    //fetchId 置为 0 ，避免映射无效fetchId
    fetchId.element = 0

    // fetchId is zeroed just above, so a handler that skips 0, such as PlaybackListCancelHandler,
    // will not cancel a finished fetch.
    callback(pair.first, pair.second)
}
