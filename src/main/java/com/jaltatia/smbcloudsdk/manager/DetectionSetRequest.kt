package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 设置监测request
 */
internal class DetectionSetRequest(
        @SerializedName("motion_detection")
        private val motionDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("tamper_detection")
        private val tamperDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("intrusion_detection")
        private val intrusionDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("people_detection")
        private val peopleDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("linecrossing_detection")
        private val lineCrossingDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("regionentrance_detection")
        private val regionentranceDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("regionexiting_detection")
        private val regionexitingDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("gathering_detection")
        private val gatheringDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("fastmoving_detection")
        private val fastmovingDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("unattendedbaggage_detection")
        private val unattendedbaggageDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("abandonandtaken_detection")
        private val abandonandtakenDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("objectremove_detection")
        private val objectremoveDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("face_detection")
        private val faceDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("scenechange_detection")
        private val scenechangeDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("defocus_detection")
        private val defocusDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("audioexception_detection")
        private val audioexceptionDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("vehicle_detection")
        private val vehicleDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("cry_detection")
        private val cryDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("parking_detection")
        private val parkingDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("loitering_detection")
        private val loiteringDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("ebike_detection")
        private val ebikeDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("fallingobject_detection")
        private val fallingObjectDetection: Map<String, SoundAlarm>? = null,
        @SerializedName("pir_detection")
        private val pirDetection: Map<String, SoundAlarm>? = null
): MethodRequest("set")
