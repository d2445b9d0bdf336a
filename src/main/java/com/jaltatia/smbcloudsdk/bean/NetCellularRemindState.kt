/*
 * Plain Int constants, 0 through 5, that name the states of the cellular-network reminder,
 * including its authorization and threshold cases.
 */
package com.jaltatia.smbcloudsdk.bean

object NetCellularRemindState {
    /**
     * 已关闭提醒
     */
    const val On = 0

    /**
     * 已开启提醒
     */
    const val Off = 1

    /**
     * 不在阈值内需要鉴权
     */
    const val NeedAuth = 2

    /**
     * 超过阈值
     */
    const val BeyondThreshold = 3

    /**
     * 在阈值内需要鉴权
     */
    const val ThresholdAuth = 4

    /**
     * 临时关闭
     */
    const val TemporaryClose = 5
}
