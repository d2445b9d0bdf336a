/*
 * Gathers the storages of one device from the collected device-storage pairs and reports them with
 * the stored index.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKStorageBean

internal class StorageListOnFinishCallback constructor(
    private val pairs: ArrayList<SMBCloudSDKDeviceStoragePair>,
    private val callback: (Int, ArrayList<SMBCloudSDKStorageBean>) -> Unit,
    private val index: Int, private val
    deviceId: String
) {

    fun run() {
        val list = ArrayList<SMBCloudSDKStorageBean>()
        // Every pair whose deviceId matches contributes, so duplicate device entries are merged;
        // no match gives an empty list.
        for (p in this.pairs) {
            if (p.deviceId == deviceId) {
                list.addAll(p.storageList)
            }
        }
        this.callback(this.index, list)
    }
}
