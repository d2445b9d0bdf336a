/*
 * Reports a snapshot at the given path to the callback with result 1.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.manager.VMSPlayerManager.SnapShotCallback

//快照预设
private fun SnapShotCallback.presetSnapshot(path: String) {
    onSnapShot(1, path)
}
