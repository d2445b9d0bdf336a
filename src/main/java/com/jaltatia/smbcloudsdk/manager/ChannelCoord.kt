/*
 * Holds one channel's x and y coordinates as required strings; channel may be null.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelCoord(
    @SerializedName("x_coord")
    private val xCoord: String,
    @SerializedName("y_coord")
    private val yCoord: String,
    @SerializedName("channel")
    private val channelId: String?
)
