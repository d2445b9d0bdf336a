package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Wakeup configuration
 */
internal class WakeupConfig(
    @SerializedName("wakeup") private val wakeup: String = ""
)
