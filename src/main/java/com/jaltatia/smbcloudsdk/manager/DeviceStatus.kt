package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 某一个设备的状态信息
 */
internal class DeviceStatus(
    @SerializedName("devId") val devId: String = "",
    @SerializedName("error_code") val error_code: Int = -1,
    @SerializedName("time") val time: Int = 0
)
