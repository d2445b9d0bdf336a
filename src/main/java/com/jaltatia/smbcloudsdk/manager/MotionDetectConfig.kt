/*
 * Holds motion detection settings as nullable strings that only Gson fills by reflection, since
 * each setter is private.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * An instance built in code keeps every field null.
 */
internal class MotionDetectConfig {
    @SerializedName("enabled")
    var enabled: String? = null
        private set

    @SerializedName("sensitivity")
    var sensitivity: String? = null
        private set

    @SerializedName("digital_sensitivity")
    var digitalSensitivity: String? = null
        private set

    @SerializedName("people_enabled")
    var peopleEnabled: String? = null
        private set
}
