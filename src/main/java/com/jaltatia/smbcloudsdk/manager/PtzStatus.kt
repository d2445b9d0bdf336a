/*
 * Gson-mapped pan, tilt and zoom report for one channel, with each position and motion state kept
 * as a string.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Channel and the three status fields are private with no accessors, so other code can read only
 * the three positions.
 */
class PtzStatus(
    @SerializedName("channel")
    private val channel: Int? = null,
    @SerializedName("position_pan")
    val positionPan: String? = null,
    @SerializedName("position_tilt")
    val positionTilt: String? = null,
    @SerializedName("position_zoom")
    val positionZoom: String? = null,
    @SerializedName("status_pan")
    private val statusPan: String? = null,
    @SerializedName("status_tilt")
    private val statusTilt: String? = null,
    @SerializedName("status_zoom")
    private val statusZoom: String? = null,
) {
}
