/*
 * Builds the body of a "set" call that changes arming schedules for many detection kinds at once.
 * Each constructor argument maps to one JSON key, and Gson also writes the inherited method field,
 * so "method":"set" appears beside them.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Each map holds one ArmingSchedule per string key. Every argument defaults to null, so a caller
 * passes only the kinds to change: given just cryDetection, a Gson instance without serializeNulls
 * writes only "method" and "cry_detection". All fields are private with no getters, so the values
 * are reachable only through serialization or reflection.
 */
internal class DetectionConfigRequest(
    @SerializedName("intrusion_detection") private val intrusionDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("people_detection") private val peopleDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("linecrossing_detection") private val lineCrossingDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("regionentrance_detection") private val regionentranceDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("regionexiting_detection") private val regionexitingDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("loitering_detection") private val loiteringDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("gathering_detection") private val gatheringDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("fastmoving_detection") private val fastmovingDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("parking_detection") private val parkingDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("unattendedbaggage_detection") private val unattendedbaggageDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("abandonandtaken_detection") private val abandonandtakenDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("objectremove_detection") private val objectremoveDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("face_detection") private val faceDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("scenechange_detection") private val scenechangeDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("vehicle_detection") private val vehicleDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("cry_detection") private val cryDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("ebike_detection") private val ebikeDetection: Map<String, ArmingSchedule>? = null,
    @SerializedName("fallingobject_detection") private val fallingobjectDetection: Map<String, ArmingSchedule>? = null,
) : MethodRequest("set")
