package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKImageSwitchBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRoleListResult
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.util.decodeToUTF8
import com.jaltatia.smbcloudsdk.util.isEnable
import com.jaltatia.smbcloudsdk.util.susSendDeviceRequest
import com.jaltatia.smbcloudsdk.util.toEnableStr
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/**
 * Device-setting and smart-detection requests behind the SMBCloudSDKContext `devReq...` calls.
 *
 * Smart detection talks to the device with pass-through JSON of the form
 * `{"method":"get"|"set", "<event>_detection": {"<table>": {...}}}`. The section of an event
 * type is given by [sectionOf]; the tables used are "detection" (switch, sensitivity, people and
 * vehicle filters), "region_info" (detection areas), "arming_schedule" (alarm plan), and
 * "msg_alarm"/"msg_push" for the device alarm and app notification. Setters return the device's
 * error code and, on success, update the given [SMBCloudSDKSmartDetectionBean] so the caller's
 * copy stays in step with the device.
 */
internal object SmartDetectionRequests {

    private const val ERROR_NOT_SUPPORTED = -80391
    private const val ERROR_PARSE = -40106

    private val sections = mapOf(
        0 to "motion_detection",
        1 to "tamper_detection",
        2 to "intrusion_detection",
        3 to "people_detection",
        4 to "linecrossing_detection",
        5 to "regionentrance_detection",
        6 to "regionexiting_detection",
        7 to "loitering_detection",
        8 to "gathering_detection",
        9 to "fastmoving_detection",
        10 to "parking_detection",
        11 to "unattendedbaggage_detection",
        12 to "objectremove_detection",
        13 to "abandonandtaken_detection",
        14 to "face_detection",
        15 to "scenechange_detection",
        16 to "audioexception_detection",
        17 to "defocus_detection",
        18 to "vehicle_detection",
        19 to "cry_detection",
        20 to "pir_detection",
        21 to "disassemble_detection",
        24 to "ebike_detection",
        25 to "fallingobject_detection"
    )

    /** JSON section of a smart event type, or null for an unknown type. */
    fun sectionOf(eventType: Int): String? = sections[eventType]

    private val weekDays = arrayOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

    // ------------------------------------------------------------------------------------------
    // transport helpers

    private fun request(method: String, section: String, table: String, body: JSONObject? = null): String {
        val root = JSONObject()
        root.put("method", method)
        val tables = JSONObject()
        if (method == "get") {
            root.put(section, JSONObject().put("name", JSONArray().put(table)))
        } else {
            tables.put(table, body ?: JSONObject())
            root.put(section, tables)
        }
        return root.toString()
    }

    private suspend fun send(device: SMBCloudSDKDeviceInfoBean, json: String): Pair<Int, JSONObject?> {
        val response = device.susSendDeviceRequest(json, device.isChannelIPC)
        if (!SMBCloudSDKContext.isRequestSuccess(response.error)) {
            return response.error to null
        }
        return try {
            val obj = if (response.data.isEmpty()) JSONObject() else JSONObject(response.data)
            val code = obj.optInt("error_code", 0)
            code to obj
        } catch (e: Exception) {
            ERROR_PARSE to null
        }
    }

    private suspend fun set(device: SMBCloudSDKDeviceInfoBean, section: String, table: String, body: JSONObject): Int =
        send(device, request("set", section, table, body)).first

    private suspend fun get(device: SMBCloudSDKDeviceInfoBean, section: String, table: String): Pair<Int, JSONObject?> {
        val (code, obj) = send(device, request("get", section, table))
        return code to obj?.optJSONObject(section)?.optJSONObject(table)
    }

    private fun onOff(value: Boolean) = value.toEnableStr

    // ------------------------------------------------------------------------------------------
    // cloud account / project requests

    suspend fun createSubAccount(enterpriseId: String, userName: String, password: String, roleId: String, realName: String): Int =
        RoleAccountApi.fastCreateAccount(enterpriseId, userName, password, roleId, realName)

    suspend fun editProjectName(projectId: String, projectName: String): Int =
        ProjectApi.editProject(projectId, projectName)

