/*
 * Device lookup body; omitted fields serialize as an empty string or zero.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class DeviceRequest(
    @SerializedName("devId")
    val devId: String = "",
    @SerializedName("retryTime")
    private val retryTime: Int = 0,
    @SerializedName("deviceType")
    private val deviceType: String = ""
)
