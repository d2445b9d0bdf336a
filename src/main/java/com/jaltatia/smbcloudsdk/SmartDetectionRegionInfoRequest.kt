package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean
import com.jaltatia.smbcloudsdk.manager.SmartDetectionRequests

/**
 * 设置检测区域信息
 *
 * @param bean 设备
 * @param smartDetectionBean 智能检测信息
 * @param regionInfoList 区域信息列表
 * @param regionType 区域类型
 * @param callback 接收请求结果
 */
suspend fun setSmartDetectionRegionInfo(
    bean: SMBCloudSDKDeviceInfoBean,
    smartDetectionBean: SMBCloudSDKSmartDetectionBean,
    regionInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.RegionInfo>,
    regionType: Int,
    callback: (Int) -> Unit
) {
    // If saveRegionInfo throws, callback is never invoked; otherwise it runs once, in the calling
    // coroutine, with the returned code.
    callback(SmartDetectionRequests.saveRegionInfo(bean, smartDetectionBean, regionInfoList, regionType))
}
