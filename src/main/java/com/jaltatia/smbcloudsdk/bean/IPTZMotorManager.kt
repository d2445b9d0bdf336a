/*
 * Contract for driving a pan-tilt motor from touch gestures: down, move, reset and cancel calls go
 * in, and request and response results come back through LiveData streams.
 */
package com.jaltatia.smbcloudsdk.bean

import androidx.lifecycle.LiveData

interface IPTZMotorManager {

    var deviceBean: SMBCloudSDKDeviceInfoBean
    /**
     * Nullable, so an implementation can report that no direction is set.
     */
    val curPTZDirection: PTZDirection?
    val ptzMotorMoveRequestDirectionLiveData: LiveData<Pair<PTZDirection, Boolean>>
    val ptzMotorMoveResponseLiveData: LiveData<Pair<PTZDirection, Int>>

    // 发送复位指令后的请求返回
    val ptzMotorResetErrorLiveData: LiveData<Int>
    val isHasActionMove: Boolean
    fun onActionDown()
    fun onActionMove(direction: PTZDirection): Boolean
    fun onActionReset()
    fun onActionCancel()
    fun onClear()
}
