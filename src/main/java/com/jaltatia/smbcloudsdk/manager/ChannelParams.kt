/*
 * Holds an optional channel string that Gson maps to the JSON key "channel".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelParams(
    @SerializedName("channel") private val channel: String? = null
)
