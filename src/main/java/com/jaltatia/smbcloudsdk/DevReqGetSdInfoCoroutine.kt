/*
 * Refreshes the SD-card information of one device when invoked and reports the resulting error
 * code through the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceStorageBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.SdCardManager
import kotlinx.coroutines.CoroutineScope

/**
 * 获取SD卡信息
 * @param deviceInfo 设备信息
 * @param storage 存储信息
 * @param callback 回调请求返回的error code
 */
internal class DevReqGetSdInfoCoroutine(
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val storage: DeviceStorageBean,
    private val callback: (errorCode: Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller's storage bean goes in as given, and only the integer result reaches the
        // callback; apply just hands it over, and its return value is discarded.
        SdCardManager.refreshStorageInfo(deviceInfo, storage).apply {
            callback(this)
        }
    }
}
