/*
 * Gson body with optional motor and ptz maps; it holds method "do" as its own field instead of
 * extending MethodRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzMoveRequest(

    @SerializedName("motor")
    private val moveToMap: Map<String, ChannelCoord>? = null,

    @SerializedName("ptz")
    private val ptzAbsoluteMoveMap: Map<String, PtzParams>? = null,

    @SerializedName("method")
    private val method: String = "do"
)
