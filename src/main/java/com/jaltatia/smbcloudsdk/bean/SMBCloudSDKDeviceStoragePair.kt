/*
 * Parcelable value pairing one device ID with that device's storage bean list.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKDeviceStoragePair(
    val deviceId: String,
    val storageList: ArrayList<SMBCloudSDKStorageBean>
) : Parcelable
