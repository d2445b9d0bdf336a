package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName
import java.net.URLEncoder

/**
 * 某周时间周期项
 */
internal class WeeklySchedule(
    @SerializedName("enabled") private var enabled: String? = null,
    @SerializedName("monday") var monday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("tuesday") var tuesday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("wednesday") var wednesday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("thursday") var thursday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("friday") var friday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("saturday") var saturday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("sunday") var sunday: String = URLEncoder.encode("[\"0000-0000\"]", "UTF-8"),
    @SerializedName("channel") var channel: Int? = null,
)
