/*
 * A single-method callback, usable as a lambda, that reports an error code together with a
 * PlaybackID.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface OnFetchPlaybackListCallback {
    fun onFetchPlaybackListCallback(errorCode: Int, playbackID: PlaybackID)
}
