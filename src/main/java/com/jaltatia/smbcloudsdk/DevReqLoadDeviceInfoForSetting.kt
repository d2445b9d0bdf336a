/*
 * Loads a device's settings info and reports one result code through the callback. If the load is
 * not yet marked successful, it runs the blocking native load on the IO dispatcher and returns
 * that code. Otherwise it fetches the device bean and merges the locally saved password into it.
 * It writes the bean to the DB if it changed, and reloads natively when the MAC or parentId
 * differs from cached info. If nothing differs it pushes online state and name to native; on a
 * failed fetch it still updates online state.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SelectServer
import com.jaltatia.smbcloudsdk.manager.DeviceInfoFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun devReqLoadDeviceInfoForSetting(deviceId: String, callback: (Int) -> Unit) {
    // 增加判断，如果需要进行数据库升级，则进行表数据状态原地处理
    if (SMBCloudSDKContext.isNeedUpgradeDeviceInfoDBNative(deviceId)) {
        SMBCloudSDKContext.devReSetDeviceInfoLoadStateNative(deviceId)
    }
    // 如果已经加载过设备信息成功，则使用Cache中的数据
    if (!SMBCloudSDKContext.devIsDeviceInfoLoadSuccess(deviceId)) {
        //如若缓存失败，则访问Native请求接口
        val error = withContext(Dispatchers.IO) {
            // The Boolean argument is true only when the selected server is PUBLIC.
            SMBCloudSDKContext.devReqLoadDeviceInfoForSettingBlockNative(
                deviceId,
                SMBCloudSDKContext.selectServer == SelectServer.PUBLIC
            )
        }
        // This path never calls DeviceInfoFetcher; the native code goes straight to the callback.
        return callback.invoke(error)
    }
    //检验数据库中的 mac 和 parentId 是否一致
    val deviceInfoFetchResult = DeviceInfoFetcher.fetchDeviceBean(deviceId)
    when {
        // first holds the fetch result code and second the fetched bean.
        SMBCloudSDKContext.isRequestSuccess(deviceInfoFetchResult.first) -> {
            val monitorInfo: SMBCloudSDKRegionDeviceBean? = SMBCloudSDKContext.getMonitorInfoFromDB(deviceId)
            val localSavedPassword: String = monitorInfo?.password ?: ""
            // Changes the fetched bean itself, so a non-empty local password alone never makes the
            // comparison below report a difference.
            if (localSavedPassword.isNotEmpty()) {
                deviceInfoFetchResult.second.password = localSavedPassword
            }
            // Updates only an existing DB row; a null row is not inserted here.
            if (monitorInfo != null && monitorInfo != deviceInfoFetchResult.second) {
                SMBCloudSDKContext.updateMonitorInfoFromDB(deviceInfoFetchResult.second)
            }

            val deviceInfo = SMBCloudSDKContext.devGetDeviceInfoBean(deviceId, true)
            val deviceInfoMac: String = deviceInfo.baseInfo.mac
            val deviceInfoBeanMac: String = deviceInfoFetchResult.second.mac
            val deviceInfoParentId: String = deviceInfo.parentId
            val deviceInfoBeanParentId: String = deviceInfoFetchResult.second.parentId
            // Example: cached MAC "A" and fetched MAC "B" trigger a reset and native reload,
            // skipping the state and name updates.
            if (deviceInfoBeanMac != deviceInfoMac || deviceInfoBeanParentId != deviceInfoParentId) {
                //MAC 或者 ParentId 变化，需要重新加载设备信息
                SMBCloudSDKContext.devResetDeviceInfoLoadState(deviceId)
                val errorCode = withContext(Dispatchers.IO) {
                    SMBCloudSDKContext.devReqLoadDeviceInfoForSettingBlockNative(
                        deviceId,
                        SMBCloudSDKContext.selectServer == SelectServer.PUBLIC
                    )
                }
                return callback.invoke(errorCode)
            }

            SMBCloudSDKContext.devUpdateDeviceStateNative(
                deviceId,
                deviceInfoFetchResult.second.isOnline
            )
            SMBCloudSDKContext.devUpdateDeviceNameNative(
                deviceId,
                deviceInfoFetchResult.second.deviceName
            )
            return callback.invoke(deviceInfoFetchResult.first)
        }

        else -> {
            // 更新设备的沙箱保存的在线状态
            SMBCloudSDKContext.devUpdateDeviceStateNative(
                deviceId,
                deviceInfoFetchResult.second.isOnline
            )
            // The name is not updated on this path.
            return callback.invoke(deviceInfoFetchResult.first)
        }
    }
}
