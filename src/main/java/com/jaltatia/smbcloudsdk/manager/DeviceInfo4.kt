/*
 * Gson model of one device record that adds a derived category. The raw deviceType stays private
 * and is read only through deviceCategory, which turns it into one of two category strings. All
 * other values are exposed as read from the JSON, with empty-string or zero defaults.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The type check is an exact, case-sensitive match, so both "ipc" and the default "" give
 * "NETWORKVIDEORECORDER".
 */
class DeviceInfo4(
    @SerializedName("channel") val channel: Int = 0,
    @SerializedName("deviceName") val deviceName: String = "",
    @SerializedName("deviceType") private val _deviceType: String = "",
    @SerializedName("deviceModel") val deviceModel: String = "",
    @SerializedName("projectId") val projectId: String = "",
    @SerializedName("regionId") private val regionId: String = "",
    @SerializedName("parentId") val parentId: String = "",
    @SerializedName("regionName") private val regionName: String = "",
    @SerializedName("ethernet") val ethernet: String = "",
    @SerializedName("ip") val ip: String = "",
    @SerializedName("deviceStatus") val deviceStatus: Int = 0,
    @SerializedName("protocol") val protocol: String = "",
    @SerializedName("username") val username: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("firmVersion") val firmVersion: String = "",
    @SerializedName("hardVersion") val hardVersion: String = "",
) {
    // "IPC" maps to a camera; every other type is treated as a recorder.
    val deviceCategory: String
        get() = if (_deviceType == "IPC") {
            "SURVEILLANCECAMERA"
        } else {
            "NETWORKVIDEORECORDER"
        }
}
