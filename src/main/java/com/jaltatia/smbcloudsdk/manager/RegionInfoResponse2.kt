/*
 * Response whose region list has a private setter, so only reflection fills it.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class RegionInfoResponse2 {
    @SerializedName("region_info")
    var regionInfos: List<Region>? = null
        private set
}
