/*
 * Queries the zoom multiple through PtzManager.getZoomMultiple and splits the returned pair into
 * two callback arguments: the error code first, then the multiple as a Float.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.manager.PtzManager
import kotlinx.coroutines.CoroutineScope

/**
 * 获取PTZ状态
 * 回调：err_code, multiple
 */
internal class DevReqGetPtzStatusCoroutine(
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val callback: (Int, Float) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PtzManager.getZoomMultiple(deviceInfo).let {
            callback(it.first, it.second)
        }
    }
}
