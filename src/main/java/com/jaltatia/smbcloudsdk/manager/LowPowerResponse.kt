package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Low power response
 */
class LowPowerResponse(
    @SerializedName("error_code") val errorCode: Int = -1,
    @SerializedName("low_power") val lowPower: WakeupStatusHolder = WakeupStatusHolder()
)
