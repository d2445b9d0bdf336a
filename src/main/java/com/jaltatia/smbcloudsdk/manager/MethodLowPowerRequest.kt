/*
 * Low-power request that carries its own method field, defaulting to "do", instead of extending
 * MethodRequest like the request classes shown here.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class MethodLowPowerRequest(
    @SerializedName("method") private val method: String = "do",
    @SerializedName("low_power") private val lowPower: WakeupConfig = WakeupConfig()
)
