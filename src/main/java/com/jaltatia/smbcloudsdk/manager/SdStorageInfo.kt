/*
 * Gson model of SD storage holding loop-record settings, a list of disk-info maps and a format_sd
 * value.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class SdStorageInfo(
    @SerializedName("loop") val loop: LoopRecordConfig? = null,
    @SerializedName("sd_info") val sdInfo: List<Map<String, DiskInfo>>? = null,
    @SerializedName("format_sd") val formatSd: String? = null
)
