package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.bean.PTZDirection

/**
 * 云台转动
 *
 */
interface PtzDirectionHandler {
    /**
     * 开始移动
     *
     * @param direction 方向
     */
    fun startMove(direction : PTZDirection)

    /**
     * 停止移动
     *
     * 与开始移动对应
     * @param direction 方向
     */

    fun stopMove(direction : PTZDirection)
    /**
     * 开始调整
     *
     * @param direction 方向
     */
    fun startAdjust(direction : PTZDirection)

    /**
     * 停止调整
     *
     * 与开始调整对应
     * @param direction 方向
     */
    fun stopAdjust(direction : PTZDirection)
}
