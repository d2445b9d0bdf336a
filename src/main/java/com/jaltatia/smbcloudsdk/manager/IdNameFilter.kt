package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Filter for ID and name.
 */
class IdNameFilter(
    @SerializedName("id") private val id: List<String>? = null,
    @SerializedName("name") private val name: List<String>? = null
)
