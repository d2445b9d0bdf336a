package com.jaltatia.smbcloudsdk.manager

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** Reply of a [SensorRequest]: the audio-config volumes and the image sections asked for. */
class ResponseData2(
    @SerializedName("error_code") val errorCode: Int = 0,
    @SerializedName("audio_config") val volumeMap: Map<String, VolumeInfo>? = null,
    @SerializedName("image") val image: JsonObject? = null
)