    suspend fun getDeviceDetails(devId: String): Pair<Int, SMBCloudSDKRegionDeviceBean> =
        DeviceInfoFetcher.fetchDeviceBean(devId)

    /** All roles of the enterprise (or project), fetched page by page. */
    suspend fun queryRoleList(enterpriseId: String, projectId: String?): SMBCloudSDKRoleListResult {
        val pageSize = 50
        var start = 0
        val all = SMBCloudSDKRoleListResult()
        while (true) {
            val page = RoleAccountApi.queryRoleList(enterpriseId, projectId, start, pageSize)
            all.errorCode = page.errorCode
            if (!SMBCloudSDKContext.isRequestSuccess(page.errorCode)) {
                return SMBCloudSDKRoleListResult(page.errorCode, all.list, all.list.size)
            }
            all.list.addAll(page.list)
            start += page.list.size
            if (page.list.isEmpty() || start >= page.total) {
                return SMBCloudSDKRoleListResult(page.errorCode, all.list, page.total)
            }
        }
    }

    suspend fun queryRoleListByPage(enterpriseId: String, projectId: String?, start: Int, limit: Int): SMBCloudSDKRoleListResult =
        RoleAccountApi.queryRoleList(enterpriseId, projectId, start, limit)

    suspend fun syncSingleDevInfo(devId: String): Int = VideoOsdManager.syncSingleDeviceInfo(devId)

    suspend fun modifyDeviceName(devId: String, deviceName: String): Int =
        DeviceInfoFetcher.modifyDeviceName(devId, deviceName)

    // ------------------------------------------------------------------------------------------
    // storage

    /** Formats disk [diskName] (all disks of the storage bean for an NVR). */
    suspend fun formatSD(device: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean, diskName: String, callback: DeviceFormatCallback) {
        callback.onRequest()
        callback.onFinish(SdCardManager.formatDevice(device, storage, diskName, callback))
    }

    /** Starts formatting and, when the device reports progress, follows it until done. */
    suspend fun updateFormatProgress(
        scope: CoroutineScope,
        device: SMBCloudSDKDeviceInfoBean,
        storage: DeviceStorageBean,
        diskName: String,
        callback: DeviceFormatCallback
    ) {
        com.jaltatia.smbcloudsdk.updateFormatProgress(scope, device, storage, diskName, callback)
    }

    suspend fun getSDInfo(device: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean): Int =
        SdCardManager.refreshStorageInfo(device, storage)

    suspend fun setStorageLoopStatus(device: SMBCloudSDKDeviceInfoBean, storage: DeviceStorageBean, loop: Boolean): Int =
        SdCardManager.setLoopMode(device, storage, loop)

    // ------------------------------------------------------------------------------------------
    // audio, image, OSD, PTZ

    suspend fun getAudioVolume(device: SMBCloudSDKDeviceInfoBean): Pair<Int, SMBCloudSDKVolumeBean> =
        VideoOsdManager.getVolumeInfo(device)

    private suspend fun setVolume(device: SMBCloudSDKDeviceInfoBean, sensor: String, volume: Int): Int {
        val body = JSONObject().put("volume", volume.coerceIn(0, 100).toString())
        return set(device, "audio_config", sensor, body)
    }

    suspend fun setMicrophoneVolume(device: SMBCloudSDKDeviceInfoBean, volume: Int): Int =
        if (device.isSupportMicrophoneVolume()) setVolume(device, "microphone", volume) else ERROR_NOT_SUPPORTED

    suspend fun setSpeakerVolume(device: SMBCloudSDKDeviceInfoBean, volume: Int): Int =
        if (device.isSupportSpeakerVolume()) setVolume(device, "speaker", volume) else ERROR_NOT_SUPPORTED

    suspend fun getImageSwitch(device: SMBCloudSDKDeviceInfoBean): SMBCloudSDKImageSwitchBean = PtzManager.getImageSwitch(device)

    suspend fun setImageSwitch(device: SMBCloudSDKDeviceInfoBean, switchType: Int): Int = PtzManager.setImageSwitch(device, switchType)

