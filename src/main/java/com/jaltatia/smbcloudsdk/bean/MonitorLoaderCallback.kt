/*
 * A two-step callback: onLoadMonitors receives one region's device list with its region ID, and
 * onFinish receives an error code.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

interface MonitorLoaderCallback {

    @Throws(InterruptedException::class)
    fun onLoadMonitors(
        regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>,
        regionId: String
    )

    fun onFinish(errorCode: Int)

}
