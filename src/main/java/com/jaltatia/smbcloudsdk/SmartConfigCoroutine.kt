package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceBeanFromOnvif
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 挂起扩展-一键配网
 * @param ssid 路由器SSID
 * @param password 路由器密码
 * @param deviceMac 设备MAC地址
 * @param region 区域代码
 * @param callback 一键配网中设备探测回调函数
 *      callback: (Int, DeviceBeanFromOnvif?) -> Unit
 *      1. int: 错误码
 *      2. DeviceBeanFromOnvif: 本地探测设备的信息
 * */
suspend fun smartConfigCoroutine(
    ssid: String,
    password: String,
    deviceMac: String,
    region: String,
    type: Int,
    token: String,
    callback: (Int, DeviceBeanFromOnvif?) -> Unit
) {
    // The handle is stored before suspending, so other code can reach the running request during
    // the wait.
    val res = suspendCancellableCoroutine<Pair<Int, DeviceBeanFromOnvif?>> { continuation ->
        SMBCloudSDKDeviceAddContext.smartConfigPointer = SMBCloudSDKDeviceAddContext.reqSmartConfigDev(
            ssid,
            password,
            deviceMac,
            region,
            type,
            token,
            SmartConfigResultCallback(continuation)
        )
    }
    // Runs in this coroutine's own context after the result arrives. Unlike
    // sendServerConfigCoroutine, it is not moved to Main.
    callback(res.first, res.second)
}
