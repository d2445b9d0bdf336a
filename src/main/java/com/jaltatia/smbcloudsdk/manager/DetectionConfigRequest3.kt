/*
 * Gson request body that sends alarm-notification settings for up to twenty-three detection kinds
 * at once. Each kind is a map from a string key to an AlarmNotifyConfig, stored under that
 * detection's snake_case JSON key. The class passes "set" to MethodRequest. Every property is
 * private and has no getter, so values go in only through the constructor and come out only
 * through reflection-based serialization.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every map defaults to null, so a caller can use named arguments to fill only the detections it
 * changes. With Gson's default settings, null maps are left out of the JSON and only the supplied
 * kinds are sent. An empty map is still written, as an empty object.
 */
class DetectionConfigRequest3(
    @SerializedName("motion_detection")
    private val motionDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("tamper_detection")
    private val tamperDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("people_detection")
    private val peopleDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("linecrossing_detection")
    private val lineCrossingDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("regionentrance_detection")
    private val regionEntranceDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("regionexiting_detection")
    private val regionExitingDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("gathering_detection")
    private val gatheringDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("fastmoving_detection")
    private val fastMovingDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("unattendedbaggage_detection")
    private val unattendedBaggageDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("abandonandtaken_detection")
    private val abandonAndTakenDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("objectremove_detection")
    private val objectRemoveDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("face_detection")
    private val faceDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("scenechange_detection")
    private val sceneChangeDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("defocus_detection")
    private val defocusDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("audioexception_detection")
    private val audioExceptionDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("vehicle_detection")
    private val vehicleDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("cry_detection")
    private val cryDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("loitering_detection")
    private val loiteringDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("parking_detection")
    private val parkingDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("pir_detection")
    private val pirDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("ebike_detection")
    private val ebikeDetection: Map<String, AlarmNotifyConfig>? = null,
    @SerializedName("fallingobject_detection")
    private val fallingObjectDetection: Map<String, AlarmNotifyConfig>? = null
) : MethodRequest("set")
