/*
 * Playback scale stored as a numerator over a denominator, both mutable and defaulting to 1/1.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKPlaybackScaleCapability(
    var numerator: Int = 1, // 分子
    var denominator: Int = 1 // 分母
 )
