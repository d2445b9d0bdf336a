/*
 * Gson parameters naming a channel and a "stop" value, both optional strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzChannelStop(
    @SerializedName("channel") private val channel: String? = null,
    @SerializedName("stop") private val stop: String? = null
)
