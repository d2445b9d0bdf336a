/*
 * Gson model of one device entry: devId and ethernet are public, deviceCatagory is
 * module-internal, and the rest are private.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep the empty or zero defaults.
 */
class DeviceInfo2(
    @SerializedName("devId") val devId: String = "",
    @SerializedName("deviceCatagory") internal val deviceCatagory: String = "",
    @SerializedName("deviceModel") private val deviceModel: String = "",
    @SerializedName("deviceName") private val deviceName: String = "",
    @SerializedName("deviceType") private val deviceType: String = "",
    @SerializedName("ethernet") val ethernet: String = "",
    @SerializedName("hasPassword") private val hasPassword: Int = 0,
    @SerializedName("ip") private val ip: String = "",
    @SerializedName("ipLong") private val ipLong: String = "",
    @SerializedName("ipcNum") private val ipcNum: Int = 0,
    @SerializedName("videoPort") private val videoPort: Int = 0,
)
