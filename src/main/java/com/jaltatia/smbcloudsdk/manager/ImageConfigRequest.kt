/*
 * Request body that passes "get" to MethodRequest and lists which LED, audio and image entries to
 * read.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null properties out of its output by default, so each list is sent only when set.
 */
class ImageConfigRequest(
    @SerializedName("led")
    private var led: SensorNameList? = null,
    @SerializedName("audio_config")
    var audioConfig: SensorNameList? = null,
    @SerializedName("image")
    var image: SensorNameList? = null

) : MethodRequest("get") {

}
