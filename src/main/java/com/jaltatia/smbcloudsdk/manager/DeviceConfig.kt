/*
 * Gson-mapped device configuration, with string-keyed maps for LED, image and audio settings that
 * only this class can assign.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceConfig {

    @SerializedName("led")
    private var ledConfig: Map<String, EnabledFlag>? = null
    @SerializedName("image")
    var image: Map<String, Any>? = null
        /**
         * Private setters still let Gson fill the fields, because Gson writes fields directly.
         */
        private set

    @SerializedName("audio_config")
    var audioConfig: Map<String, VolumeInfo>? = null
        private set
}
