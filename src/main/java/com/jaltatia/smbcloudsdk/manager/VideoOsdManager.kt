/*
 * Reads and writes a device's on-screen display (OSD) settings, main and minor stream encoding
 * info, and microphone and speaker volume, by sending sensor-name requests through
 * susSendDeviceRequest and turning the JSON replies into SDK beans. Each call first resolves the
 * device's sensor names with getSensorName, builds a request keyed by those names, and reads the
 * reply back by the same names. On a failed OSD or video request, the returned bean carries only
 * the error code. The private helpers convert between the device's text codes and the integer
 * codes the SDK beans use, in both directions.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.reflect.TypeToken
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKMainMinorInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDCapability
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDLabelInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.util.decodeToUTF8
import com.jaltatia.smbcloudsdk.util.fromJson
import com.jaltatia.smbcloudsdk.util.getSensorName
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest
import com.jaltatia.smbcloudsdk.util.toJson
import java.util.Locale
import kotlin.math.max

object VideoOsdManager {

    /**
     * Asks for the OSD capability of one sensor and returns the error code alone on failure. On
     * success it returns a bean with error 0.
     */
    suspend fun getOsdCapability(deviceInfo: SMBCloudSDKDeviceInfoBean):SMBCloudSDKVideoOSDCapability {
        val capability:SMBCloudSDKVideoOSDCapability
        val cPara: OsdCapabilityRequest
        val sensorName = deviceInfo.getSensorName("capability", false)
        val sensorList = arrayListOf<String>(sensorName)
        cPara = OsdCapabilityRequest(SensorNameList(sensorList))
        val resultData = deviceInfo.susSendDeviceRequest(cPara, false)
        if (!SMBCloudSDKContext.isRequestSuccess(resultData.error)) {
            capability = SMBCloudSDKVideoOSDCapability(resultData.error)
        } else {
            // the device reports list values as quoted strings, so the quotes around them are stripped
            val resultData: String = resultData.data.decodeToUTF8().replace("\"[", "[").replace("]\"", "]")
            val capabilityData: OsdCapabilityResponse = fromJson(resultData, OsdCapabilityResponse::class.java)
            // A reply with no entry for the requested sensor falls back to a default OsdCapability
            // rather than failing.
            val capability2: OsdCapability = capabilityData.osdCapability.get(sensorName) ?: OsdCapability()
            // Label count is clamped to at least one (a reported 0 becomes 1), and each flag
            // counts as true only when the device sent exactly 1.
            val sDCloudVideoOSDCapabilityBean = SMBCloudSDKVideoOSDCapability(0, max(capability2.labelInfoNum, 1), capability2.positionLock == 1, capability2.dateSupport == 1, capability2.weekSupport == 1, parseDisplayModeList(capability2.displayMode), capability2.linkChnToDevSupport == 1)
            capability = sDCloudVideoOSDCapabilityBean
        }
        return capability
    }

    /**
     * Fetches font, week, date and custom-label settings in a single request. The label sensor is
     * requested in a separate name list from the other three.
     */
    suspend fun getVideoOsdInfo(deviceInfo: SMBCloudSDKDeviceInfoBean): SMBCloudSDKVideoOSDInfo {
        val fontSensorName = deviceInfo.getSensorName("font", false)
        val weekSensorName = deviceInfo.getSensorName("week", false)
        val dateSensorName = deviceInfo.getSensorName("date", false)
        // Channel IPC devices use the literal name label_info instead of a resolved sensor name.
        val labelSensorName = if(deviceInfo.isChannelIPC) {
            "label_info"
        }else {
            deviceInfo.getSensorName("label_info", false)
        }

        val labelSensor2Names = arrayListOf(fontSensorName, weekSensorName, dateSensorName)
        val labelSensorNames = arrayListOf(labelSensorName)
        val sensorList = SensorNameList(labelSensor2Names, labelSensorNames)
        val cPara2 = OsdGetRequest(sensorList)

        val data = deviceInfo.susSendDeviceRequest(cPara2, false)
        if (!SMBCloudSDKContext.isRequestSuccess(data.error)) {
            return SMBCloudSDKVideoOSDInfo(data.error)
        }

        val labelInfoConfig = fromJson(data.data, OsdConfig::class.java)

        val dateConfig: CoordinateConfig = fromJson(labelInfoConfig.osd.get(dateSensorName).toJson(), CoordinateConfig::class.java)
        val weekConfig: CoordinateConfig = fromJson(labelInfoConfig.osd.get(weekSensorName).toJson(), CoordinateConfig::class.java)
        val fontConfig: ScreenDisplayInfo = fromJson(labelInfoConfig.osd.get(fontSensorName).toJson(), ScreenDisplayInfo::class.java)

        // The label entry is read as a list of maps from a name to an OsdItem. Every map's values
        // are flattened in order into labels and labels2.
        val labelListType = object : TypeToken<List<Map<String, OsdItem>>>() {}.type
        val labelConfigs:List<Map<String,OsdItem>> = fromJson(labelInfoConfig.osd.get(labelSensorName).let { toJson(it, "[]") }, labelListType)
        val labels = ArrayList<String>()
        val labels2 = ArrayList<SMBCloudSDKVideoOSDLabelInfo>()
        for(osdItemMap in labelConfigs) {
            for(osdItem in osdItemMap.values) {
                // A missing text becomes an empty string, so labels and labels2 always stay the
                // same length and index-aligned.
                labels.add(osdItem.text?.decodeToUTF8()?:"")
                labels2.add(SMBCloudSDKVideoOSDLabelInfo(osdItem.xCoor, osdItem.yCoor, osdItem.enabled == "on"))
            }
        }

        val bean:SMBCloudSDKVideoOSDInfo = SMBCloudSDKVideoOSDInfo(
                data.error,
                parseDisplayMode(fontConfig.display),
                SMBCloudSDKVideoOSDLabelInfo(dateConfig.xCoor, dateConfig.yCoor, dateConfig.enabled == "on"),
                SMBCloudSDKVideoOSDLabelInfo(weekConfig.xCoor, weekConfig.yCoor, weekConfig.enabled == "on"),
                labels,
                labels2,
                parseFontSize(fontConfig.size?:""),
                fontConfig.colorType,
                fontConfig.color,
                isSupportOsdCapability = deviceInfo.moduleSpec.isSupportOSDCapability
        )
        return bean
    }

    /**
     * Writes font, week, date and custom-label settings in one request and returns the device's
     * error code.
     */
    suspend fun setVideoOsdInfo(deviceInfo: SMBCloudSDKDeviceInfoBean, osdInfo: SMBCloudSDKVideoOSDInfo): Int {
        val fontSensorName = deviceInfo.getSensorName("font", false)
        val weekSensorName = deviceInfo.getSensorName("week", false)
        val dateSensorName = deviceInfo.getSensorName("date", false)
        val labelName = deviceInfo.getSensorName("label_info", false)

        // The integer display mode and font size are turned back into the device's text codes.
        // Out-of-range values fall back to ntnb and auto.
        val fontVal = ScreenDisplayInfo(displayModeToString(osdInfo.displayMode), fontSizeToString(osdInfo.fontSize), osdInfo.colorType, osdInfo.color)
        val wVal = toOsdLabelData(osdInfo.weekLabelInfo)
        val dVal = toOsdLabelData(osdInfo.dateLabelInfo)
        val cList = ArrayList<OsdItem>()

        // 1-客户端没有获取到OSD能力时，默认只显示一个描述
        val maxNum = if (deviceInfo.moduleSpec.isSupportOSDCapability) osdInfo.osdCapability.customLabelMaxNum else 1
        // A label is built only for indexes below both maxNum and the size of customLabelInfoList.
        // For example, maxNum 3 with two labels gives two items, and maxNum 0 or less gives none.
        if (maxNum > 0) {
            for (i in 0 until maxNum) {
                if (i < osdInfo.customLabelInfoList.size) {
                    val description: SMBCloudSDKVideoOSDLabelInfo = osdInfo.customLabelInfoList[i]
                    // labelStrList is read at the same index, so it must be at least as long as
                    // customLabelInfoList or this throws.
                    cList.add(
                        OsdItem(
                            description.xCoordinate,
                            description.yCoordinate,
                            if (description.enabled) "on" else "off",
                            osdInfo.labelStrList[i],
                            null
                        )
                    )
                }
            }
        }

        val param = HashMap<String, Any>()
        param[fontSensorName] = fontVal
        param[weekSensorName] = wVal
        param[dateSensorName] = dVal

        // 2-以数据中的customLabelMaxNum为准
        if(maxNum > 0) {
            for(i in 0 until minOf(maxNum, cList.size)) {
                param["$labelName" + "_" + (i+1)] = cList[i]
            }
        }
        val setDataPara = OsdSetRequest(param)
        val rData = deviceInfo.susSendDeviceRequest(setDataPara, false)
        return rData.error
    }

    /**
     * Fetches main and minor stream encoding settings. Either one is null when the reply lacks its
     * sensor entry.
     */
    suspend fun getMainMinorVideoInfo(deviceInfo: SMBCloudSDKDeviceInfoBean): SMBCloudSDKMainMinorInfoBean {
        val mainSensorName = deviceInfo.getSensorName("main", false)
        val minorSensorName = deviceInfo.getSensorName("minor", false)
        val sensorList = arrayListOf<String>(mainSensorName, minorSensorName)
        val cPara = VideoGetRequest(SensorNameList(sensorList))

        val data = deviceInfo.susSendDeviceRequest(cPara, false)
        if (!SMBCloudSDKContext.isRequestSuccess(data.error)) {
            return SMBCloudSDKMainMinorInfoBean(data.error, null, null)
        }

        val response = fromJson(data.data, VideoResponse::class.java)
        val mainInfo = response.video?.get(mainSensorName)?.toVideoInfoBean()
        val minorInfo = response.video?.get(minorSensorName)?.toVideoInfoBean()
        return SMBCloudSDKMainMinorInfoBean(data.error, mainInfo, minorInfo)
    }

    /**
     * Asks only for the volume sensors the device supports. If it supports neither, it returns
     * -80391 and an empty bean without sending anything.
     */
    suspend fun getVolumeInfo(deviceInfo: SMBCloudSDKDeviceInfoBean): Pair<Int, SMBCloudSDKVolumeBean>  {
        if(!deviceInfo.isSupportMicrophoneVolume() && !deviceInfo.isSupportSpeakerVolume()) {
            return -80391 to SMBCloudSDKVolumeBean()
        }
        val cParam = SensorRequest()
        val sensors = arrayListOf<String>()
        if(deviceInfo.isSupportMicrophoneVolume()) {
            sensors.add("microphone")
        }
        if(deviceInfo.isSupportSpeakerVolume()) {
            sensors.add("speaker")
        }
        cParam.sensorNames = SensorNameList(sensors)
        val resultData = deviceInfo.susSendDeviceRequest(cParam, true)
        // The reply is parsed without checking the error code first. The error is passed back to
        // the caller as the first element of the pair.
        val response = fromJson(resultData.data, ResponseData2::class.java)
        val info = SMBCloudSDKVolumeBean()
        response.volumeMap?.let {
            // A sensor missing from the reply leaves its volume at 0.
            info.microphoneVolume = it.get("microphone")?.volume ?: 0
            info.speakerVolume = it.get("speaker")?.volume ?: 0
        }
        return resultData.error to info
    }

    /**
     * Sends the given value as the first VolumeInfo of an AudioConfig and returns the device's
     * error code.
     */
    suspend fun setOsdFontSize(deviceInfo: SMBCloudSDKDeviceInfoBean, fontSize: Int): Int {
        val cDataPara = AudioConfigRequest(AudioConfig(VolumeInfo(fontSize)))
        val rData = deviceInfo.susSendDeviceRequest(cDataPara, true)
        return rData.error
    }

    /**
     * Sends the given value as the speaker VolumeInfo of an AudioConfig and returns the device's
     * error code.
     */
    suspend fun setOsdDisplayMode(deviceInfo: SMBCloudSDKDeviceInfoBean, displayMode: Int): Int {
        val cDataPara = AudioConfigRequest(AudioConfig(speaker = VolumeInfo(displayMode)))
        val rData = deviceInfo.susSendDeviceRequest(cDataPara, true)
        return rData.error
    }

    /**
     * Posts the device ID as a devId JSON body to the cloud sync path and returns the first
     * element of the pair the cloud call gives back.
     */
    suspend fun syncSingleDeviceInfo(deviceID: String) =
        SMBCloudSDKContext.susSMBSendCloudRequest("/tums/deviceManager/v1/syncSingleDevInfo", mapOf(("devId" to deviceID)).toJson()).first


    /**
     * Null text fields become empty strings and null numbers become 0, so the bean never holds
     * nulls from this path.
     */
    private fun VideoEncodeConfig.toVideoInfoBean():SMBCloudSDKVideoInfoBean {
        val SMBCloudSDKVideoInfoBean = SMBCloudSDKVideoInfoBean()
        SMBCloudSDKVideoInfoBean.bitrateTypeStr = bitrateType?: ""
        SMBCloudSDKVideoInfoBean.resolutionStr = resolution?: ""
        SMBCloudSDKVideoInfoBean.frameRate = frameRate ?: 0
        SMBCloudSDKVideoInfoBean.bitrate = bitrate ?: 0
        SMBCloudSDKVideoInfoBean.quality = quality ?: 0
        // on maps to 1 and off maps to 0. Any other value, including null, maps to 2.
        SMBCloudSDKVideoInfoBean.smartCodec = when(smartCodec) {
            "on" -> {
                1
            }
            "off" -> {
                0
            }
            else -> {
                2
            }
        }
        // H265 in any letter case maps to 2, and everything else, including a missing value, maps
        // to 1.
        SMBCloudSDKVideoInfoBean.encodeType = if((encodeType?.uppercase(Locale.getDefault())?: "") == "H265") 2 else 1
        return SMBCloudSDKVideoInfoBean
    }

    /**
     * Converts an SDK label into the device's coordinate form, writing enabled as on or off.
     */
    private fun toOsdLabelData(info: SMBCloudSDKVideoOSDLabelInfo): CoordinateConfig {
        return CoordinateConfig(info.xCoordinate, info.yCoordinate, if (info.enabled) "on" else "off")
    }

    /**
     * Codes: ntnb is 0, tnb is 1, ntb is 2 and tb is 3. Null or unknown text gives 0, which
     * displayModeToString turns back into ntnb, so an unknown mode reads back as ntnb.
     */
    private fun parseDisplayMode(displayMode: String?): Int {
        var i:Int = 0
        when (displayMode) {
            "ntb" -> {
                i = 2
            }
            "ntnb" -> {
                i = 0
            }
            "tb" -> {
                i = 3
            }
            "tnb" -> {
                i = 1
            }
        }
        return i
    }

    private fun displayModeToString(displayMode: Int): String {
        return when (displayMode) {
            0 -> "ntnb"
            1 -> "tnb"
            2 -> "ntb"
            3 -> "tb"
            else -> "ntnb"
        }
    }

    /**
     * Maps each device mode string in order. A null list gives an empty array.
     */
    private fun parseDisplayModeList(displayModeList: ArrayList<String>?): IntArray {
        val list = ArrayList<Int>()
        displayModeList?.let {
            for (displayMode in it) {
                list.add(parseDisplayMode(displayMode))
            }
        }
        return list.toIntArray()
    }

    /**
     * 16*16 through 64*64 map to 1 through 4. Anything else, including auto or an empty string,
     * gives 0, which fontSizeToString writes back as auto.
     */
    private fun parseFontSize(fontSize: String): Int {
        var i = 0
        when (fontSize) {
            "16*16" -> i = 1
            "32*32" -> i = 2
            "48*48" -> i = 3
            "64*64" -> i = 4
        }
        return i
    }

    /**
     * Inverse of parseFontSize. 0 and any unknown number are both sent as auto.
     */
    private fun fontSizeToString(fontSize: Int): String {
        return when (fontSize) {
            0 -> "auto"
            1 -> "16*16"
            2 -> "32*32"
            3 -> "48*48"
            4 -> "64*64"
            else -> "auto"
        }
    }
}
