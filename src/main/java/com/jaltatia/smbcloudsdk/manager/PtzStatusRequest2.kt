package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * This type is non-nullable, so get_ptz_status is always serialized.
 */
class PtzStatusRequest2(
    // Defaults to the literal string "null", not to a null value.
    @SerializedName("get_ptz_status") private val getPtzStatus: String = "null"
)
