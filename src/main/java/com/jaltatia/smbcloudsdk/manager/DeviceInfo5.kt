package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson has a no-arg constructor and keys missing from a reply
 * keep these values, such as channel -1.
 */
internal data class DeviceInfo5(
    @SerializedName("channel") val channel: Int = -1,
    @SerializedName("cloudStorageVersion") val cloudStorageVersion: String = "",
    @SerializedName("lowPower") val lowPower: Int = 0,
    @SerializedName("wakeUp") val wakeUp: Int = 0,
    @SerializedName("wakeUpTime") val wakeUpTime: Int = 0,
    @SerializedName("username") val username: String = "",
    @SerializedName("password") val password: String = "",
    @SerializedName("previewCapability") val previewCapability: MediaCapability = MediaCapability(),
    @SerializedName("permissionList") val permissionList: List<Int> = emptyList(),
    @SerializedName("ipcList") val ipcList: ArrayList<ChannelRegionInfo> = arrayListOf()
)
