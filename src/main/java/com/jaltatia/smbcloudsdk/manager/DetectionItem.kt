/*
 * Detection settings exchanged as JSON, where the switches and sensitivity travel as strings and
 * the digital sensitivity as an integer.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The var fields can be edited in place before the object is sent again, while the vehicle, sound
 * and light flags are private vals that Gson still reads and writes through reflection.
 */
data class DetectionItem(
    @SerializedName("enabled") var enabled: String? = null,
    @SerializedName("sensitivity") var sensitivity: String? = null,
    @SerializedName("people_enabled") var peopleEnable: String? = null,
    @SerializedName("vehicle_enabled") private val vehicleEnable: String? = null,
    @SerializedName("sound_alarm_enabled") private val soundAlarmEnabled: String? = null,
    @SerializedName("light_alarm_enabled") private val lightAlarmEnabled: String? = null,
    @SerializedName("digital_sensitivity") var digitalSensitivity: Int? = null,
    @SerializedName("alarm_source") var alarmSource: String? = null,
    @SerializedName("mode") var mode: String? = null
)