    suspend fun getVideoOSDInfo(device: SMBCloudSDKDeviceInfoBean): SMBCloudSDKVideoOSDInfo = VideoOsdManager.getVideoOsdInfo(device)

    suspend fun setVideoOSDInfo(device: SMBCloudSDKDeviceInfoBean, osdInfo: SMBCloudSDKVideoOSDInfo): Int =
        VideoOsdManager.setVideoOsdInfo(device, osdInfo)

    suspend fun getPTZStatus(device: SMBCloudSDKDeviceInfoBean): Pair<Int, Float> = PtzManager.getZoomMultiple(device)

    suspend fun motorStop(device: SMBCloudSDKDeviceInfoBean): Int = PtzManager.stopPtz(device)

    suspend fun motorZoom(device: SMBCloudSDKDeviceInfoBean, direction: Int): Int = PtzManager.startContinuousZoom(device, direction)

    suspend fun ptzSwitchZoom(device: SMBCloudSDKDeviceInfoBean, zoomMultiple: Float): Int = PtzManager.setZoomMultiple(device, zoomMultiple)

    suspend fun startDoManualAlarm(device: SMBCloudSDKDeviceInfoBean): Pair<Int, Int> = PtzManager.setManualMsgAlarm(device, false)

    suspend fun stopDoManualAlarm(device: SMBCloudSDKDeviceInfoBean): Int = PtzManager.setManualMsgAlarm(device, true).first

    // ------------------------------------------------------------------------------------------
    // smart detection: reading

    /**
     * Reads the parts of the detection settings of [eventType] that are asked for into a new
     * bean. The bean's errorCode is the first failure met (0 when all reads succeeded).
     */
    suspend fun getDetectionSettings(
        device: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        needDetect: Boolean,
        needNotifyList: Boolean,
        needRegionInfo: Boolean,
        needSoundAlarmInfo: Boolean,
        needSchedule: Boolean
    ): SMBCloudSDKSmartDetectionBean {
        val section = sectionOf(eventType) ?: return SMBCloudSDKSmartDetectionBean(eventType, ERROR_NOT_SUPPORTED)
        var error = 0
        val bean = SMBCloudSDKSmartDetectionBean(eventType, 0)
        if (needDetect) {
            val (code, table) = get(device, section, "detection")
            if (code == 0 && table != null) {
                bean.detectionBean = SMBCloudSDKSmartDetectionBean.DetectionInfoBean(
                    enabled = table.optString("enabled").isEnable(),
                    peopleEnable = table.optString("people_enabled").isEnable(),
                    vehicleEnable = table.optString("vehicle_enabled").isEnable(),
                    soundAlarmEnabled = table.optString("sound_alarm_enabled").isEnable(),
                    lightAlarmEnabled = table.optString("light_alarm_enabled").isEnable(),
                    sensitivity = table.optString("sensitivity").toIntOrNull() ?: 0,
                    digitalSensitivity = table.optString("digital_sensitivity").toIntOrNull() ?: 0
                )
            } else if (error == 0) error = code
        }
        if (needNotifyList) {
            val (code, table) = get(device, section, "alarm_notify")
            if (code == 0 && table != null) {
                bean.ipcNotifyListBean = SMBCloudSDKSmartDetectionBean.IPCNotifyListBean(
                    msgPushEnabled = table.optString("msg_push_enabled").isEnable(),
                    soundAlarmEnabled = table.optString("sound_alarm_enabled").isEnable(),
                    lightAlarmEnabled = table.optString("light_alarm_enabled").isEnable(),
                    linkageTrackEnabled = table.optString("linkage_track_enabled").isEnable()
                )
            } else if (error == 0) error = code
        }
        if (needRegionInfo) {
            val code = readRegions(device, section, eventType, bean)
            if (code != 0 && error == 0) error = code
        }
        if (needSoundAlarmInfo) {
            val (code, table) = get(device, section, "sound_alarm")
            if (code == 0 && table != null) {
                bean.soundAlarmInfo = SMBCloudSDKSmartDetectionBean.SoundAlarmInfo(
                    table.optString("sound_alarm_type").toIntOrNull() ?: 0,
                    table.optString("sound_alarm_times").toIntOrNull() ?: 1
                )
            } else if (error == 0) error = code
        }
        if (needSchedule) {
            val (code, table) = get(device, section, "arming_schedule")
            if (code == 0 && table != null) {
                bean.msgAlarmPlans = parsePlans(table)
            } else if (error == 0) error = code
        }
        return if (error == 0) bean else bean.copy(errorCode = error)
    }

