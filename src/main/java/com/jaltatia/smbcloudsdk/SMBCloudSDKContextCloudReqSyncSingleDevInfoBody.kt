package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.manager.VideoOsdManager

/**
 * 查询单个设备信息
 * @param deviceId 设备Id
 * @param callback  返回错误码
 */
internal suspend fun cloudReqSyncSingleDevInfoBody(deviceId: String, callback: (Int) -> Unit) {
    // The error code is passed to the callback unchanged.
    val errorCode = VideoOsdManager.syncSingleDeviceInfo(deviceId)
    callback(errorCode)
}
