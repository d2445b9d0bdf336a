/*
 * Gson-mapped holder for one optional channel number under the "channel" key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ChannelInfo(
    @SerializedName("channel")
    private val channel: Int? = null,
) {
}