    private suspend fun readRegions(
        device: SMBCloudSDKDeviceInfoBean,
        section: String,
        eventType: Int,
        bean: SMBCloudSDKSmartDetectionBean
    ): Int {
        val (code, obj) = send(device, request("get", section, "region_info"))
        if (code != 0 || obj == null) return code
        val list = obj.optJSONObject(section)?.optJSONArray("region_info") ?: JSONArray()
        for (i in 0 until list.length()) {
            val entry = list.optJSONObject(i) ?: continue
            val item = entry.optJSONObject(entry.keys().asSequence().firstOrNull() ?: continue) ?: entry
            if (eventType == 4) {
                bean.lineCrossingDetectRegionInfoList.add(
                    SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo(
                        id = item.optString("id", i.toString()),
                        pt1X = item.optString("pt1_x").toIntOrNull() ?: 0,
                        pt1Y = item.optString("pt1_y").toIntOrNull() ?: 0,
                        pt2X = item.optString("pt2_x").toIntOrNull() ?: 0,
                        pt2Y = item.optString("pt2_y").toIntOrNull() ?: 0,
                        sensitivity = item.optString("sensitivity").toIntOrNull() ?: 0,
                        direction = item.optString("direction").toIntOrNull() ?: 0,
                        positionPan = item.optString("position_pan"),
                        positionTilt = item.optString("position_tilt"),
                        positionZoom = item.optString("position_zoom"),
                        peopleEnhanceEnabled = item.optString("people_enabled").isEnable(),
                        vehicleEnhanceEnabled = item.optString("vehicle_enabled").isEnable()
                    )
                )
            } else {
                bean.regionInfoList.add(
                    SMBCloudSDKSmartDetectionBean.RegionInfo(
                        id = item.optString("id", i.toString()),
                        pt1X = item.optString("pt1_x"), pt1Y = item.optString("pt1_y"),
                        pt2X = item.optString("pt2_x"), pt2Y = item.optString("pt2_y"),
                        pt3X = item.optString("pt3_x"), pt3Y = item.optString("pt3_y"),
                        pt4X = item.optString("pt4_x"), pt4Y = item.optString("pt4_y"),
                        positionPan = item.optString("position_pan"),
                        positionTilt = item.optString("position_tilt"),
                        positionZoom = item.optString("position_zoom"),
                        sensitivity = item.optString("sensitivity"),
                        threshold = item.optString("threshold"),
                        percentage = item.optString("percentage"),
                        peopleEnabled = item.optString("people_enabled"),
                        vehicleenabled = item.optString("vehicle_enabled"),
                        channel = item.optString("channel")
                    )
                )
            }
        }
        return 0
    }

    /** Plans "day": "[\"0800-1200\",...]" with recordType 1 (alarm). */
    private fun parsePlans(table: JSONObject): ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean> {
        val plans = ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>()
        for ((dayIndex, day) in weekDays.withIndex()) {
            val raw = java.net.URLDecoder.decode(table.optString(day, "[]"), "UTF-8")
            val periods = try { JSONArray(raw) } catch (e: Exception) { JSONArray() }
            for (i in 0 until periods.length()) {
                val period = periods.optString(i)
                val parts = period.split("-")
                if (parts.size != 2) continue
                val start = parts[0].toMinutes() ?: continue
                val end = parts[1].toMinutes() ?: continue
                if (end > start) plans.add(SMBCloudSDKSmartDetectionBean.RecordPlanBean(1, dayIndex, start, end))
            }
        }
        return plans
    }

    private fun String.toMinutes(): Int? {
        if (length != 4) return null
        val h = substring(0, 2).toIntOrNull() ?: return null
        val m = substring(2, 4).toIntOrNull() ?: return null
        return h * 60 + m
    }

