/*
 * Carries alarm notification switches as nullable strings mapped to JSON keys through Gson, and
 * every parameter defaults to null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The client and app flags are private, so Kotlin callers can read only the other four.
 */
class AlarmNotifyConfig(
    @SerializedName("client_enabled") private val clientEnable: String? = null,
    @SerializedName("app_enabled") private val appEnabled: String? = null,
    @SerializedName("msg_push_enabled") val msgPushEnabled: String? = null,
    @SerializedName("sound_alarm_enabled") val soundAlarmEnabled: String? = null,
    @SerializedName("light_alarm_enabled") val lightAlarmEnabled: String? = null,
    @SerializedName("linkage_track_enabled") val linkageTrackEnabled: String? = null,
)
