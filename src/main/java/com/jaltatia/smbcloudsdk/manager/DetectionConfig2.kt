package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * DetectionConfig Bean
 */
class DetectionConfig2(
    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, ChannelRequest>? = null,

    @SerializedName("linecross_detection")
    private val lineCrossDetection: Map<String, ChannelRequest>? = null,

    @SerializedName("motion_detection")
    private val motionDetection: Map<String, ChannelRequest>? = null,

    @SerializedName("fallingobject_detection")
    private val fallingObjectDetection: Map<String, ChannelRequest>? = null
) : MethodRequest("do")
