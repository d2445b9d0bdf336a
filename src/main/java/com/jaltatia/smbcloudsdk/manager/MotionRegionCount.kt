package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 移动区域
 */
class MotionRegionCount(
    @SerializedName("md_reg_num")
    val regionNum: Int? = null
)
