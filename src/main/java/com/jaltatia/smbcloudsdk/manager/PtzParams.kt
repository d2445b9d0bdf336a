/*
 * Gson body that carries a pan, tilt and zoom position, and a speed for each axis, for one
 * channel.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every value, channel included, is a nullable string. Fields left null are left out under Gson's
 * default settings.
 */
class PtzParams(
    @SerializedName("channel")
    private val channel: String? = null,
    @SerializedName("position_pan")
    private val positionPan: String? = null,
    @SerializedName("position_tilt")
    private val positionTilt: String? = null,
    @SerializedName("position_zoom")
    private val positionZoom: String? = null,
    @SerializedName("speed_pan")
    private val speedPan: String? = null,
    @SerializedName("speed_tilt")
    private val speedTilt: String? = null,
    @SerializedName("speed_zoom")
    private val speedZoom: String? = null
)
