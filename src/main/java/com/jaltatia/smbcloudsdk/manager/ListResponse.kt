package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 获取设备列表时的返回
 *
 */
class ListResponse(
    @SerializedName("list")
    val list: List<DeviceInfo2> = ArrayList(),
    @SerializedName("status")
    val status: Int = -1,
    @SerializedName("total")
    private val total: Int = 0
)
