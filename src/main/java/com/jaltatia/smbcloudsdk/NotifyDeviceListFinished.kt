/*
 * Ends a device-list load by telling the listener the total.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.DeviceListLoaderListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean

fun notifyDeviceListFinished(
    deviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
    listener: DeviceListLoaderListener,
    total: Int
) {
    // Only an empty list goes to onLoadDevices here, and always before onFinish.
    if (deviceList.isEmpty()) {
        listener.onLoadDevices(deviceList)
    }
    listener.onFinish(total)
}
