/*
 * Gson body for a paged query with nullable start and limit plus a filterAnd map.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class FilterQuery(
    @SerializedName("start") private val start: Int?,
    @SerializedName("limit") private val limit: Int?,
    @SerializedName("filterAnd") private val filterAnd: HashMap<String, Any>
)
