/*
 * Switches to the main dispatcher to attach storage pairs to their devices and publish the device
 * list through the result channel, then returns that send's ChannelResult to the suspended caller.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.withContext

internal suspend fun loadStoragesOnMain(
    smbCloudSDKDeviceStoragePairs: ArrayList<SMBCloudSDKDeviceStoragePair>,
    loadStorageCount: Ref.LongRef,
    resultChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    allDevices: ArrayList<SMBCloudSDKRegionDeviceBean>
) : ChannelResult<Unit> {
    val sendResult = withContext(Dispatchers.Main) {
        // The ChannelResult is returned rather than thrown, so a closed channel shows up as a
        // failed result that the caller has to check.
        sendStorages(smbCloudSDKDeviceStoragePairs, loadStorageCount, resultChannel, allDevices)
    }
    return sendResult
}
