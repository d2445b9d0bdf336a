package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Force parameters
 */
class ForceParams(
    @SerializedName("id") private val id: String? = null,
    @SerializedName("force") private val force: String? = null
)
