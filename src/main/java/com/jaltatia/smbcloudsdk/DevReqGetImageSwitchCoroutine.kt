/*
 * When invoked, reads the device's image switch setting through PtzManager.getImageSwitch and
 * passes the bean straight to the callback; no separate error code is given, so callers see only
 * what the bean holds.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKImageSwitchBean
import com.jaltatia.smbcloudsdk.manager.PtzManager
import kotlinx.coroutines.CoroutineScope

/**
 * 获取经典画质
 */
internal class DevReqGetImageSwitchCoroutine(
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val callback: (SMBCloudSDKImageSwitchBean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = PtzManager.getImageSwitch(deviceInfo)
        callback(result)
    }
}
