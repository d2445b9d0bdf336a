/*
 * Gson parameters for a PTZ move: direction, channel and stop, all optional strings, with the
 * channelID property written under the key "channel".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzMoveParams(
    @SerializedName("direction") private val direction: String? = null,
    @SerializedName("channel") private val channelID: String? = null,
    @SerializedName("stop") private val stop: String? = null
)
