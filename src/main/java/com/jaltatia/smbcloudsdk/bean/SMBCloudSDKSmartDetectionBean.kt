/*
 * Holds one smart-detection result: an event type and error code, optional nested beans for
 * detection switches, notification switches, sound and alarm settings, and lists of detection
 * regions, alarm time plans and user-defined audio. Most nested types are plain mutable holders.
 * RegionInfo works out an axis-aligned bounding box from four corner strings when it is built. The
 * sensitivity helpers map a numeric sensitivity to three levels or Chinese labels, using 20 and 80
 * as boundaries. isPeopleEnhanceEnable chooses which region list to scan from the event type, then
 * falls back to the detection bean.
 */
package com.jaltatia.smbcloudsdk.bean

import com.jaltatia.smbcloudsdk.util.isEnable

import kotlin.jvm.JvmStatic

/**
 * Default arguments are evaluated on each construction, so every instance gets its own empty
 * lists, a maxRegionNum of 4 and a regionInfoThreshold of "5".
 */
data class SMBCloudSDKSmartDetectionBean(
    val eventType: Int,
    val errorCode: Int,
    var detectionBean: DetectionInfoBean? = null,
    var ipcNotifyListBean: IPCNotifyListBean? = null,
    var channelNotifyInfoBean: NVRChannelNotifyInfoBean? = null,
    var soundAlarmInfo: SoundAlarmInfo? = null,
    var alarmInfoBean: AlarmInfoBean? = null,
    var lineCrossingDetectRegionInfoList: ArrayList<LineCrossingDetectRegionInfo> = arrayListOf(),
    var regionInfoList: ArrayList<RegionInfo> = arrayListOf(),
    var maxRegionNum: Int = COMMON_MAX_REGION_NUM,
    var regionInfoThreshold: String = PARK_DETECTION_THRESHOLD_DEFAULT,
    var msgAlarmPlans: ArrayList<RecordPlanBean> = arrayListOf(),
    val userDefineAudioList: ArrayList<UserDefineAudioBean> = arrayListOf(),
    var msgPushOn: Boolean = false
) {

    data class DetectionInfoBean(
        var enabled: Boolean = false,
        var peopleEnable: Boolean = false,
        var vehicleEnable: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var sensitivity: Int = 0,
        var digitalSensitivity: Int = 0 // 相对数值
    ) {
        //获取灵敏度等级 0：低 1：中 2：高
        fun getSensibilityLevel(eventType: Int): Int {
            // Event types 3 and 18 read sensitivity, and every other type reads
            // digitalSensitivity. Values of 20 or less give 0, 21 to 79 give 1, and 80 or more
            // give 2. For example, 50 gives 1 and 20 gives 0.
            val level: Int
            if (eventType == 3
                || eventType == 18
            ) {
                level = sensitivity
            } else {
                level = digitalSensitivity
            }
            return if (level <= 20) 0 else if (level < 80) 1 else 2
        }

        /**
         * The field is chosen as in getSensibilityLevel, and the companion uses the same 20/80
         * boundaries, so the level and the text always agree for the same input.
         */
        fun getSensibilityText(eventType: Int): String {
            val level: Int
            if (eventType == 3
                || eventType == 18
            ) {
                level = sensitivity
            } else {
                level = digitalSensitivity
            }
            return getSensibilityTextFromDigital(level)
        }
    }

    data class IPCNotifyListBean(
        var msgPushEnabled: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var linkageTrackEnabled: Boolean = false
    )

    /**
     * recordUnion defaults to the literal string "[]" rather than null, and channel defaults to
     * -1.
     */
    data class NVRChannelNotifyInfoBean(
        var clientEnable: Boolean = false,
        var appEnabled: Boolean = false,
        var msgPushEnabled: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var unionEnabled: Boolean = false,
        var screenShotEnabled: Boolean = false,
        var buzzerEnabled: Boolean = false,
        var screenWarnEnabled: Boolean = false,
        var popupWinEnabled: Boolean = false,
        var recordUnion: String = "[]",
        var channel: Int = -1
    )

    data class SoundAlarmInfo(
        val soundAlarmType: Int,
        val soundAlarmTimes: Int
    )

    data class RegionInfo(
        var id: String? = null,
        var pt1X: String? = null,
        var pt1Y: String? = null,
        var pt2X: String? = null,
        var pt2Y: String? = null,
        var pt3X: String? = null,
        var pt3Y: String? = null,
        var pt4X: String? = null,
        var pt4Y: String? = null,
        var positionPan: String? = null,
        var positionTilt: String? = null,
        var positionZoom: String? = null,
        var sensitivity: String? = null,
        var threshold: String? = null,
        var percentage: String? = null,
        var peopleEnabled: String? = null,
        var vehicleenabled: String? = null, // 注意是小写e
        var channel: String? = null
    ) : Cloneable {

        // These are declared in the body, so the data-class equals, hashCode, toString and copy
        // ignore them. copy() runs init again and recomputes them from the points, so values
        // assigned to them later are lost. clone() keeps them as they are.
        var xCoor = 0
        var yCoor = 0
        var width = 0
        var height = 0

        // This is set once from peopleEnabled.isEnable() during construction. Changing
        // peopleEnabled afterward does not update it.
        var isPeopleEnhanceEnabled = false

        // A null or non-numeric coordinate counts as 0. Each axis is sorted on its own, so its
        // first and last entries are the minimum and maximum. For example, x values 10,100,100,10
        // sort to 10,10,100,100, which gives xCoor 10 and width 90.
        init {
            val xArray = IntArray(4).apply {
                this[0] = pt1X?.toIntOrNull() ?: 0
                this[1] = pt2X?.toIntOrNull() ?: 0
                this[2] = pt3X?.toIntOrNull() ?: 0
                this[3] = pt4X?.toIntOrNull() ?: 0
            }

            val yArray = IntArray(4).apply {
                this[0] = pt1Y?.toIntOrNull() ?: 0
                this[1] = pt2Y?.toIntOrNull() ?: 0
                this[2] = pt3Y?.toIntOrNull() ?: 0
                this[3] = pt4Y?.toIntOrNull() ?: 0
            }

            xArray.sort()
            yArray.sort()

            xCoor = xArray[0]
            yCoor = yArray[0]
            width = xArray[3] - xArray[0]
            height = yArray[3] - yArray[0]

            isPeopleEnhanceEnabled = peopleEnabled.isEnable()
        }

        // clone() makes a shallow copy that keeps the body fields. copy() is used only if the cast
        // fails.
        fun copyComplete(): RegionInfo {
            return clone() as? RegionInfo ?: copy()
        }

        // This widens the protected Object.clone to public. It works because the class implements
        // Cloneable.
        public override fun clone(): Any {
            return super.clone()
        }
    }

    /**
     * Unlike RegionInfo, the points here are Ints and the enhance flags are stored directly, so
     * nothing is derived at construction.
     */
    data class LineCrossingDetectRegionInfo(
        var id: String = "0",
        var pt1X: Int = 0,
        var pt1Y: Int = 0,
        var pt2X: Int = 0,
        var pt2Y: Int = 0,
        var sensitivity: Int = 0,
        var direction: Int = 0,
        var positionPan: String = "",
        var positionTilt: String = "",
        var positionZoom: String = "",
        var peopleEnhanceEnabled: Boolean = false,
        var vehicleEnhanceEnabled: Boolean = false
    ) : Cloneable {

        @Throws(CloneNotSupportedException::class)
        fun copyComplete(): LineCrossingDetectRegionInfo {
            return clone() as? LineCrossingDetectRegionInfo ?: copy()
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }
    }

    data class RecordPlanBean(
        var recordType: Int,
        var dayIndex: Int,
        var startTime: Int,
        var endTime: Int
    ) : Comparable<RecordPlanBean> {
        /**
         * Plans are ordered by startTime alone. dayIndex and recordType do not affect the order.
         */
        override fun compareTo(other: RecordPlanBean): Int {
            return this.startTime - other.startTime
        }

        /**
         * Both ends are excluded. With startTime 10 and endTime 20, only 11 through 19 match.
         * containsWithEqual below also accepts 10 and 20.
         */
        fun contains(time: Int): Boolean {
            return time in startTime + 1 until endTime
        }

        fun containsWithEqual(time: Int): Boolean {
            return time in startTime..endTime
        }

        /**
         * Indices 0 to 6 map to Chinese weekday names, starting with Sunday at 0. Any other index
         * returns an empty string.
         */
        fun getWeekdayStringByDayIndex(): String {
            val weekDayStr = when (dayIndex) {
                0 -> "周日"
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> ""
            }
            return weekDayStr
        }
    }

    /**
     * Event type 4 scans the line-crossing list, and every other type scans regionInfoList. Any
     * one enabled region returns true. If the list is empty or no region is enabled, the result is
     * detectionBean.peopleEnable, or false when detectionBean is null.
     */
    fun isPeopleEnhanceEnable(eventType: Int): Boolean {
        if (eventType == 4) {
            for (info in lineCrossingDetectRegionInfoList) {
                if (info.peopleEnhanceEnabled) return true
            }
        } else {
            for (info in regionInfoList) {
                if (info.isPeopleEnhanceEnabled) return true
            }
        }
        return detectionBean?.peopleEnable ?: false
    }

    data class UserDefineAudioBean(
        var audioId: Int,
        var audioName: String
    )

    data class AlarmInfoBean(
        var enabled: Boolean = false,
        var soundAlarmEnabled: Boolean = false,
        var lightAlarmEnabled: Boolean = false,
        var alarmType: Int = 0,
        var alarmMode: Int = 0,
        var lightType: Int = 0
    )

    /**
     * Several of these are used above as constructor defaults: COMMON_MAX_REGION_NUM and
     * PARK_DETECTION_THRESHOLD_DEFAULT.
     */
    companion object {
        const val PARK_DETECTION_THRESHOLD_DEFAULT = "5"
        const val SYSTEM_AUDIO_PLAY_TIME_MAX_NUM = 5
        const val COMMON_MAX_REGION_NUM = 4

        const val TPW_INVALID_DEFAULT_VALUE = -1
        const val TPW_ER_DEFAULT_VALUE_SENSITIVITY = 50
        const val TPW_ID_DEFAULT_VALUE_SENSITIVITY = 50
        const val TPW_ID_DEFAULT_VALUE_PERCENTAGE = 1
        const val TPW_ID_DEFAULT_VALUE_THRESHOLD = 0
        const val TPW_TT_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_WD_DEFAULT_VALUE_THRESHOLD = 1
        const val TPW_PD_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_TL_DEFAULT_VALUE_THRESHOLD = 5
        const val TPW_TLT_DEFAULT_VALUE_THRESHOLD = 5

        //灵敏度 等级->相对值
        @JvmStatic
        fun getDigitalSensitivityFromLevel(sensitivityLevel: Int): Int {
            // Levels 0, 1 and 2 map to 20, 50 and 80, which are values that getSensibilityLevel
            // turns back into the same levels. An input of 50 passes through unchanged, and any
            // other input gives 20.
            return when (sensitivityLevel) {
                0 -> 20
                1 -> 50
                2 -> 80
                50 -> 50
                else -> 20
            }
        }

        //灵敏度 相对值->等级
        @JvmStatic
        fun getSensibilityTextFromDigital(digitalSensitivity: Int?): String {
            val sensibilityLevel: String
            // A null input is treated as 0, so it yields "低".
            val level: Int = digitalSensitivity ?: 0
            sensibilityLevel = if (level <= 20) {
                "低"
            } else if (level < 80) {
                "中"
            } else {
                "高"
            }
            return sensibilityLevel
        }
    }
}
