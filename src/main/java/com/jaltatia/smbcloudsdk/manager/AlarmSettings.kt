/*
 * Gson-mapped bundle of alarm switches for one channel. Each switch is a nullable String under its
 * snake_case JSON key, so a missing key stays null instead of turning into false. Only the sound,
 * light and channel fields can be reassigned after construction.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The channel is the only integer field. Any field left null is left out when Gson runs with its
 * default settings.
 */
class AlarmSettings(
    @SerializedName("client_enabled")
    val clientEnabled: String? = null,
    @SerializedName("app_enabled")
    val appEnabled: String? = null,
    @SerializedName("msg_push_enabled")
    val msgPushEnabled: String? = null,
    @SerializedName("sound_alarm_enabled")
    var soundAlarmEnabled: String? = null,
    @SerializedName("light_alarm_enabled")
    var lightAlarmEnabled: String? = null,
    @SerializedName("union_enabled")
    val unionEnabled: String? = null,
    @SerializedName("screenshot_enabled")
    val screenshotEnabled: String? = null,
    @SerializedName("buzzer_enabled")
    val buzzerEnabled: String? = null,
    @SerializedName("screenwarn_enabled")
    val screenwarnEnabled: String? = null,
    @SerializedName("popupwin_enabled")
    val popupwinEnabled: String? = null,
    @SerializedName("record_union")
    val recordUnion: String? = null,
    @SerializedName("channel")
    var channel: Int? = null
)
