/*
 * Gson model pairing a device ID with its activation status code.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceActivation(
    @SerializedName("deviceId") val deviceId: String = "",
    @SerializedName("activateStatus") val activateStatus: Int = 0
)
