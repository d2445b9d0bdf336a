package com.jaltatia.smbcloudsdk.bean

/**
 * Only deviceModel and partialMac have defaults, so the first four values must always be supplied.
 */
class DeviceAddStatus(
    val online: Boolean,       //设备是否在线
    val bindStatus: Int,       //绑定状态
    val deviceType: Int,       //设备类型
    val deviceSubType: Int,    //设备SubType
    val deviceModel: String = "",  //设备Model
    val partialMac: String = "",  //MAC地址
)
