/*
 * Carries a device status that arrives as a string.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

data class StatusWrapper(
    @SerializedName("status") private val status: String = ""
) {
    /**
     * An empty or non-numeric status yields -1, while "0" gives 0.
     */
    fun getStatusCode() = status.toIntOrNull() ?: -1
}
