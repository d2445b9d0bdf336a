/*
 * Gson-mapped storage settings with optional hard-disk and SD-card sections; either one may be
 * null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class StorageManageInfo(
    @SerializedName("harddisk_manage")
    val harddiskManage: HardDiskConfig? = null,

    @SerializedName("sd_manage")
    val sdManage: SdStorageInfo? = null
)
