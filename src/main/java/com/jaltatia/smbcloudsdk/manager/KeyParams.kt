package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Key parameters
 */
internal class KeyParams(
    @SerializedName("key") val key: String = ""
)
