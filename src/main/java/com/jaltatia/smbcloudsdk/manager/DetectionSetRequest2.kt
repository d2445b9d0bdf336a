/*
 * Builds a "do" request of detection schedules, where each type is a map of string keys to maps of
 * string keys to ArmingSchedule lists.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, each detection type left null is dropped from the JSON.
 */
internal class DetectionSetRequest2(
    @SerializedName("motion_detection") private val motionDetection: Map<String, Map<String, List<ArmingSchedule>>>? = null,
    @SerializedName("tamper_detection") private val tamperDetection: Map<String, Map<String, List<ArmingSchedule>>>? = null,
    @SerializedName("intrusion_detection") private val intrusionDetection: Map<String, Map<String, List<ArmingSchedule>>>? = null,
    @SerializedName("linecross_detection") private val lineCrossDetection: Map<String, Map<String, List<ArmingSchedule>>>? = null,
) : MethodRequest("do")
