package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Hard disk configuration.
 */
internal class HardDiskConfig(
    @SerializedName("harddisk") val harddisk: LoopRecordConfig? = null,
    @SerializedName("hd_info") val hdInfo: List<Map<String, DiskInfo>>? = null,
    @SerializedName("format_hd") val formatHd: String? = null,
    @SerializedName("get_format_status") val formatStatus: DiskConfig? = null,
    @SerializedName("name") private val names: List<String>? = null,
)
