/*
 * Gets the playback list for one device. Device info comes from the local database when present;
 * otherwise it is fetched remotely and written back to the database. A storage ID is requested
 * only if the manager has none. Each failure sets isSearchingVideoBeforePlay, channel status 5
 * with the code as finish reason, then passes the code to onResult.
 */
package com.jaltatia.smbcloudsdk.manager

import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.PlaybackID
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.cloudReqGetPlaybackList(
    manager: VMSPlayerManager,
    devID: String,
    onResult: (errorCode:Int) -> Unit,
    windowId: Long
) {
    //优先从本地数据库查
    val deviceBean =
        SMBCloudSDKContext.getMonitorInfoFromDB(devID)
    if (deviceBean != null) {
        //填充设备信息
        manager.deviceBean = deviceBean
    } else {
        //本地没有, 获取设备信息
        val deviceBeanFetch = DeviceInfoFetcher.fetchDeviceBean(devID)

        // The fetch returns a pair: first is the result code and second is the device bean, which
        // is used only when the code passes isRequestSuccess.
        if (!SMBCloudSDKContext.isRequestSuccess(deviceBeanFetch.first)) {
            manager.isSearchingVideoBeforePlay = true
            manager.getPlayerStatus4SearchVideo().apply {
                channelStatus = 5
                channelFinishReason = deviceBeanFetch.first
            }
            onResult(deviceBeanFetch.first)
            return
        } else {
            //填充设备信息
            manager.deviceBean = deviceBeanFetch.second
            //更新本地数据库
            SMBCloudSDKContext.updateMonitorInfoFromDB(manager.deviceBean)
        }
    }
    //当有storageId时直接使用storageId请求回放录像
    if (manager.currentStorageID.isEmpty()) {
        // The result has the same pair shape: the code is reported on failure, and otherwise the
        // storage ID is kept on the manager so later calls skip this request.
        val requestStorageResult = requestStorageId(devID)
        if (!SMBCloudSDKContext.isRequestSuccess(requestStorageResult.first)) {
            manager.isSearchingVideoBeforePlay = true
            manager.getPlayerStatus4SearchVideo().apply {
                channelStatus = 5
                channelFinishReason = requestStorageResult.first
            }
            onResult(requestStorageResult.first)
            return
        }
        manager.currentStorageID = requestStorageResult.second
    }
    val playBackIdList = arrayOf(
        PlaybackID(
            manager.deviceBean.deviceId,
            manager.currentStorageID
        )
    )
    SMBCloudSDKContext.cloudReqPlaybackList(
        this,
        windowId,
        playBackIdList
    ) { code, info ->
        if (SMBCloudSDKContext.isRequestSuccess(code)) {
            // On success the returned info becomes the manager's playbackID. In both branches the
            // code then reaches onResult.
            manager.playbackID = info
            manager.isSearchingVideoBeforePlay = false

        }else{
            manager.isSearchingVideoBeforePlay = true
            manager.getPlayerStatus4SearchVideo().apply {
                channelStatus = 5
                channelFinishReason = code
            }
        }
        onResult(code)
    }
}
