/*
 * Wraps SmartDetectionRequests.setLineCrossingRegions as a suspending call whose integer result
 * reaches the caller through a callback rather than a return value.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

suspend fun setLineCrossingDetectRegionInfo(
    bean: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    lineCrossingInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>,
    callback: (Int) -> Unit
) {
    // The callback runs once, only after setLineCrossingRegions returns; if that call throws, the
    // callback is never invoked.
    callback(SmartDetectionRequests.setLineCrossingRegions(bean, smartDetectionBean, lineCrossingInfoList))
}
