/*
 * Holds a device's alarm settings as Gson maps them from snake_case JSON keys; every field is
 * nullable and stays null when its key is absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The on/off switches are strings, not booleans, while the two types are integers and the modes a
 * string list.
 */
internal data class AlarmConfig(
    @SerializedName("enabled") val enabled: String? = null,
    @SerializedName("sound_enabled") val soundEnabled: String? = null,
    @SerializedName("sound_alarm_enabled") val soundAlarmEnabled: String? = null,
    @SerializedName("light_alarm_enabled") val lightAlarmEnabled: String? = null,
    @SerializedName("alarm_type") val alarmType: Int? = null,
    @SerializedName("alarm_mode") val alarmMode: ArrayList<String>? = null,
    @SerializedName("light_type") val lightType: Int? = null
)
