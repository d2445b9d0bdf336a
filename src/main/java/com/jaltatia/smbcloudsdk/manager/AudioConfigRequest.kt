/*
 * Request body using method "set" that carries an optional audio_config object.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class AudioConfigRequest(
    @SerializedName("audio_config")
    private val audioConfig: AudioConfig? = null
) : MethodRequest("set")
