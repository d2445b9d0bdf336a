package com.jaltatia.smbcloudsdk.bean

/**
 * deviceAddStatus is non-null, so one is passed even when err reports failure.
 */
fun interface GetDeviceStatusCallback {

    //err: 错误码
    //deviceAddStatus: 设备配网状态
    fun callback(err: Int, deviceAddStatus: DeviceAddStatus)

}