    private fun Int.toHhMm(): String = String.format(java.util.Locale.US, "%02d%02d", this / 60, this % 60)

    /**
     * Reads the device alarm ("msg_alarm") and the app notification ("msg_push") switches into
     * [bean]. Returns the first error met.
     */
    suspend fun fetchAlarmSettings(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        needAlarmInfo: Boolean,
        needMsgPushInfo: Boolean
    ): Int {
        var error = 0
        if (needAlarmInfo) {
            val (code, table) = get(device, "msg_alarm", "chn1_msg_alarm_info")
            if (code == 0 && table != null) {
                val modes = table.optJSONArray("alarm_mode")
                var sound = table.optString("sound_alarm_enabled").isEnable()
                var light = table.optString("light_alarm_enabled").isEnable()
                if (modes != null) {
                    for (i in 0 until modes.length()) {
                        when (modes.optString(i)) {
                            "sound" -> sound = true
                            "light" -> light = true
                        }
                    }
                }
                bean.alarmInfoBean = SMBCloudSDKSmartDetectionBean.AlarmInfoBean(
                    enabled = table.optString("enabled").isEnable(),
                    soundAlarmEnabled = sound,
                    lightAlarmEnabled = light,
                    alarmType = table.optString("alarm_type").toIntOrNull() ?: 0,
                    alarmMode = (if (sound) 1 else 0) or (if (light) 2 else 0),
                    lightType = table.optString("light_type").toIntOrNull() ?: 0
                )
            } else error = code
        }
        if (needMsgPushInfo) {
            val (code, table) = get(device, "msg_push", "chn1_msg_push_info")
            if (code == 0 && table != null) {
                bean.msgPushOn = table.optString("notification_enabled").isEnable()
                        || table.optString("enabled").isEnable()
            } else if (error == 0) error = code
        }
        return error
    }

    suspend fun getUserDefAudioAlarmList(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean): Int {
        if (!device.isSupportGetSoundAlarmInfo()) return ERROR_NOT_SUPPORTED
        val (code, obj) = send(device, request("get", "usr_def_audio_alarm", "usr_def_audio"))
        if (code != 0 || obj == null) return code
        val list = obj.optJSONObject("usr_def_audio_alarm")?.optJSONArray("usr_def_audio") ?: JSONArray()
        bean.userDefineAudioList.clear()
        for (i in 0 until list.length()) {
            val entry = list.optJSONObject(i) ?: continue
            val item = entry.optJSONObject(entry.keys().asSequence().firstOrNull() ?: continue) ?: continue
            bean.userDefineAudioList.add(
                SMBCloudSDKSmartDetectionBean.UserDefineAudioBean(item.optInt("id"), item.optString("name").decodeToUTF8())
            )
        }
        return 0
    }

    // ------------------------------------------------------------------------------------------
    // smart detection: writing

    private suspend fun setDetection(
        device: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        body: JSONObject,
        onSuccess: () -> Unit
    ): Int {
        val section = sectionOf(eventType) ?: return ERROR_NOT_SUPPORTED
        val code = set(device, section, "detection", body)
        if (code == 0) onSuccess()
        return code
    }

    suspend fun setDetectionSwitch(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, enable: Boolean): Int =
        setDetection(device, eventType, JSONObject().put("enabled", onOff(enable))) {
            (bean.detectionBean ?: SMBCloudSDKSmartDetectionBean.DetectionInfoBean().also { bean.detectionBean = it }).enabled = enable
        }

    /** [sensitivity] is 0..100 (digital sensitivity for events other than people/vehicle). */
    suspend fun setDetectionSensibility(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, sensitivity: Int): Int {
        val digital = eventType != 3 && eventType != 18
        val body = JSONObject().put(if (digital) "digital_sensitivity" else "sensitivity", sensitivity.toString())
        return setDetection(device, eventType, body) {
            val info = bean.detectionBean ?: SMBCloudSDKSmartDetectionBean.DetectionInfoBean().also { bean.detectionBean = it }
            if (digital) info.digitalSensitivity = sensitivity else info.sensitivity = sensitivity
        }
    }

