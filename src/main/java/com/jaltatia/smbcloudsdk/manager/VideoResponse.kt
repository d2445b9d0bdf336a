/*
 * Gson reply holding error_code and a map of VideoEncodeConfig under video.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 视频编码配置
 */
internal class VideoResponse {
    @SerializedName("error_code")
    private var errorCode = 0

    @SerializedName("video")
    var video: Map<String, VideoEncodeConfig>? = null
}
