package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 区域配置
 */
class Region(
    @SerializedName("x_coor")
    val xCoor: String? = null,
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("y_coor")
    val yCoor: String? = null,
    @SerializedName("height")
    val height: String? = null,
    @SerializedName("channel")
    private val channel: String? = null,
)
