/*
 * Maps three device identifiers from JSON, and because every parameter has a default, Gson leaves
 * missing keys as empty strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class DeviceInfo6(
    @SerializedName("devId")
    val devId: String = "",

    @SerializedName("deviceType")
    val deviceType: String = "",

    @SerializedName("discoverDevId")
    val discoverDevId: String = "",
)
