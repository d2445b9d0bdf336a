/*
 * Builds a "get" request with optional NameTable sections under "harddisk_manage", "sd_manage" and
 * "video". With Gson's default settings, sections left null are omitted.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class StorageQueryRequest(
    @SerializedName("harddisk_manage") private var harddiskManage: NameTable? = null,
    @SerializedName("sd_manage") private var sdManage: NameTable? = null,
    @SerializedName("video") private var video: NameTable? = null
) : MethodRequest("get")
