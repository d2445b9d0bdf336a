/*
 * Gson model of a device description in which every field has a default, so Kotlin generates a
 * no-arg constructor and absent keys keep those defaults.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * The channel defaults to -1 rather than 0, so an absent channel differs from channel 0. The
 * lowPower and wakeUp keys land in supportLower and supportWakeUp.
 */
internal data class DeviceInfo5(
    @SerializedName("channel") val channel: Int = -1,
    @SerializedName("cloudStorageVersion") val cloudStorageVersion: String = "",
    @SerializedName("lowPower") val supportLower: Int = 0,
    @SerializedName("wakeUp") val supportWakeUp: Int = 0,
    @SerializedName("wakeUpTime") val wakeupTime: Int = 0,
    @SerializedName("username") val username: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("previewCapability") val capability: MediaCapability = MediaCapability(),
    @SerializedName("permissionList") val permissions: List<Int> = emptyList(),
    @SerializedName("ipcList") val channelDeviceList: ArrayList<ChannelRegionInfo> = arrayListOf()
)
