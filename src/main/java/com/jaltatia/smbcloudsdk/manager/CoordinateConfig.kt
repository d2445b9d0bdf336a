package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * CoordinateConfig Bean
 */
class CoordinateConfig(
    @SerializedName("x_coor")
    val xCoor: Int = 0,

    @SerializedName("y_coor")
    val yCoor: Int = 0,

    @SerializedName("enabled")
    val enabled: String = ""
)
