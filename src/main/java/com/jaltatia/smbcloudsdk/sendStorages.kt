/*
 * Distributes loaded storages onto matching devices in the shared device list, counts the
 * completed load, and sends the updated device list through the channel. The send blocks the
 * thread until the list is accepted or the channel closes.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking

internal fun sendStorages(
    smbCloudSDKDeviceStoragePairs: ArrayList<SMBCloudSDKDeviceStoragePair>,
    loadStorageCount: Ref.LongRef,
    resultChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    allDevices: ArrayList<SMBCloudSDKRegionDeviceBean>
): ChannelResult<Unit> {
    // Attach each pair's storages to the first device with the same id
    smbCloudSDKDeviceStoragePairs.forEach { deviceStoragePair ->
        deviceStoragePair.storageList
        val deviceId = deviceStoragePair.deviceId
        // A pair is dropped if its id matches no device or its device has a null storageList. If
        // several devices share an id, only the first one receives the storages.
        allDevices.firstOrNull { it.deviceId == deviceId }?.storageList?.addAll(deviceStoragePair.storageList)
    }

    // The count rises once per call, however many pairs matched.
    loadStorageCount.element++

    return resultChannel.trySendBlocking(allDevices)
}
