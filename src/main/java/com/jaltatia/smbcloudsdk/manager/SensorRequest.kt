package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/** A device "get" of audio-config sections (volumes) and/or image sections. */
class SensorRequest(
    @SerializedName("audio_config") var sensorNames: SensorNameList? = null,
    @SerializedName("image") var image: SensorNameList? = null
) : MethodRequest("get")
