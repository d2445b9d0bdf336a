/*
 * Parcelable storage entry whose four fields are all required, since none has a default value.
 */
package com.jaltatia.smbcloudsdk.bean

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SMBCloudSDKStorageBean(
    val storageId: String,
    val storageName: String,
    val storageType: Int,
    val storageProtocol: String
) : Parcelable
