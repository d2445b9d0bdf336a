/*
 * Stores the quality as resolution before notifying the status callback of it.
 */
package com.jaltatia.smbcloudsdk.manager

internal fun VMSPlayerManager.onQualityChange(quality: Int) {
    this.resolution = quality.toResolution()
    this.playStatusCallback?.onQualityChange(quality)
}
