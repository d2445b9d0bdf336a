/*
 * Gson model of an audio alarm reply: fields are read-only outside, and errorCode stays 0 when the
 * key is absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class AudioAlarmResponse {
    @SerializedName("error_code")
    var errorCode: Int = 0
        private set

    @SerializedName("usr_def_audio_alarm")
    var usrDefAudioAlarm: UsrDefAudioWrapper? = null
        private set
}
