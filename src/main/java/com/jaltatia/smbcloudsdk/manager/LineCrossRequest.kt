package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 越界侦测配置接口请求参数
 */
internal class LineCrossRequest(
    @SerializedName("linecross_detection") private val lineCrossDetection: Map<String, Map<String, List<LineCrossConfig>>>
) : MethodRequest("do")
