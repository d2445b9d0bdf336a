/*
 * Holds one device's identity and capability data and answers feature questions from it; flags
 * mark it as a direct IPC, an NVR or an NVR channel under parentId. Capability groups start as
 * default objects and are replaced by private setters, except smart push flags, which are written
 * into the existing object. Query methods combine module-spec flags, linkage bitmasks, PTZ ranges
 * and the per-channel channelCapability string into booleans and a zoom scale list. For NVR
 * channels, some checks consult the parent bean, which is fetched lazily through
 * SMBCloudSDKContext by parentId and then cached.
 */
package com.jaltatia.smbcloudsdk.bean

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.manager.DeviceInfoFetcher

/**
 * devId, parentId and channelId are fixed at construction and back the IDeviceForRequest overrides
 * below. When a bean is built with only an id, parentId defaults to "0" and channelId to -1.
 * parentId is also the key used to look up the parent bean.
 */
class SMBCloudSDKDeviceInfoBean(val devId: String, val parentId: String = "0", val channelId: Int = -1) :
    IDeviceForRequest {
    /**
     * When true, isSupportGetFormatStatus and isSupportSceneFlip both return false.
     */
    var isNVR: Boolean = false

    /**
     * Marks the bean as a channel under parentId. It switches several checks to the parent bean or
     * to channelCapability bits, and it is the value isChannelIPC reports.
     */
    var isNVRChannel: Boolean = false

    var maxChannelNumber: Int = 0

    var online: Boolean = false

    /**
     * Defaults to true. When it is cleared, isSupportMsgPush and isSupportDeviceAlarm return
     * false. isSupportOSD and isSupportSceneFlip use it for beans that are not NVR channels.
     */
    var isDirectIPC: Boolean = true

    var deviceName: String = ""

    var httpPort: Int = 80

    /**
     * Per-channel flag string read by isChannelSupport. Left empty, every channel bit reads as
     * false, so the speech, OSD and scene flip checks fail for NVR channels.
     */
    var channelCapability: String = ""

    /**
     * Defaults to true. When false, speech is never reported and an NVR channel's direct-range and
     * motor PTZ checks return false, while isSupportZoom can use its zero-range fallback.
     */
    var isTPDevice: Boolean = true

    /**
     * Capability groups start as default-constructed objects and are swapped for new instances by
     * the private setters below, so a query made before the setters run sees those defaults.
     */
    var baseInfo: SMBCloudSDKBaseInfo = SMBCloudSDKBaseInfo()

    var moduleSpec: SMBCloudSDKModuleSpec = SMBCloudSDKModuleSpec()

    var smartDetectCapability: SMBCloudSDKSmartDetectCapability = SMBCloudSDKSmartDetectCapability()

    var audioCapability: SMBCloudSDKAudioCapability = SMBCloudSDKAudioCapability()

    var linkageCapability: SMBCloudSDKLinkageCapability = SMBCloudSDKLinkageCapability()

    var smartMsgPushCapability: SMBCloudSDKSmartMsgPushCapability = SMBCloudSDKSmartMsgPushCapability()

    var fishEyeCapability: SMBCloudSDKFishEyeCapability = SMBCloudSDKFishEyeCapability()

    /**
     * Filled by setPlaybackScaleCapabilityList, which appends and never clears, so each call adds
     * to what is already here.
     */
    var playbackScaleCapabilityList: ArrayList<SMBCloudSDKPlaybackScaleCapability> = ArrayList()

    var ptzCapability: SMBCloudSDKPtzCapability = SMBCloudSDKPtzCapability()

    var aiCapability: SMBCloudSDKAICapability = SMBCloudSDKAICapability()

    var audioTypeCapability: SMBCloudSDKAlarmAudioTypeCapability = SMBCloudSDKAlarmAudioTypeCapability()

    /**
     * Backing cache for parentDeviceInfo; it stays null until a parent-dependent check first runs.
     */
    private var _parentDeviceInfo: SMBCloudSDKDeviceInfoBean? = null

    /**
     * Looked up by parentId through SMBCloudSDKContext and kept once found. If the lookup gives
     * null, the !! throws NullPointerException and the next access tries again. Only the speech,
     * VAD and parent speech checks read it.
     */
    private val parentDeviceInfo: SMBCloudSDKDeviceInfoBean
        get() {
            if (_parentDeviceInfo == null) {
                _parentDeviceInfo = SMBCloudSDKContext.devGetDeviceInfoBean(parentId, true)
            }
            return _parentDeviceInfo!!
        }

    /**
     * Model and hardware version joined by one space; for example, model "M1" and hwVersion "2.0"
     * give "M1 2.0", and an empty part still leaves the space.
     */
    val modelWithHWVersion: String
        get() {
            return "${baseInfo.model} ${baseInfo.hwVersion}"
        }

    /**
     * These overrides forward the constructor values. isChannelIPC is taken from the mutable
     * isNVRChannel flag, so changing that flag changes what callers of the interface see.
     */
    override val devID: String
        get() = devId

    override val parentID: String
        get() = parentId

    override val channelID: Int
        get() = channelId

    override val isChannelIPC: Boolean
        get() = isNVRChannel

    /**
     * A bit of 0 or below passes the length test and indexes before the start of the string, which
     * throws StringIndexOutOfBoundsException.
     */
    fun isChannelSupport(capabilityBit: Int): Boolean {
        // capabilityBit is 1-based. Bit n is the character at index n-1 and counts only when it is
        // '1'. For example, "00101" gives true for bit 3. An empty string, or one whose length
        // is less than the bit, gives false.
        return if (channelCapability.length >= capabilityBit) channelCapability[capabilityBit - 1] == '1' else false
    }

    /**
     * True when the module spec reports a motor, or when the PTZ-capability check finds a non-zero
     * pan or tilt bound.
     */
    fun isDeviceSupportPTZOrMotor(): Boolean {
        return moduleSpec.isSupportMotor || isSupportMotorByPtzCapability()
    }

    /**
     * Non-TP devices are refused before any parent lookup happens.
     */
    fun isDeviceSupportSpeech(): Boolean {
        return if (!isTPDevice) {
            false
        } else {
            // An NVR channel needs three things for speech: channel talk on the parent, and bits 9
            // and 31 in its own channelCapability. Bit 31 needs a string of at least 31
            // characters. Other devices need both a microphone and a speaker.
            if (isNVRChannel) (parentDeviceInfo.moduleSpec.isSupportChannelTalk && isChannelSupport(9) && isChannelSupport(
                31
            )) else (moduleSpec.isSupportMicrophone && moduleSpec.isSupportSpeaker)
        }
    }

    /**
     * With isNVRTalk, this bean must be an NVR channel whose parent has a microphone, a speaker
     * and either AEC or VAD. Otherwise this bean's own speech check and its own audio capability
     * decide.
     */
    fun isDeviceSupportVAD(isNVRTalk: Boolean): Boolean {
        return if (isNVRTalk)
            isParentDeviceSupportSpeech() && parentDeviceInfo.isSupportVoiceCallMode()
        else
            isDeviceSupportSpeech() && isSupportVoiceCallMode()
    }

    /**
     * Non-TP NVR channels and beans without PTZ in the module spec return false before any range
     * is read. Otherwise the tilt range array must hold at least two entries, or the indexing
     * throws.
     */
    fun isPanRangeDirectPTZ(): Boolean {
        if (isNVRChannel && !isTPDevice) {
            return false
        }
        if (!moduleSpec.isSupportPtz) {
            return false
        }
        //positionTiltRangeArray 最大值与最小值均为0
        return ptzCapability.positionTiltRangeArray[0] == 0F && ptzCapability.positionTiltRangeArray[1] == 0F
    }

    /**
     * isNVRChannel is checked first, so for other beans the parent lookup never runs.
     */
    fun isParentDeviceSupportSpeech(): Boolean {
        return isNVRChannel && parentDeviceInfo.moduleSpec.isSupportMicrophone
                && parentDeviceInfo.moduleSpec.isSupportSpeaker
    }

    /**
     * True for types 2 to 13, 15, 17, 18, 19 and 24. False for 0, 1, 14, 16, 20 to 23, 25 and
     * anything else; the 25 branch gives the same result as else.
     */
    fun isSupportAlarmSchedule(eventType: Int): Boolean {
        return when (eventType) {
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 17, 18, 19 -> {
                true
            }
            25 -> {
                false
            }
            24 -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Needs a direct IPC plus any one of four alarm flags from the module spec. With isDirectIPC
     * cleared it is false whatever the flags say.
     */
    fun isSupportDeviceAlarm(): Boolean {
        return isDirectIPC && (moduleSpec.isSupportDeviceLightAlarm || moduleSpec.isSupportDeviceAlarm
                || moduleSpec.isSupportSeparateSoundAlarm || moduleSpec.isSupportSeparateLightAlarm)
    }

    /**
     * An NVR always gets false here, even when hard disk management is reported; other beans
     * follow isSupportHardDiskManager.
     */
    fun isSupportGetFormatStatus(): Boolean {
        return (!isNVR) && isSupportHardDiskManager()
    }

    /**
     * Needs both the module's personalized audio alarm flag and the per-event separate audio alarm
     * flag from audioTypeCapability.
     */
    fun isSupportGetSoundAlarmInfo(): Boolean {
        return moduleSpec.isSupportPersonalizedAudioAlarm
                && audioTypeCapability.isSupportEventSeparateAudioAlarm
    }

    fun isSupportHardDiskManager(): Boolean {
        return moduleSpec.isSupportHardDiskManager
    }

    /**
     * Maps each event type to the linkage capability's light alarm check. Types 21 to 23,
     * negatives and anything above 25 give false. isSupportSoundAlarm uses the same table, and
     * isSupportMsgPush uses it without type 20.
     */
    fun isSupportLightAlarm(eventType: Int): Boolean {
        return when (eventType) {
            0 -> linkageCapability.isSupportMdLightAlarm()
            1 -> linkageCapability.isSupportOdLightAlarm()
            2 -> linkageCapability.isSupportIdLightAlarm()
            3 -> linkageCapability.isSupportPpdLightAlarm()
            4 -> linkageCapability.isSupportLcdLightAlarm()
            5 -> linkageCapability.isSupportErLightAlarm()
            6 -> linkageCapability.isSupportLrLightAlarm()
            7 -> linkageCapability.isSupportWdLightAlarm()
            8 -> linkageCapability.isSupportPgLightAlarm()
            9 -> linkageCapability.isSupportFmLightAlarm()
            10 -> linkageCapability.isSupportPdLightAlarm()
            11 -> linkageCapability.isSupportTlLightAlarm()
            12 -> linkageCapability.isSupportTtLightAlarm()
            13 -> linkageCapability.isSupportTltLightAlarm()
            14 -> linkageCapability.isSupportWfdLightAlarm()
            15 -> linkageCapability.isSupportScLightAlarm()
            16 -> linkageCapability.isSupportAeLightAlarm()
            17 -> linkageCapability.isSupportFdLightAlarm()
            18 -> linkageCapability.isSupportCdLightAlarm()
            19 -> linkageCapability.isSupportCryDetLightAlarm()
            20 -> linkageCapability.isSupportPirDetLightAlarm()
            24 -> linkageCapability.isSupportEdLightAlarm()
            25 -> linkageCapability.isSupportFodLightAlarm()
            else -> false
        }
    }

    fun isSupportMicrophoneVolume(): Boolean {
        return audioCapability.bMicrophoneVolume
    }

    fun isSupportMoreSDInfo(): Boolean {
        return moduleSpec.isSupportMoreSDInfo
    }

    fun isSupportMsgPush(eventType: Int): Boolean {
        // A bean that is not a direct IPC gets false for every type before the table is read, even
        // if the linkage or smart push data would allow it.
        if (!isDirectIPC) {
            return false
        }
        // A type is supported if either the linkage bitmask check or the matching smart push flag
        // says so. Type 20 has no entry here, unlike the light and sound alarm tables, so it gives
        // false.
        return when (eventType) {
            0 -> linkageCapability.isSupportMdMsgPush() || smartMsgPushCapability.isSupportMdPush
            1 -> linkageCapability.isSupportOdMsgPush() || smartMsgPushCapability.isSupportOdPush
            2 -> linkageCapability.isSupportIdMsgPush() || smartMsgPushCapability.isSupportIdPush
            3 -> linkageCapability.isSupportPpdMsgPush() || smartMsgPushCapability.isSupportPeopleDetPush
            4 -> linkageCapability.isSupportLcdMsgPush() || smartMsgPushCapability.isSupportLineCrossingDetPush
            5 -> linkageCapability.isSupportErMsgPush() || smartMsgPushCapability.isSupportRegionEntranceDetPush
            6 -> linkageCapability.isSupportLrMsgPush() || smartMsgPushCapability.isSupportRegionExitingDetPush
            7 -> linkageCapability.isSupportWdMsgPush() || smartMsgPushCapability.isSupportLoiteringDetPush
            8 -> linkageCapability.isSupportPgMsgPush() || smartMsgPushCapability.isSupportGatheringDetPush
            9 -> linkageCapability.isSupportFmMsgPush() || smartMsgPushCapability.isSupportFastMovingDetPush
            10 -> linkageCapability.isSupportPdMsgPush() || smartMsgPushCapability.isSupportParkingDetPush
            11 -> linkageCapability.isSupportTlMsgPush() || smartMsgPushCapability.isSupportUnattendedBaggageDetPush
            12 -> linkageCapability.isSupportTtMsgPush() || smartMsgPushCapability.isSupportObjectRemoveDetPush
            13 -> linkageCapability.isSupportTltMsgPush() || smartMsgPushCapability.isSupportAbandonAndTakenDetPush
            14 -> linkageCapability.isSupportWfdMsgPush() || smartMsgPushCapability.isSupportDeFocusDetPush
            15 -> linkageCapability.isSupportScMsgPush() || smartMsgPushCapability.isSupportSceneChangeDetPush
            16 -> linkageCapability.isSupportAeMsgPush() || smartMsgPushCapability.isSupportAudioExceptionDetPush
            17 -> linkageCapability.isSupportFdMsgPush() || smartMsgPushCapability.isSupportFaceDetPush
            18 -> linkageCapability.isSupportCdMsgPush() || smartMsgPushCapability.isSupportVehicleDetPush
            19 -> linkageCapability.isSupportCryDetMsgPush() || smartMsgPushCapability.isSupportCryDetPush
            24 -> linkageCapability.isSupportEdMsgPush() || smartMsgPushCapability.isSupportEBikeDetPush
            25 -> linkageCapability.isSupportFodMsgPush() || smartMsgPushCapability.isSupportHighThrowingDetPush
            else -> false
        }
    }

    /**
     * The linkage notify list is checked first and without the direct IPC condition, so a bean
     * with isDirectIPC cleared can still get true through it.
     */
    fun isSupportNotifyList(eventType: Int): Boolean {
        return linkageCapability.isSupportLinkageCapabilityNotifyList(eventType) || isSupportMsgPush(eventType)
    }

    /**
     * isChannelIPC mirrors isNVRChannel, so channels use bit 3 of channelCapability and other
     * beans use isDirectIPC; fisheye devices get false on both paths. For example, a channel with
     * channelCapability "001" and no fisheye gets true.
     */
    fun isSupportOSD(): Boolean {
        return if (isChannelIPC) isChannelSupport(3) && !moduleSpec.isSupportFishEye
        else isDirectIPC && !moduleSpec.isSupportFishEye
    }

    /**
     * The event's bit value from getAIEnhanceBitEvent is ANDed with the people enhance version
     * mask, and any shared bit means support. For example, 4 against mask 6 gives 4, so true;
     * against mask 3 it gives 0, so false.
     */
    fun isSupportPeopleEnhance(eventType: Int): Boolean {
        return (SMBCloudSDKAICapability.getAIEnhanceBitEvent(eventType) and aiCapability.peopleEnhanceVersion) != 0
    }

    /**
     * True for 0, 2, 4 to 13, 18 and 24; type 3 follows isSupportAddRegionForPPD. Types 1, 14 to
     * 17, 19, 25 and any other type give false.
     */
    fun isSupportRegionInfo(eventType: Int): Boolean {
        return when (eventType) {
            24,
            18,
            0 -> true
            25 -> false
            2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 -> true
            3 -> {
                moduleSpec.isSupportAddRegionForPPD
            }
            else -> false
        }
    }

    /**
     * Fisheye devices and NVRs are excluded first. An NVR channel needs the entrust flag and
     * either bit 14 or bit 15 of channelCapability, so its string must be at least 14 characters
     * long. Anything else follows isDirectIPC.
     */
    fun isSupportSceneFlip(): Boolean {
        if (moduleSpec.isSupportFishEye || isNVR) return false
        if (isNVRChannel) {
            val isSupportGlobalFlip = isChannelSupport(14)
            val isSupportLocalFlip = isChannelSupport(15)
            return moduleSpec.isSupportEntrust && (isSupportGlobalFlip || isSupportLocalFlip)
        }
        return isDirectIPC
    }

    /**
     * Types 0, 1, 18 and 19 share the digital sensitivity flag, type 3 uses the people detect
     * flag, and every other type falls through to false.
     */
    fun isSupportSensitivity(eventType: Int): Boolean {
        when (eventType) {
            0, 1, 18, 19 -> {
                return moduleSpec.isSupportDigitalSensitivity
            }
            3 -> {
                return moduleSpec.isSupportPeopleDetectSensibility
            }
        }
        return false
    }

    /**
     * The microphone flag or bit 9 of channelCapability is enough; bit 9 is the same bit the NVR
     * channel speech check needs.
     */
    fun isSupportSound(): Boolean {
        return moduleSpec.isSupportMicrophone || isChannelSupport(9)
    }

    /**
     * @param eventType 警报事件类型
     * @return 是否支持该警报事件的声音警报联动
     */
    fun isSupportSoundAlarm(eventType: Int): Boolean {
        // Each event type is forwarded to its linkage sound alarm check, using the same numbering
        // as isSupportLightAlarm. Types 21 to 23 and values outside 0 to 25 give false.
        return when (eventType) {
            0 -> linkageCapability.isSupportMdSoundAlarm()
            1 -> linkageCapability.isSupportOdSoundAlarm()
            2 -> linkageCapability.isSupportIdSoundAlarm()
            3 -> linkageCapability.isSupportPpdSoundAlarm()
            4 -> linkageCapability.isSupportLcdSoundAlarm()
            5 -> linkageCapability.isSupportErSoundAlarm()
            6 -> linkageCapability.isSupportLrSoundAlarm()
            7 -> linkageCapability.isSupportWdSoundAlarm()
            8 -> linkageCapability.isSupportPgSoundAlarm()
            9 -> linkageCapability.isSupportFmSoundAlarm()
            10 -> linkageCapability.isSupportPdSoundAlarm()
            11 -> linkageCapability.isSupportTlSoundAlarm()
            12 -> linkageCapability.isSupportTtSoundAlarm()
            13 -> linkageCapability.isSupportTltSoundAlarm()
            14 -> linkageCapability.isSupportWfdSoundAlarm()
            15 -> linkageCapability.isSupportScSoundAlarm()
            16 -> linkageCapability.isSupportAeSoundAlarm()
            17 -> linkageCapability.isSupportFdSoundAlarm()
            18 -> linkageCapability.isSupportCdSoundAlarm()
            19 -> linkageCapability.isSupportCryDetSoundAlarm()
            20 -> linkageCapability.isSupportPirDetSoundAlarm()
            24 -> linkageCapability.isSupportEdSoundAlarm()
            25 -> linkageCapability.isSupportFodSoundAlarm()
            else -> false
        }
    }

    /**
     * Combines the device-level personalized audio check with the per-event linkage sound alarm
     * check; both must hold.
     */
    fun isSupportSoundAlarmType(eventType: Int): Boolean {
        return isSupportGetSoundAlarmInfo() && isSupportSoundAlarm(eventType)
    }

    fun isSupportSpeakerVolume(): Boolean {
        return audioCapability.bSpeakerVolume
    }

    /**
     * Repeats only the zoom range test. An NVR channel that passes isSupportZoom through its PTZ
     * fallback still gets false here, because its range is 0/0. Smooth zoom must also be reported.
     */
    fun isSupportSwitchZoomMultiple(): Boolean {
        return isSupportZoom() && ptzCapability.isSupportSmoothZoom
                && (ptzCapability.positionZoomRangeArray[0] != 0F || ptzCapability.positionZoomRangeArray[1] != 0F)
    }

    fun isSupportVehicleEnhance(eventType: Int): Boolean {
        return (SMBCloudSDKAICapability.getAIEnhanceBitEvent(eventType) and aiCapability.vehicleEnhanceVersion) != 0
    }

    /**
     * Either AEC or VAD in the audio capability counts as voice call mode.
     */
    fun isSupportVoiceCallMode(): Boolean {
        return audioCapability.bAEC || audioCapability.bVad
    }

    /**
     * A non-zero min or max in the zoom range means zoom. Only when that fails does an NVR channel
     * fall back to being non-TP with PTZ, so a TP NVR channel with a 0/0 range gets false.
     */
    fun isSupportZoom(): Boolean {
        var supportZoom = false
        val positionZoomRangeArray = ptzCapability.positionZoomRangeArray
        if (positionZoomRangeArray[0] != 0F || positionZoomRangeArray[1] != 0F) {
            //positionZoomRangeArray 不为 0/0 时支持变焦
            supportZoom = true
        }
        if (!supportZoom && isNVRChannel) {
            supportZoom = !isTPDevice && moduleSpec.isSupportPtz
        }
        return supportZoom
    }

    /**
     * Same early exits as isPanRangeDirectPTZ, but the final check reads the pan range array,
     * which needs at least two entries.
     */
    fun isTiltRangDirectPTZ(): Boolean {
        if (isNVRChannel && !isTPDevice) {
            return false
        }
        if (!moduleSpec.isSupportPtz) {
            return false
        }
        //positionPanRangeArray 最大值与最小值均为0
        return ptzCapability.positionPanRangeArray[0] == 0F && ptzCapability.positionPanRangeArray[1] == 0F
    }

    /**
     * True only when both app zoom values are non-zero and the max is exactly 1.0. For example,
     * (1, 1) gives true and the default (1, 3) gives false.
     */
    private fun isNotHybridZoomRange(appZoomScaleMin: Float, appZoomScaleMax: Float): Boolean {
        return appZoomScaleMin != 0.0F && appZoomScaleMax != 0.0F && appZoomScaleMax == 1.0F
    }

    /**
     * Unlike the other PTZ checks, this one confirms that both range arrays hold exactly two
     * entries before indexing, so an array of any other size gives false instead of throwing.
     * After that, any non-zero pan or tilt bound counts.
     */
    private fun isSupportMotorByPtzCapability(): Boolean {
        return (!isNVRChannel || isTPDevice) && moduleSpec.isSupportPtz
                && ptzCapability.positionPanRangeArray.size == 2
                && ptzCapability.positionTiltRangeArray.size == 2
                && (ptzCapability.positionPanRangeArray[0] != 0.0f || ptzCapability.positionPanRangeArray[1] != 0.0f
                || ptzCapability.positionTiltRangeArray[0] != 0.0f || ptzCapability.positionTiltRangeArray[1] != 0.0f)

    }

    /**
     * Replaces aiCapability with a new instance; the people and vehicle enhance checks read its
     * two version masks.
     */
    private fun setAICapability(peopleEnhanceVersion: Int, vehicleEnhanceVersion: Int) {
        this.aiCapability = SMBCloudSDKAICapability(peopleEnhanceVersion, vehicleEnhanceVersion)
    }

    // 设置警报音频类型能力
    private fun setAlarmAudioTypeCapability(
        supportedAlarmAudioTypeIntArray: IntArray,
        supportEventSeparateAudioAlarm: Boolean,
        supportUserCustomAudioAlarm: Boolean,
        userCustomAudioAlarmMaxNum: Int
    ) {
        // Builds a new alarm audio type object, which isSupportGetSoundAlarmInfo reads for the
        // per-event separate audio alarm flag.
        audioTypeCapability = SMBCloudSDKAlarmAudioTypeCapability(
            supportedAlarmAudioTypeIntArray,
            supportEventSeparateAudioAlarm,
            supportUserCustomAudioAlarm,
            userCustomAudioAlarmMaxNum
        )
    }

    private fun setAudioCapability(
        bVad: Boolean,
        bAEC: Boolean,
        bMicrophoneVolume: Boolean,
        iMicrophoneVolume: Int,
        bSpeakerVolume: Boolean,
        iSpeakerVolume: Int,
        micEncodeType: IntArray,
        speakerSampleRate: IntArray
    ) {
        // Replaces the whole audio object; the VAD, voice call and volume checks read it
        // afterwards.
        this.audioCapability = SMBCloudSDKAudioCapability(
            bVad,
            bAEC,
            bMicrophoneVolume,
            iMicrophoneVolume,
            bSpeakerVolume,
            iSpeakerVolume,
            micEncodeType,
            speakerSampleRate
        )
    }

    private fun setBaseInfo(
        model: String,
        ip: String,
        mac: String,
        qrCode: String,
        hwVersion: String,
        userName: String,
        password: String
    ) {
        // The QR code goes through DeviceInfoFetcher.formatQrCode before it is stored, while the
        // other values are stored as passed. modelWithHWVersion reads model and hwVersion from
        // this object.
        this.baseInfo = SMBCloudSDKBaseInfo(
            model,
            ip,
            mac,
            DeviceInfoFetcher.formatQrCode(qrCode),
            hwVersion,
            userName,
            password
        )

    }

    private fun setFishEyeCapability(
        supportTopMode: Boolean,
        supportWallMode: Boolean,
        topDisplayModes: IntArray,
        wallDisplayModes: IntArray,
        invalidPixelRatio: Float,
        osdInVideo: Boolean,
        videoTypeCircle: Boolean,
        centerCalibration: Boolean,
        circleCenterX: Float,
        circleCenterY: Float,
        radius: Float
    ) {
        // Swaps in a new fisheye capability object; fisheye support itself, as used by the OSD and
        // scene flip checks, comes from moduleSpec instead.
        this.fishEyeCapability = SMBCloudSDKFishEyeCapability(
            supportTopMode,
            supportWallMode,
            topDisplayModes,
            wallDisplayModes,
            invalidPixelRatio,
            osdInVideo,
            videoTypeCircle,
            centerCalibration,
            circleCenterX,
            circleCenterY,
            radius
        )
    }

    // 设置告警联动能力
    private fun setLinkageCapability(
        soundAlarmCapability: Long,
        lightAlarmCapability: Long,
        msgPushCapability: Long,
        linkageTrackCapability: Long
    ) {
        // The four Long values are handed to the linkage capability. Its per-event light alarm,
        // sound alarm and push checks, and its notify list check, are what the event-type methods
        // call.
        linkageCapability = SMBCloudSDKLinkageCapability(
            soundAlarmCapability, lightAlarmCapability,
            msgPushCapability, linkageTrackCapability
        )
    }

    private fun setModuleSpec(
        isSupportLed: Boolean,
        isSupportMotor: Boolean,
        isSupportPtz: Boolean,
        isSupportLocalStorage: Boolean,
        maxChannelNum: Int,
        recordPlanMaxSection: Int,
        isSupportMsgPush: Boolean,
        isSupportFishEye: Boolean,
        playbackVideoNetwork: Int,
        previewVideoNetwork: Int,
        isSupportH265: Boolean,
        downloadType: Int,
        isSupportRecordTiming: Boolean,
        isSupportRecordMotion: Boolean,
        isSupportRecordPlan: Boolean,
        isSupportHardDiskManager: Boolean,
        isSupportMoreSDInfo: Boolean,
        isSupportTimingReboot: Boolean,
        isSupportBacklightCoexistence: Boolean,
        isSupportLensMask: Boolean,
        isSupportTargetTrack: Boolean,
        isSupportPlaybackScale: Boolean,
        isSupportDigitalSensitivity: Boolean,
        isSupportDeviceAlarm: Boolean,
        isSupportDeviceSoundAlarm: Boolean,
        isSupportDeviceLightAlarm: Boolean,
        isSupportManualAlarm: Boolean,
        isSupportSmartDetection: Boolean,
        isSupportSmartMsgPushCapability: Boolean,
        isSupportAddRegionForPPD: Boolean,
        isSupportPeopleDetectSensibility: Boolean,
        isSupportAudioLib: Boolean,
        isSupportMediaEncrypt: Boolean,
        isSupportReOnBoarding: Boolean,
        isSupportAIEnhance: Boolean,
        isSupportLinkageCapability: Boolean,
        isSupportVerificationChangePwd: Boolean,
        isSupportCorridor: Boolean,
        alarmScheduleMaxNum: Int,
        isSupportPersonalizedAudioAlarm: Boolean,
        isSupportMultiSensor: Boolean,
        isSupportSmartCodec: Boolean,
        isSupportChannelTalk: Boolean,
        isSupportLTE: Boolean,
        isSupportLowPower: Boolean,
        isSupportEntrust: Boolean,
        isSupportStitch: Boolean,
        isSupportSystemCapability: Boolean,
        isSupportSpeaker: Boolean,
        isSupportMicrophone: Boolean,
        isSupportAudio: Boolean,
        isSupportCloudStorage: Boolean,
        isSupportGreeter: Boolean,
        isSupportHeatMap: Boolean,
        isSupportPassengerFlow: Boolean,
        isSupportSeparateSoundAlarm: Boolean,
        isSupportSeparateLightAlarm: Boolean,
        isSupportOSDCapability: Boolean
    ) {
        // Argument order must match the SMBCloudSDKModuleSpec constructor exactly. With dozens of
        // Boolean parameters, swapping two would still compile and would misreport a capability.
        this.moduleSpec = SMBCloudSDKModuleSpec(
            isSupportLed,
            isSupportMotor,
            isSupportPtz,
            isSupportLocalStorage,
            maxChannelNum,
            recordPlanMaxSection,
            isSupportMsgPush,
            isSupportFishEye,
            playbackVideoNetwork,
            previewVideoNetwork,
            isSupportH265,
            downloadType,
            isSupportRecordTiming,
            isSupportRecordMotion,
            isSupportRecordPlan,
            isSupportHardDiskManager,
            isSupportMoreSDInfo,
            isSupportTimingReboot,
            isSupportBacklightCoexistence,
            isSupportLensMask,
            isSupportTargetTrack,
            isSupportPlaybackScale,
            isSupportDigitalSensitivity,
            isSupportDeviceAlarm,
            isSupportDeviceSoundAlarm,
            isSupportDeviceLightAlarm,
            isSupportManualAlarm,
            isSupportSmartDetection,
            isSupportSmartMsgPushCapability,
            isSupportAddRegionForPPD,
            isSupportPeopleDetectSensibility,
            isSupportAudioLib,
            isSupportMediaEncrypt,
            isSupportReOnBoarding,
            isSupportAIEnhance,
            isSupportLinkageCapability,
            isSupportVerificationChangePwd,
            isSupportCorridor,
            alarmScheduleMaxNum,
            isSupportPersonalizedAudioAlarm,
            isSupportMultiSensor,
            isSupportSmartCodec,
            isSupportChannelTalk,
            isSupportLTE,
            isSupportLowPower,
            isSupportEntrust,
            isSupportStitch,
            isSupportSystemCapability,
            isSupportSpeaker,
            isSupportMicrophone,
            isSupportAudio,
            isSupportCloudStorage,
            isSupportGreeter,
            isSupportHeatMap,
            isSupportPassengerFlow,
            isSupportSeparateSoundAlarm,
            isSupportSeparateLightAlarm,
            isSupportOSDCapability
        )

    }

    private fun setPlaybackScaleCapabilityList(
        numeratorList: IntArray,
        denominatorList: IntArray
    ) {
        // i walks denominatorList alongside numeratorList, so denominatorList must be at least as
        // long or the read throws ArrayIndexOutOfBoundsException; extra denominators are ignored.
        // For example, [1, 2] and [4, 1] append 1/4 and 2/1.
        var i = 0

        for (numerator in numeratorList) {
            val denominator = denominatorList[i]
            // Appends to the existing list, so a second call adds duplicate entries instead of
            // replacing the earlier ones.
            playbackScaleCapabilityList.add(
                SMBCloudSDKPlaybackScaleCapability(
                    numerator,
                    denominator
                )
            )
            i++
        }
    }

    private fun setPtzCapability(
        positionPanRangeArray: FloatArray,
        positionTiltRangeArray: FloatArray,
        positionZoomRangeArray: FloatArray,
        zoomMultipleRange: FloatArray,
        appZoomMultipleRange: FloatArray,
        isSupportSmoothZoom: Boolean
    ) {
        // The PTZ checks and zoomScaleList read these arrays at index 0 and 1 without size checks.
        // The only exception is isSupportMotorByPtzCapability.
        this.ptzCapability = SMBCloudSDKPtzCapability(
            positionPanRangeArray, positionTiltRangeArray,
            positionZoomRangeArray, zoomMultipleRange, appZoomMultipleRange, isSupportSmoothZoom
        )
    }

    private fun setSmartDetectCapability(
        supportMotionDet: Boolean,
        supportTamperDet: Boolean,
        supportIntrusionDet: Boolean,
        supportPeopleDet: Boolean,
        supportLineCrossingDet: Boolean,
        supportRegionEntranceDet: Boolean,
        supportRegionExitingDet: Boolean,
        supportLoiteringDet: Boolean,
        supportGatheringDet: Boolean,
        supportFastMovingDet: Boolean,
        supportParkingDet: Boolean,
        supportUnattendedBaggageDet: Boolean,
        supportObjectRemoveDet: Boolean,
        supportAbandonAndTakenDet: Boolean,
        supportFaceDet: Boolean,
        supportVehicleDet: Boolean,
        supportSceneChangeDet: Boolean,
        supportDeFocusDet: Boolean,
        supportAudioExceptionDet: Boolean,
        supportCryDet: Boolean,
        supportPeopleDetCapability: Boolean,
        supportCarDetCapability: Boolean,
        supportInfraredDet: Boolean,
        supportDisassembleDet: Boolean,
        supportEBikeDet: Boolean,
        supportHighThrowingDet: Boolean,
        supportLingerDet: Boolean
    ) {
        // Replaces smartDetectCapability with a new instance built from the 27 flags in parameter
        // order.
        this.smartDetectCapability = SMBCloudSDKSmartDetectCapability(
            supportMotionDet,
            supportTamperDet,
            supportIntrusionDet,
            supportPeopleDet,
            supportLineCrossingDet,
            supportRegionEntranceDet,
            supportRegionExitingDet,
            supportLoiteringDet,
            supportGatheringDet,
            supportFastMovingDet,
            supportParkingDet,
            supportUnattendedBaggageDet,
            supportObjectRemoveDet,
            supportAbandonAndTakenDet,
            supportFaceDet,
            supportVehicleDet,
            supportSceneChangeDet,
            supportDeFocusDet,
            supportAudioExceptionDet,
            supportCryDet,
            supportPeopleDetCapability,
            supportCarDetCapability,
            supportInfraredDet,
            supportDisassembleDet,
            supportEBikeDet,
            supportHighThrowingDet,
            supportLingerDet
        )

    }

    /******************************************************************************
     * 设备智能事件推送能力
     ********************************************************************************/
    private fun setSmartMsgPushCapability(
        supportMdPush: Boolean,
        supportOdPush: Boolean,
        supportIdPush: Boolean,
        supportPeopleDetPush: Boolean,
        supportLineCrossingDetPush: Boolean,
        supportRegionEntranceDetPush: Boolean,
        supportRegionExitingDetPush: Boolean,
        supportLoiteringDetPush: Boolean,
        supportGatheringDetPush: Boolean,
        supportFastMovingDetPush: Boolean,
        supportParkingDetPush: Boolean,
        supportUnattendedBaggageDetPush: Boolean,
        supportObjectRemoveDetPush: Boolean,
        supportAbandonAndTakenDetPush: Boolean,
        supportFaceDetPush: Boolean,
        supportVehicleDetPush: Boolean,
        supportSceneChangeDetPush: Boolean,
        supportDeFocusDetPush: Boolean,
        supportAudioExceptionDetPush: Boolean,
        supportCryDetPush: Boolean,
        supportInfraredDetPush: Boolean,
        supportDisassembleDetPush: Boolean,
        supportEBikeDetPush: Boolean,
        supportHighThrowingDetPush: Boolean,
        supportAlarmInput: Boolean
    ) {
        // Unlike the other setters, this one writes into the existing smartMsgPushCapability
        // object instead of creating a new one, so anyone already holding that reference sees the
        // new flags. isSupportMsgPush reads them as a fallback to the linkage bitmask.
        smartMsgPushCapability.isSupportMdPush = supportMdPush
        smartMsgPushCapability.isSupportOdPush = supportOdPush
        smartMsgPushCapability.isSupportIdPush = supportIdPush
        smartMsgPushCapability.isSupportPeopleDetPush = supportPeopleDetPush
        smartMsgPushCapability.isSupportLineCrossingDetPush = supportLineCrossingDetPush
        smartMsgPushCapability.isSupportRegionEntranceDetPush = supportRegionEntranceDetPush
        smartMsgPushCapability.isSupportRegionExitingDetPush = supportRegionExitingDetPush
        smartMsgPushCapability.isSupportLoiteringDetPush = supportLoiteringDetPush
        smartMsgPushCapability.isSupportGatheringDetPush = supportGatheringDetPush
        smartMsgPushCapability.isSupportFastMovingDetPush = supportFastMovingDetPush
        smartMsgPushCapability.isSupportParkingDetPush = supportParkingDetPush
        smartMsgPushCapability.isSupportUnattendedBaggageDetPush = supportUnattendedBaggageDetPush
        smartMsgPushCapability.isSupportObjectRemoveDetPush = supportObjectRemoveDetPush
        smartMsgPushCapability.isSupportAbandonAndTakenDetPush = supportAbandonAndTakenDetPush
        smartMsgPushCapability.isSupportFaceDetPush = supportFaceDetPush
        smartMsgPushCapability.isSupportVehicleDetPush = supportVehicleDetPush
        smartMsgPushCapability.isSupportSceneChangeDetPush = supportSceneChangeDetPush
        smartMsgPushCapability.isSupportDeFocusDetPush = supportDeFocusDetPush
        smartMsgPushCapability.isSupportAudioExceptionDetPush = supportAudioExceptionDetPush
        smartMsgPushCapability.isSupportCryDetPush = supportCryDetPush
        smartMsgPushCapability.isSupportInfraredDetPush = supportInfraredDetPush
        smartMsgPushCapability.isSupportDisassembleDetPush = supportDisassembleDetPush
        smartMsgPushCapability.isSupportEBikeDetPush = supportEBikeDetPush
        smartMsgPushCapability.isSupportHighThrowingDetPush = supportHighThrowingDetPush
        smartMsgPushCapability.isSupportAlarmInput = supportAlarmInput
    }

    /**
     * 获取支持的变焦倍率列表。
     */
    val zoomScaleList: List<Float>
        get() {
            // Both range arrays are read at index 0 and 1 and must have at least two entries.
            val zoomMultipleRange = ptzCapability.zoomMultipleRange
            val minZoomScale = zoomMultipleRange[0]
            var maxZoomScale = zoomMultipleRange[1]
            val appZoomMultipleRange = ptzCapability.appZoomMultipleRange
            var zoomScaleFromApp1 = appZoomMultipleRange[0]
            var zoomScaleFromApp2 = appZoomMultipleRange[1]
            // middleZoomScale starts at 3 and keeps that value only in the over-4-up-to-5 branch.
            // addMaxAppZoomScale starts true, so the hybrid path always appends maxAppZoomScale,
            // and the final removal then drops it.
            var middleZoomScale = 3F
            var addMaxZoomScale = false
            var addMaxAppZoomScale = true

            // 应用变焦范围为0时使用默认范围 1~3
            if (zoomScaleFromApp1 == 0F || zoomScaleFromApp2 == 0F) {
                zoomScaleFromApp1 = 1F
                zoomScaleFromApp2 = 3F
            }

            // A fresh list is built on every read of the property, so callers get their own copy
            // of the scales.
            val zoomList = ArrayList<Float>()
            // Both ends come from the device range scaled by the app factors; for example, device
            // range [1, 8] with app range [1, 1] gives min 1 and max 8.
            val minAppZoomScale = minZoomScale * zoomScaleFromApp1
            var maxAppZoomScale = maxZoomScale * zoomScaleFromApp2
            // For a non-hybrid range, the device max picks the list shape. Up to 2 gives [min, 2];
            // up to 4 gives [min, 2, max]; up to 5 gives [min, 3, max]. Above 5, max/3 and 2·max/3
            // come before max, so max 8 gives [1, 2.67, 5.33, 8].
            if (isNotHybridZoomRange(zoomScaleFromApp1, zoomScaleFromApp2)) {
                if (maxZoomScale <= 2.0F) {
                    addMaxAppZoomScale = false
                    middleZoomScale = 2F
                } else if (maxZoomScale <= 4.0F) {
                    addMaxZoomScale = true
                    addMaxAppZoomScale = false
                    middleZoomScale = 2F
                } else if (maxZoomScale <= 5.0F) {
                    addMaxZoomScale = true
                    addMaxAppZoomScale = false
                } else {
                    middleZoomScale = maxZoomScale / 3
                    addMaxZoomScale = true
                    maxAppZoomScale = maxZoomScale
                    maxZoomScale = 2 * maxZoomScale / 3
                }
            } else {
                // Hybrid ranges, including the default 1 to 3, keep the device max. For example,
                // device range [1, 4] with app range [0, 0] builds [1, 2, 4, 12], and the removal
                // below leaves [1, 2, 4].
                addMaxZoomScale = true
                middleZoomScale = 2F
            }
            zoomList.add(minAppZoomScale)
            zoomList.add(middleZoomScale)
            if (addMaxZoomScale)
                zoomList.add(maxZoomScale)
            if (addMaxAppZoomScale)
                zoomList.add(maxAppZoomScale)
            // 混合变焦范围时移除最后一项
            if (!isNotHybridZoomRange(zoomScaleFromApp1, zoomScaleFromApp2))
                zoomList.removeAt(zoomList.lastIndex)

            return zoomList
        }

    /**
     * Lists the stored fields and capability objects but not the cached parent bean, so printing
     * never triggers the parent lookup.
     */
    override fun toString(): String {
        return "SMBCloudSDKDeviceInfoBean(devId='$devId', parentId='$parentId', channelId=$channelId" +
                ", isDirectIPC=$isDirectIPC, isNVRChannel=$isNVRChannel, isNVR=$isNVR" +
                ", deviceName='$deviceName', httpPort=$httpPort, online=$online" +
                ", channelCapability='$channelCapability', isTPDevice=$isTPDevice, maxChannelNumber=" +
                "$maxChannelNumber, baseInfo=$baseInfo, moduleSpec=$moduleSpec" +
                ", smartDetectCapability=$smartDetectCapability, audioCapability=$audioCapability" +
                ", linkageCapability=$linkageCapability, smartMsgPushCapability=$smartMsgPushCapability" +
                ", fishEyeCapability=$fishEyeCapability, playbackScaleCapabilityList=" +
                "$playbackScaleCapabilityList, ptzCapability=$ptzCapability, aiCapability=$aiCapability" +
                ", audioTypeCapability=$audioTypeCapability)"
    }
}
