/*
 * Stop command holding optional ptz and motor maps. Unlike the MethodRequest subclasses, it has
 * its own method field, which defaults to "do".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class StopRequest(
    @SerializedName("ptz")
    private val ptzStopMap: Map<String, PtzStop>? = null,
    @SerializedName("motor")
    private val moveStopMap: Map<String, PtzChannelStop>? = null,
    @SerializedName("method")
    private val method: String = "do",
)
