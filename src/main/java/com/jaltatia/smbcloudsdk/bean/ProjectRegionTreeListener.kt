package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 *  Description: 树形结构加载数据监听
 **/
interface ProjectRegionTreeListener {
    /**
     * 加载所有项目回调，每获取一层项目调用一次 该方法
     * @param newProjectList 本层项目列表
     */
    fun onLoadProjects(newProjectList: ArrayList<SMBCloudSDKProjectBean>)

    /**
     * 回调加载所有区域方法，每获取一层区域调用一次该方法
     * @param newRegionList 本层区域列表
     */
    fun onLoadRegions(newRegionList: ArrayList<SMBCloudSDKRegionBean>)

    /**
     * 获取区域下所有设备信息 ，每获取一个区域下设备信息，触发一次
     * @param newDeviceList 该区域设备列表
     */
    fun onLoadDevices(newDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>)

    /**
     * 数据加载结束时回调
     * @param errorCode 数据加载过程中的错误码
     */
    fun onFinish(errorCode: Int)
}
