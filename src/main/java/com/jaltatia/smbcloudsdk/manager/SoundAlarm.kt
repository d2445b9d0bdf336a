/*
 * Pairs a sound alarm type with its times value; both are optional integers.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class SoundAlarm(
    @SerializedName("sound_alarm_type")
    val soundAlarmType: Int? = null,
    @SerializedName("sound_alarm_times")
    val soundAlarmTimes: Int? = null
)
