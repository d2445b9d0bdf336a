/*
 * Bridges the native playback-list callback to a suspended coroutine by resuming its continuation
 * with the error code and PlaybackID packed into a Pair.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.OnFetchPlaybackListCallback
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PlaybackListFetchCallback(private val continuation: CancellableContinuation<Pair<Int, PlaybackID>>) :
    OnFetchPlaybackListCallback {
    override fun onFetchPlaybackListCallback(errorCode: Int, playbackID: PlaybackID) {
        continuation.resume(Pair(errorCode, playbackID))
    }
}
