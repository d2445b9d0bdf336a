/*
 * Runs an SD-card format request as a suspendable block: it tells the callback the request is
 * starting, runs SdCardManager.formatDevice and then reports the returned error code.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceFormatCallback
import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.SdCardManager
import kotlinx.coroutines.CoroutineScope

/**
 * 格式化SD卡
 * @param deviceInfo 设备信息
 * @param storage 存储信息
 * @param fileSystemType 格式化的文件系统类型
 * 请求返回的error code通过callback.onFinish回调
 */
internal class DevReqFormatSdCoroutine(
    private val callback: DeviceFormatCallback,
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val storage: DeviceStorageBean,
    private val fileSystemType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onRequest fires before the format begins, and the same callback is also passed to
        // formatDevice, so it may get calls in between.
        callback.onRequest()
        val errorCode = SdCardManager.formatDevice(deviceInfo, storage, fileSystemType, callback)
        // This is reached only if formatDevice returns normally; an exception skips onFinish.
        callback.onFinish(errorCode)
    }
}
