package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * Receives the loaded devices grouped by region, and an error code when loading ends.
 */
interface DeviceListLoaderListener {

    fun onLoadDevices(allRegionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>)

    fun onFinish(errorCode: Int)

}
