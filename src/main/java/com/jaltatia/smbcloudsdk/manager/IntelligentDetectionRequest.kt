/*
 * Request body using method "get" that asks a device for the settings of the detection features a
 * caller chooses. Each constructor argument maps to one detection key, plus device_info, and is
 * either a NameTable or null. With Gson's default settings null fields are left out of the JSON,
 * so only the features given a NameTable appear in the request.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * linecrossing_detection and linecross_detection are separate keys, so either one can be requested
 * on its own. abandonandtaken_detection is likewise separate from unattendedbaggage_detection and
 * objectremove_detection. The fields are private and the class has no body, so their values are
 * set only through the constructor; deviceInfo is the only val.
 */
internal class IntelligentDetectionRequest(
    //移动侦测
    @SerializedName("motion_detection")
    private var motionDetection: NameTable? = null,
    //经纬视频遮挡
    @SerializedName("tamper_detection")
    private var tamperDetection: NameTable? = null,
    //周界入侵
    @SerializedName("intrusion_detection")
    private var intrusionDetection: NameTable? = null,
    @SerializedName("people_detection")
    private var peopleDetection: NameTable? = null,
    @SerializedName("linecrossing_detection")
    private var linecrossingDetection: NameTable? = null,
    @SerializedName("linecross_detection")
    private var linecrossDetection: NameTable? = null,
    //进入区域
    @SerializedName("regionentrance_detection")
    private var regionentranceDetection: NameTable? = null,
    //离开区域
    @SerializedName("regionexiting_detection")
    private var regionexitingDetection: NameTable? = null,
    //滞留检测
    @SerializedName("loitering_detection")
    private var loiteringDetection: NameTable? = null,
    //人员聚集
    @SerializedName("gathering_detection")
    private var gatheringDetection: NameTable? = null,
    //快速移动
    @SerializedName("fastmoving_detection")
    private var fastmovingDetection: NameTable? = null,
    @SerializedName("parking_detection")
    private var parkingDetection: NameTable? = null,
    //物品遗留
    @SerializedName("unattendedbaggage_detection")
    private var unattendedbaggageDetection: NameTable? = null,
    //物品丢失
    @SerializedName("objectremove_detection")
    private var objectremoveDetection: NameTable? = null,
    @SerializedName("abandonandtaken_detection")
    private var abandonandtakenDetection: NameTable? = null,
    //人脸
    @SerializedName("face_detection")
    private var faceDetection: NameTable? = null,
    //车辆
    @SerializedName("vehicle_detection")
    private var vehicleDetection: NameTable? = null,
    //场景变更
    @SerializedName("scenechange_detection")
    private var scenechangeDetection: NameTable? = null,
    //虚焦
    @SerializedName("defocus_detection")
    private var defocusDetection: NameTable? = null,
    @SerializedName("audioexception_detection")
    private var audioexceptionDetection: NameTable? = null,
    @SerializedName("cry_detection")
    private var cryDetection: NameTable? = null,
    //拆卸检测
    @SerializedName("disassemble_detection")
    private var disassembleDetection: NameTable? = null,
    @SerializedName("ebike_detection")
    private var ebikeDetection: NameTable? = null,
    @SerializedName("pir_detection")
    private var pirDetection: NameTable? = null,
    @SerializedName("fallingobject_detection")
    private var fallingobjectDetection: NameTable? = null,
    @SerializedName("device_info")
    private val deviceInfo: NameTable? = null
) : MethodRequest("get")
