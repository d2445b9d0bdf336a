/*
 * Gson-mapped pair of microphone and speaker volume settings; either may be null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioConfig(
    @SerializedName("microphone") private val microphone: VolumeInfo? = null,
    @SerializedName("speaker") private val speaker: VolumeInfo? = null,
)
