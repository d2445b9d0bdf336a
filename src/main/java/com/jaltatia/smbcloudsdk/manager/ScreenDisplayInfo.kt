package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 屏幕展示信息：文字、尺寸、颜色类型与颜色，均可能为空
 */
class ScreenDisplayInfo(
    @SerializedName("display")
    val display: String? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("color_type")
    val colorType: String? = null,

    @SerializedName("color")
    val color: String? = null
)
