package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 移动侦测配置请求参数
 */
internal class MotionDetectionRequest(
    @SerializedName("motion_detection") private val motionDetection: ChannelMdConfig?
) : MethodRequest("do")
