/*
 * A mutable record of a player's whole state: lifecycle, channel output, snapshot and recording
 * progress, quality, play time, volumes, lens mask, motor, P2P and wake-up. Every field has a
 * default, so a new instance starts with playerStatus Invalid, channelStatus 1, quality VGA and
 * wakeUpStatus -1. The derived views only read stored values. getResolution maps quality back to a
 * Resolution. isPlaying and isPaused test channelStatus for 2 and 3, the same numbers as
 * PlayerStatus.Playing and Paused. Because channelStatus defaults to 1, a fresh instance is
 * neither playing nor paused.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * @ClassName PlayerAllStatus
 * @Description 播放器的所有状态
 */

class PlayerAllStatus() {

    /**
     * 实际改变的播放器状态
     */
    var statusChangeModule: Int = 0

    /**
     * 播放器状态：播放器是否在工作（有独立线程）
     */
    var playerStatus: Int = PlayerStatus.Invalid

    /**
     * 通道状态：通道是否出图
     */
    var channelStatus: Int = 1

    var channelFinishCode: Int = 0

    /**
     * 通道结束原因，仅当通道已结束出图时有效
     */
    var channelFinishReason: Int = 0

    /**
     * 是否正在调用截图接口
     */
    var isSnapshotting: Boolean = false

    /**
     * 截图结束原因，仅当调用截图接口且未正在截图时有效
     */
    var snapshotFinishReason: Int = 0


    /**
     * 是否正在调用录像接口
     */
    var isRecording: Boolean = false

    /**
     * 录像结束原因，仅当调用录像接口且未正在录像时有效
     */
    var recordFinishReason: Int = 0

    /**
     * 当前码率
     */
    var quality: Int = Resolution.VGA.value

    /**
     * 三级回放播放时间，UTC 秒
     */
    var playTime: Long = 0L

    var recordDuration: Long = 0L

    var playVolume: Int = 0

    var recordVolume: Int = 0

    /**
     * 仅客户端本地截图时有效
     */
    var snapshotUrl: String? = null

    /**
     * 截图类型，仅调用截图接口且响应成功时有效
     */
    var snapshotType: Int = 0

    var loadingProgress: Float = 0.0f

    var lensMaskEnabled: Boolean = false

    var motorStatus: Int = 0

    var p2pType: Int = 0


    /**
     * 是否正在播放静音后音视频
     */
    var fakeSilent: Boolean = false

    /**
     * 播放头休眠设备状态改变，-1表示未获取唤醒状态
     */
    var wakeUpStatus: Int = -1
        get() = field

    var wakeUpRemainTime: Int = 0

    /**
     * Matches quality against the HD and THIRD values. Any other code, including one not defined
     * by Resolution, falls back to VGA, so the method always returns a value.
     */
    fun getResolution(): Resolution {
        return when (quality) {
            Resolution.HD.value -> Resolution.HD
            Resolution.THIRD.value -> Resolution.THIRD
            else -> Resolution.VGA
        }
    }

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean
        get() = channelStatus == 2

    /**
     * 是否暂停播放
     */
    val isPaused: Boolean
        get() = channelStatus == 3

    /**
     * Prints channelFinishReason before channelFinishCode and snapshotType right after
     * snapshotFinishReason, which differs from the declaration order. snapshotUrl is wrapped in
     * quotes, so a null value prints as 'null'.
     */
    override fun toString(): String {
        return "PlayerAllStatus{" +
                "statusChangeModule=" + statusChangeModule +
                ", playerStatus=" + playerStatus +
                ", channelStatus=" + channelStatus +
                ", channelFinishReason=" + channelFinishReason +
                ", channelFinishCode=" + channelFinishCode +
                ", isSnapshotting=" + isSnapshotting +
                ", snapshotFinishReason=" + snapshotFinishReason +
                ", snapshotType=" + snapshotType +
                ", isRecording=" + isRecording +
                ", recordFinishReason=" + recordFinishReason +
                ", quality=" + quality +
                ", playTime=" + playTime +
                ", recordDuration=" + recordDuration +
                ", playVolume=" + playVolume +
                ", recordVolume=" + recordVolume +
                ", snapshotUrl='" + snapshotUrl + '\'' +
                ", loadingProgress=" + loadingProgress +
                ", lensMaskEnabled=" + lensMaskEnabled +
                ", motorStatus=" + motorStatus +
                ", p2pType=" + p2pType +
                ", fakeSilent=" + fakeSilent +
                ", wakeUpStatus=" + wakeUpStatus +
                ", wakeUpRemainTime=" + wakeUpRemainTime +
                '}'
    }
}
