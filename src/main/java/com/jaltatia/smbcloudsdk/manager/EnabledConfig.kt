/*
 * Gson-mapped wrapper for one enabled flag, held as a nullable string.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class EnabledConfig(
    @SerializedName("enabled")
    val enabled: String? = null
)