    suspend fun setAIPeopleEnhance(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, enabled: Boolean): Int =
        setDetection(device, eventType, JSONObject().put("people_enabled", onOff(enabled))) {
            (bean.detectionBean ?: SMBCloudSDKSmartDetectionBean.DetectionInfoBean().also { bean.detectionBean = it }).peopleEnable = enabled
            bean.regionInfoList.forEach { it.isPeopleEnhanceEnabled = enabled }
            bean.lineCrossingDetectRegionInfoList.forEach { it.peopleEnhanceEnabled = enabled }
        }

    suspend fun setAlarmingScheduleBeans(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        plans: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>,
        eventType: Int
    ): Int {
        val section = sectionOf(eventType) ?: return ERROR_NOT_SUPPORTED
        val body = JSONObject().put("enabled", "on")
        for ((dayIndex, day) in weekDays.withIndex()) {
            val periods = JSONArray()
            plans.filter { it.dayIndex == dayIndex }.sorted().forEach {
                periods.put(it.startTime.toHhMm() + "-" + it.endTime.toHhMm())
            }
            body.put(day, java.net.URLEncoder.encode(periods.toString(), "UTF-8"))
        }
        val code = set(device, section, "arming_schedule", body)
        if (code == 0) {
            bean.msgAlarmPlans = ArrayList(plans)
        }
        return code
    }

    suspend fun setSmartDetectionRegionInfo(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        regions: ArrayList<SMBCloudSDKSmartDetectionBean.RegionInfo>,
        eventType: Int
    ): Int {
        val section = sectionOf(eventType) ?: return ERROR_NOT_SUPPORTED
        val list = JSONArray()
        regions.forEachIndexed { index, r ->
            val item = JSONObject()
                .put("id", r.id ?: (index + 1).toString())
                .put("pt1_x", r.pt1X ?: "0").put("pt1_y", r.pt1Y ?: "0")
                .put("pt2_x", r.pt2X ?: "0").put("pt2_y", r.pt2Y ?: "0")
                .put("pt3_x", r.pt3X ?: "0").put("pt3_y", r.pt3Y ?: "0")
                .put("pt4_x", r.pt4X ?: "0").put("pt4_y", r.pt4Y ?: "0")
            r.sensitivity?.let { item.put("sensitivity", it) }
            r.threshold?.let { item.put("threshold", it) }
            r.percentage?.let { item.put("percentage", it) }
            item.put("people_enabled", onOff(r.isPeopleEnhanceEnabled))
            r.vehicleenabled?.let { item.put("vehicle_enabled", it) }
            list.put(JSONObject().put("region_info_${index + 1}", item))
        }
        val root = JSONObject().put("method", "set").put(section, JSONObject().put("region_info", list))
        val code = send(device, root.toString()).first
        if (code == 0) {
            bean.regionInfoList = ArrayList(regions.map { it.copyComplete() })
        }
        return code
    }

    suspend fun setLineCrossingDetectRegionInfo(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        regions: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>
    ): Int {
        val section = sectionOf(4)!!
        val list = JSONArray()
        regions.forEachIndexed { index, r ->
            val item = JSONObject()
                .put("id", r.id)
                .put("pt1_x", r.pt1X.toString()).put("pt1_y", r.pt1Y.toString())
                .put("pt2_x", r.pt2X.toString()).put("pt2_y", r.pt2Y.toString())
                .put("sensitivity", r.sensitivity.toString())
                .put("direction", r.direction.toString())
                .put("people_enabled", onOff(r.peopleEnhanceEnabled))
                .put("vehicle_enabled", onOff(r.vehicleEnhanceEnabled))
            if (r.positionPan.isNotEmpty()) item.put("position_pan", r.positionPan)
            if (r.positionTilt.isNotEmpty()) item.put("position_tilt", r.positionTilt)
            if (r.positionZoom.isNotEmpty()) item.put("position_zoom", r.positionZoom)
            list.put(JSONObject().put("region_info_${index + 1}", item))
        }
        val root = JSONObject().put("method", "set").put(section, JSONObject().put("region_info", list))
        val code = send(device, root.toString()).first
        if (code == 0) {
            bean.lineCrossingDetectRegionInfoList = ArrayList(regions.map { it.copyComplete() })
        }
        return code
    }

