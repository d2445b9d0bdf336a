/*
 * Reports completion to a RegionLoaderCallback, first delivering the empty list as a batch when no
 * regions were collected.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.RegionLoaderCallback
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean

internal fun regionListOnFinish(
    regions: ArrayList<SMBCloudSDKRegionBean>,
    callback: RegionLoaderCallback,
    errorCode: Int
) {
    if (regions.isEmpty()) {
        callback.onLoadRegions(regions)
    }
    callback.onFinish(errorCode)
}
