/*
 * When invoked, fetches the device's volume settings through VideoOsdManager.getVolumeInfo and
 * hands the resulting pair, error code first and volume bean second, to the callback, which runs
 * in the invoking coroutine.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVolumeBean
import com.jaltatia.smbcloudsdk.manager.VideoOsdManager
import kotlinx.coroutines.CoroutineScope

/**
 * 获取声音音量
 * 回调：错误码，音量
 */
internal class DevReqGetAudioVolumeCoroutine(
    private val deviceInfo: SMBCloudSDKDeviceInfoBean,
    private val callback: (Pair<Int, SMBCloudSDKVolumeBean>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = VideoOsdManager.getVolumeInfo(deviceInfo)
        callback.invoke(result)
    }
}
