/*
 * Stop command body whose pan and tilt flags default to "1" and whose channel defaults to null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

data class PtzStop(
    @SerializedName("channel") private val channelID: String? = null,
    @SerializedName("pan") private val bXStop: String = "1",
    @SerializedName("tilt") private val bYStop: String = "1"
)
