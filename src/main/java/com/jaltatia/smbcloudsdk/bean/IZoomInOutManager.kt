/*
 * Contract for zoom gestures: down, move with an integer zoom type, and cancel, with responses
 * published as integer pairs through LiveData.
 */
package com.jaltatia.smbcloudsdk.bean

import androidx.lifecycle.LiveData

interface IZoomInOutManager {

    var deviceBean: SMBCloudSDKDeviceInfoBean
    val zoomResponseLiveData: LiveData<Pair<Int, Int>>
    fun onActionDown()
    fun onActionMove(zoomType: Int)
    fun onActionCancel()
}
