/*
 * Gson model holding one private, nullable disk name read from disk_name.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class DiskConfig(
    @SerializedName("disk_name") private val diskName: String? = null,
)
