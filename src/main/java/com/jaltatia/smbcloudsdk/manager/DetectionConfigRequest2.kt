/*
 * Request body using method "do" that carries up to four detection settings; each is a two-level
 * map keyed by strings and ending in a list of AlarmSettings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings a null field is left out of the JSON, so only the detections that
 * are passed are sent.
 */
internal class DetectionConfigRequest2(
    @SerializedName("motion_detection")
    private val motionDetection: Map<String, Map<String, List<AlarmSettings>>>? = null,

    @SerializedName("tamper_detection")
    private val tamperDetection: Map<String, Map<String, List<AlarmSettings>>>? = null,

    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, Map<String, List<AlarmSettings>>>? = null,

    @SerializedName("linecross_detection")
    private val lineCrossDetection: Map<String, Map<String, List<AlarmSettings>>>? = null
) : MethodRequest("do")
