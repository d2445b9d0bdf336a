/*
 * Forwards playback time updates to the status callback, if one is set.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.onPlayTimeUpdate(time: Long) {
    this.playStatusCallback?.onPlayTimeUpdate(time)
}
