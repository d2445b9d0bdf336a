/*
 * Request built with method "set" that carries hard-disk and SD-card storage settings; the
 * generated overloads let either one be left null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class StorageManageRequest @kotlin.jvm.JvmOverloads constructor(@SerializedName("harddisk_manage") private val harddiskManage: HardDiskConfig? = null, @SerializedName("sd_manage") private val sdManage: SdStorageInfo? = null) : MethodRequest("set")
