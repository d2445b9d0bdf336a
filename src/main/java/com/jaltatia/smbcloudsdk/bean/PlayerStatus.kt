package com.jaltatia.smbcloudsdk.bean

/**
 * @ClassName PlayerStatus
 * @Description 播放器状态
 */

object PlayerStatus {
    /**
     * 未开始或已停止
     */
    const val Invalid = 0x00

    /**
     * 加载中
     */
    const val Loading = 0x01

    /**
     * 播放中
     */
    const val Playing = 0x02

    /**
     * 暂停
     */
    const val Paused = 0x03

    /**
     * 无码流（仅针对普通预览）
     */
    const val NoStream = 0x04

    /**
     * 加载失败
     */
    const val Failure = 0x05

    /**
     * 已停止
     */
    const val Stopped = 0x06

}
