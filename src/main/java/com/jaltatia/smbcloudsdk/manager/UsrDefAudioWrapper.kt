/*
 * Reads usr_def_audio as a list of maps from string keys to UserDefineAudioResponse, null when
 * absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class UsrDefAudioWrapper(
    @SerializedName("usr_def_audio") val usrDefAudio: List<Map<String, UserDefineAudioResponse>>? = null,
)
