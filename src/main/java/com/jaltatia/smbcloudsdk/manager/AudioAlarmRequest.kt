/*
 * Gson body nesting an optional audio setting, with method "get".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioAlarmRequest(
    @SerializedName("usr_def_audio_alarm")
    private val audioAlarmConfig: AudioSettingBean? = null
) : MethodRequest("get")
