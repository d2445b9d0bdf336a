package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * onLoadStorages may throw InterruptedException; onFinish then reports the final error code.
 */
interface StorageLoaderCallback {
    /**
     * loaded storage list
     *
     * @param storageList storage list
     * @throws InterruptedException
     */
    @Throws(InterruptedException::class)
    fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>)

    /**
     * finish callback
     *
     * @param errorCode error code
     */
    fun onFinish(errorCode: Int)
}
