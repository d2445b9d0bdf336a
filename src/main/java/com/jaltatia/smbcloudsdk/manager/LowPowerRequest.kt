package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 低功耗request
 */
class LowPowerRequest constructor(
    @SerializedName("method") private val method: String = "get",
    @SerializedName("low_power") private val lowPower: NamedItem = NamedItem()
)
