/*
 * Parses region_info as a list of RegionDetectionConfig, null when the key is absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class RegionInfoWrapper(
    @SerializedName("region_info") val regionInfo: List<RegionDetectionConfig>? = null
)
