package com.jaltatia.render.common

/**
 * 获取渲染播放信息
 *
 * @property videoPlayPTS 视频当前播放时间
 * @property audioPlayPTS 当前音频播放时间
 * @property videoTimeScale 视频时间刻度
 * @property audioTimeScale 音频时间刻度
 * @property audioBufferDuration 时间长度
 */
class RenderPlayInfo(
    val videoPlayPTS: Long,
    val audioPlayPTS: Long,
    val videoTimeScale: Int,
    val audioTimeScale: Int,
    val audioBufferDuration: Long
)
