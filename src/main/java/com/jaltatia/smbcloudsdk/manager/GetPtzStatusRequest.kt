/*
 * Request body nesting channel info under get_ptz_status; it does not extend MethodRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class GetPtzStatusRequest(
    @SerializedName("get_ptz_status")
    private val ptzStatus: ChannelInfo?
)
