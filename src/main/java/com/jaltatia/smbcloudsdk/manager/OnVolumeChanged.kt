/*
 * Sound counts as enabled only above zero volume, so 0.3 reports true.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.onVolumeChanged(volume: Float) {
    volumeEnabled = volume > 0f
    playStatusCallback?.onVolumeChange(volumeEnabled)
}
