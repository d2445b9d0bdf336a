/*
 * Request body that passes "do" to MethodRequest and can carry settings for any subset of nineteen
 * video and audio analytics detections, each under its own JSON key. Every detection uses the same
 * nested shape: an outer map of string keys to inner maps, whose string keys lead to lists of
 * RegionDetectionConfig. Nothing in this class gives those keys a meaning.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * All parameters are private vals with null defaults and the class has no other members, so its
 * content is fixed when it is built. Gson skips null fields by default, so only the detections
 * passed in appear in the JSON. Several wire keys drop the underscore between words, such as
 * "regionentrance_detection" or "objectremove_detection", unlike the Kotlin names. Editing a
 * SerializedName value changes the JSON key sent.
 */
internal class VideoAnalyticsRequest(
    //入侵检测
    @SerializedName("intrusion_detection")
    private val intrusionDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,
    //人物侦测
    @SerializedName("people_detection")
    private val peopleDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //进入区域检测
    @SerializedName("regionentrance_detection")
    private val regionEntranceDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //离开区域检测
    @SerializedName("regionexiting_detection")
    private val regionExitingDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //徘徊检测
    @SerializedName("loitering_detection")
    private val loiteringDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //聚集检测
    @SerializedName("gathering_detection")
    private val gatheringDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //快速移动检测
    @SerializedName("fastmoving_detection")
    private val fastMovingDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //停车检测
    @SerializedName("parking_detection")
    private val parkingDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //无人看管物品检测
    @SerializedName("unattendedbaggage_detection")
    private val unattendedBaggageDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //遗留物检测
    @SerializedName("abandonandtaken_detection")
    private val abandonAndTakenDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //物品搬移检测
    @SerializedName("objectremove_detection")
    private val objectRemoveDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //face_detection
    @SerializedName("face_detection")
    private val faceDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //场景变换检测
    @SerializedName("scenechange_detection")
    private val sceneChangeDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //vehicle_detection
    @SerializedName("vehicle_detection")
    private val vehicleDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //defocus_detection
    @SerializedName("defocus_detection")
    private val defocusDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //audioexception_detection
    @SerializedName("audioexception_detection")
    private val audioExceptionDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //cry_detection
    @SerializedName("cry_detection")
    private val cryDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //ebike_detection
    @SerializedName("ebike_detection")
    private val ebikeDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null,

    //fallingobject_detection
    @SerializedName("fallingobject_detection")
    private val fallingObjectDetection: Map<String, Map<String, List<RegionDetectionConfig>>>? = null

) : MethodRequest("do") {
}
