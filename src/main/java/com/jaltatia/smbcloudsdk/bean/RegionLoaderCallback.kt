/*
 * Callback taking a list of regions and an integer error code.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

interface RegionLoaderCallback {

    fun onFinish(errorCode: Int)

    fun onLoadRegions(regionList: ArrayList<SMBCloudSDKRegionBean>)
}