    suspend fun setSmartEventAlarmAudioTypeOrPlayTimes(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        audioType: Int,
        playTimes: Int
    ): Int {
        val section = sectionOf(eventType) ?: return ERROR_NOT_SUPPORTED
        val body = JSONObject()
            .put("sound_alarm_type", audioType.toString())
            .put("sound_alarm_times", playTimes.toString())
        val code = set(device, section, "sound_alarm", body)
        if (code == 0) bean.soundAlarmInfo = SMBCloudSDKSmartDetectionBean.SoundAlarmInfo(audioType, playTimes)
        return code
    }

    suspend fun setSmartEventAlarmMode(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        soundOn: Boolean,
        lightOn: Boolean
    ): Int {
        val section = sectionOf(eventType) ?: return ERROR_NOT_SUPPORTED
        val body = JSONObject()
            .put("sound_alarm_enabled", onOff(soundOn))
            .put("light_alarm_enabled", onOff(lightOn))
        val code = set(device, section, "alarm_notify", body)
        if (code == 0) {
            val notify = bean.ipcNotifyListBean ?: SMBCloudSDKSmartDetectionBean.IPCNotifyListBean().also { bean.ipcNotifyListBean = it }
            notify.soundAlarmEnabled = soundOn
            notify.lightAlarmEnabled = lightOn
            bean.detectionBean?.let { it.soundAlarmEnabled = soundOn; it.lightAlarmEnabled = lightOn }
        }
        return code
    }

    suspend fun setSmartEventMsgPushSwitch(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        eventType: Int,
        enable: Boolean
    ): Int {
        val section = sectionOf(eventType) ?: return ERROR_NOT_SUPPORTED
        val code = set(device, section, "alarm_notify", JSONObject().put("msg_push_enabled", onOff(enable)))
        if (code == 0) {
            (bean.ipcNotifyListBean ?: SMBCloudSDKSmartDetectionBean.IPCNotifyListBean().also { bean.ipcNotifyListBean = it })
                .msgPushEnabled = enable
        }
        return code
    }

    /** Device alarm (sound and light together) on or off. */
    suspend fun setDeviceAlarmEnabled(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, enabled: Boolean): Int {
        if (device.isChannelIPC) return 0
        return if (device.moduleSpec.isSupportSeparateSoundAlarm || device.moduleSpec.isSupportSeparateLightAlarm) {
            setAlarmSwitches(device, bean, enabled, enabled)
        } else {
            setAlarmEnabled(device, bean, enabled)
        }
    }

    suspend fun setAlarmEnabled(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, enabled: Boolean): Int {
        val code = set(device, "msg_alarm", "chn1_msg_alarm_info", JSONObject().put("enabled", onOff(enabled)))
        if (code == 0) {
            (bean.alarmInfoBean ?: SMBCloudSDKSmartDetectionBean.AlarmInfoBean().also { bean.alarmInfoBean = it }).enabled = enabled
        }
        return code
    }

    suspend fun setAlarmSwitches(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, sound: Boolean, light: Boolean): Int {
        val body = JSONObject()
            .put("enabled", onOff(sound || light))
            .put("sound_alarm_enabled", onOff(sound))
            .put("light_alarm_enabled", onOff(light))
        val code = set(device, "msg_alarm", "chn1_msg_alarm_info", body)
        if (code == 0) {
            val info = bean.alarmInfoBean ?: SMBCloudSDKSmartDetectionBean.AlarmInfoBean().also { bean.alarmInfoBean = it }
            info.enabled = sound || light
            info.soundAlarmEnabled = sound
            info.lightAlarmEnabled = light
        }
        return code
    }

    /** App notification of the device on or off. */
    suspend fun setMsgPushSwitch(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, enabled: Boolean): Int {
        val code = set(device, "msg_push", "chn1_msg_push_info", JSONObject().put("notification_enabled", onOff(enabled)))
        if (code == 0) bean.msgPushOn = enabled
        return code
    }

