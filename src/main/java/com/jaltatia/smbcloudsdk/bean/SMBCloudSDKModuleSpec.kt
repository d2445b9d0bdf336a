/*
 * Holds the capabilities and numeric limits that a device module reports, as one immutable value.
 * Every parameter has a default of false or 0, so an instance built with no arguments reports no
 * feature and zero limits. Two computed properties read single bits of downloadType, so callers
 * test those features through them rather than masking the raw number themselves.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * As a data class, equals, hashCode, toString and copy cover only the constructor parameters. The
 * two computed properties below are not part of equality, but since they are derived from
 * downloadType, a copy that changes downloadType also changes what they return.
 */
data class SMBCloudSDKModuleSpec(
    val isSupportLed: Boolean = false,
    val isSupportMotor: Boolean = false,
    val isSupportPtz: Boolean = false,
    val isSupportLocalStorage: Boolean = false,
    val maxChannelNum: Int = 0,
    val recordPlanMaxSection: Int = 0,//定时录像计划，子时间段的最大个数
    val isSupportMsgPush: Boolean = false,//消息推送
    val isSupportFishEye: Boolean = false,
    val playbackVideoNetwork: Int = 0,
    val previewVideoNetwork: Int = 0,
    val isSupportH265: Boolean = false,
    val downloadType: Int = 0,
    val isSupportRecordTiming: Boolean = false,//是否支持定时录像
    val isSupportRecordMotion: Boolean = false,//是否支持移动侦测录像
    val isSupportRecordPlan: Boolean = false,
    val isSupportHardDiskManager: Boolean = false,
    val isSupportMoreSDInfo: Boolean = false,
    val isSupportTimingReboot: Boolean = false,// 定时重启开关
    val isSupportBacklightCoexistence: Boolean = false,
    val isSupportLensMask: Boolean = false,
    val isSupportTargetTrack: Boolean = false,
    val isSupportPlaybackScale: Boolean = false,
    val isSupportDigitalSensitivity: Boolean = false,
    val isSupportDeviceAlarm: Boolean = false,
    val isSupportDeviceSoundAlarm: Boolean = false,
    val isSupportDeviceLightAlarm: Boolean = false,
    val isSupportManualAlarm: Boolean = false,
    val isSupportSmartDetection: Boolean = false,// AI侦测
    val isSupportSmartMsgPushCapability: Boolean = false,// 智能侦测消息推送
    val isSupportAddRegionForPPD: Boolean = false,// 添加区域
    val isSupportPeopleDetectSensibility: Boolean = false,// 人形检测灵敏度
    val isSupportAudioLib: Boolean = false,// 语音库功能
    val isSupportMediaEncrypt: Boolean = false,// 多媒体业务加密
    val isSupportReOnBoarding: Boolean = false,
    val isSupportAIEnhance: Boolean = false,
    val isSupportLinkageCapability: Boolean = false,// 联动能力
    val isSupportVerificationChangePwd: Boolean = false,// 绑定和修改密码时是否需要设备验证
    val isSupportCorridor: Boolean = false,// 走廊模式
    val alarmScheduleMaxNum: Int = 0,// 警戒时段的最大个数
    val isSupportPersonalizedAudioAlarm: Boolean = false,
    val isSupportMultiSensor: Boolean = false,// 多探头功能
    val isSupportSmartCodec: Boolean = false,
    val isSupportChannelTalk: Boolean = false,
    val isSupportLTE: Boolean = false,
    val isSupportLowPower: Boolean = false,// 低功耗相关功能
    val isSupportEntrust: Boolean = false,// 委托功能
    val isSupportStitch: Boolean = false,
    val isSupportSystemCapability: Boolean = false,// 系统管理界面一些展示
    val isSupportSpeaker: Boolean = false,// 扬声器功能
    val isSupportMicrophone: Boolean = false,// 麦克风功能
    val isSupportAudio: Boolean = false,// 声音功能
    val isSupportCloudStorage: Boolean = false,
    val isSupportGreeter: Boolean = false,
    val isSupportHeatMap: Boolean = false,// 热力图功能
    val isSupportPassengerFlow: Boolean = false,// 客流统计功能
    val isSupportSeparateSoundAlarm: Boolean = false,// 是否支持独立的声音告警
    val isSupportSeparateLightAlarm: Boolean = false,// 是否支持独立的灯光告警
    val isSupportOSDCapability: Boolean = false,// 权限中是否支持OSD

) {
    // Tests bit 0 of downloadType (mask 1). It is recomputed on each read. For example,
    // downloadType 33 (binary 100001) gives true, and 32 gives false. Any other set bits are
    // ignored here.
    val isSupportDownloadVideo: Boolean
        get() = (this.downloadType and 0b1) != 0

    // Tests bit 5 of downloadType (mask 32), independently of bit 0. For example, 32 gives true
    // here while isSupportDownloadVideo stays false, and 1 gives false. The default downloadType
    // of 0 makes both properties false.
    val isSupportThumbnail: Boolean
        get() = (this.downloadType and 0b100000) != 0
}
