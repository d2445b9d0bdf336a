/*
 * Serializable device list response with total, online and offline counts plus the devices.
 */
package com.mivaro.mobile.store.monitor.bean

import java.io.Serializable

data class DeviceListBean(

    val deviceNum:String?,

    val onLineNum:String?,

    val offLineNum:String?,

    val deviceDtoList:List<DeviceDtoList>?
):Serializable
