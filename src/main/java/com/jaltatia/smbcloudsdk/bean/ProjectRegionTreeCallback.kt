/*
 * Module-internal callback for a project, region, device and storage tree load, with one method
 * per kind of list and an integer error code for the end.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

internal interface ProjectRegionTreeCallback {

    fun onFinish(errorCode: Int)

    @Throws(InterruptedException::class)
    fun onLoadProjects(projectList: ArrayList<SMBCloudSDKProjectBean>)

    @Throws(InterruptedException::class)
    fun onLoadRegions(regionList: ArrayList<SMBCloudSDKRegionBean>)

    @Throws(InterruptedException::class)
    fun onLoadDevices(regionId: String, regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>)

    @Throws(InterruptedException::class)
    fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>)
}