    // ------------------------------------------------------------------------------------------
    // the same requests under the names the per-request helper files use

    suspend fun setIpcNotifyEnabled(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, enable: Boolean) =
        setSmartEventMsgPushSwitch(device, bean, eventType, enable)

    suspend fun updateSoundAlarm(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, audioType: Int, playTimes: Int, eventType: Int) =
        setSmartEventAlarmAudioTypeOrPlayTimes(device, bean, eventType, audioType, playTimes)

    suspend fun toggleMsgPush(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, enabled: Boolean) =
        setMsgPushSwitch(device, bean, enabled)

    suspend fun setPeopleDetectEnabled(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, enabled: Boolean) =
        setAIPeopleEnhance(device, bean, eventType, enabled)

    suspend fun setMsgAlarmPlans(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        plans: ArrayList<SMBCloudSDKSmartDetectionBean.RecordPlanBean>,
        eventType: Int
    ) = setAlarmingScheduleBeans(device, bean, plans, eventType)

    suspend fun saveRegionInfo(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        regions: ArrayList<SMBCloudSDKSmartDetectionBean.RegionInfo>,
        eventType: Int
    ) = setSmartDetectionRegionInfo(device, bean, regions, eventType)

    suspend fun setLineCrossingRegions(
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean,
        regions: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>
    ) = setLineCrossingDetectRegionInfo(device, bean, regions)

    suspend fun setDetectionEnabled(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, enable: Boolean) =
        setDetectionSwitch(device, bean, eventType, enable)

    suspend fun updateSensitivity(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, sensitivity: Int, eventType: Int) =
        setDetectionSensibility(device, bean, eventType, sensitivity)

    suspend fun setLightSoundAlarm(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean, eventType: Int, light: Boolean, sound: Boolean) =
        setSmartEventAlarmMode(device, bean, eventType, sound, light)

    suspend fun loadUserDefineAudioList(device: SMBCloudSDKDeviceInfoBean, bean: SMBCloudSDKSmartDetectionBean) =
        getUserDefAudioAlarmList(device, bean)

    /**
     * Full detection settings of [eventType]: switch, notification list, regions, sound alarm
     * (when the device supports it) and schedule. The other flags name device features that do
     * not change what is read.
     */
    suspend fun loadSmartDetectionBean(
        device: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        setDefenceListAvailable: Boolean,
        supportsAudioDetection: Boolean,
        isSmartLockDevice: Boolean,
        supportReChecking: Boolean,
        reChecking2Support: Boolean
    ): SMBCloudSDKSmartDetectionBean = getDetectionSettings(
        device, eventType, true, setDefenceListAvailable, true,
        device.isSupportGetSoundAlarmInfo(), device.isSupportAlarmSchedule(eventType)
    )

    /** Alarm and notification switches into [bean]; the feature flags do not change the reads. */
    suspend fun loadMsgAlarmInfo(
        supportScenarioConfig: Boolean,
        isIpEncryptChanSupported: Boolean,
        device: SMBCloudSDKDeviceInfoBean,
        bean: SMBCloudSDKSmartDetectionBean
    ): Int = fetchAlarmSettings(device, bean, true, true)

    /** Variant of [getDetectionSettings] whose flags are named after the reads they select. */
    suspend fun getDetectionSettingsWithAlarm(
        device: SMBCloudSDKDeviceInfoBean,
        eventType: Int,
        needMsgPush: Boolean,
        needAlarm: Boolean,
        needAudio: Boolean,
        needDetectionEnabled: Boolean,
        needDetectionStatus: Boolean
    ): SMBCloudSDKSmartDetectionBean {
        val bean = getDetectionSettings(device, eventType, needDetectionEnabled || needDetectionStatus,
            needMsgPush || needAlarm, false, needAudio, false)
        val alarmError = if (needMsgPush || needAlarm) fetchAlarmSettings(device, bean, needAlarm, needMsgPush) else 0
        return if (alarmError != 0 && bean.errorCode == 0) bean.copy(errorCode = alarmError) else bean
    }
}
