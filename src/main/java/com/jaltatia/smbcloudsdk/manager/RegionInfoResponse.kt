/*
 * Gson reply wrapper holding line-crossing configs under "region_info"; null when the key is
 * absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class RegionInfoResponse {
    @SerializedName("region_info")
    var regionInfo: List<LineCrossConfig>? = null
        private set
}
