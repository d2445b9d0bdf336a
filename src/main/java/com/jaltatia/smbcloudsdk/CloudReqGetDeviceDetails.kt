/*
 * Fetches one device's details through DeviceInfoFetcher and passes the pair of error code and
 * possibly null device bean to the callback.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.manager.DeviceInfoFetcher

suspend fun cloudReqGetDeviceDetails(
    deviceId: String,
    callback: (params: Pair<Int, SMBCloudSDKRegionDeviceBean?>) -> Unit
) {
    val fetchDashBoardDeviceBean = DeviceInfoFetcher.fetchDeviceBean(deviceId)
    callback.invoke(fetchDashBoardDeviceBean)
}
