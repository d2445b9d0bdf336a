/*
 * Builds a "set" request that carries detection alarm settings, with one optional map for each
 * detection type, each keyed by a string and holding a DetectionAlarmConfig. The string "set" is
 * passed to MethodRequest's constructor. Every map is private and can be set only through the
 * constructor, so a caller supplies just the detection types it wants and leaves the rest null.
 * With Gson's default settings, null maps are left out of the JSON, so only the supplied sections
 * appear in the body.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * "linecrossing_detection" and "linecross_detection" are separate keys with separate parameters,
 * so filling lineCrossingDetection does not also fill "linecross_detection". All twenty-four
 * parameters share the same type, so a positional argument in the wrong place still compiles and
 * lands silently under another key; named arguments avoid that.
 */
class DetectionSettingsRequest(
    @SerializedName("motion_detection") private val motionDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("tamper_detection") private val tamperDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("intrusion_detection") private val intrusionDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("people_detection") private val peopleDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("linecrossing_detection") private val lineCrossingDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("linecross_detection") private val lineCrossDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("regionentrance_detection") private val regionentranceDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("regionexiting_detection") private val regionexitingDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("gathering_detection") private val gatheringDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("fastmoving_detection") private val fastmovingDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("unattendedbaggage_detection") private val unattendedbaggageDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("abandonandtaken_detection") private val abandonandtakenDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("objectremove_detection") private val objectremoveDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("face_detection") private val faceDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("scenechange_detection") private val scenechangeDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("defocus_detection") private val defocusDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("audioexception_detection") private val audioexceptionDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("vehicle_detection") private val vehicleDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("cry_detection") private val cryDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("disassemble_detection") private var disassembleDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("loitering_detection") private val loiteringDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("parking_detection") private val parkingDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("ebike_detection") private val ebikeDetection: Map<String, DetectionAlarmConfig>? = null,
    @SerializedName("fallingobject_detection") private val fallingObjectDetection: Map<String, DetectionAlarmConfig>? = null
) : MethodRequest("set")
