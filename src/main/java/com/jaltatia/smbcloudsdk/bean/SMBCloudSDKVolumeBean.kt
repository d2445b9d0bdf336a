/*
 * Holds microphone and speaker volume levels, both defaulting to zero.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKVolumeBean(
    var microphoneVolume: Int = 0,
    var speakerVolume: Int = 0
)
