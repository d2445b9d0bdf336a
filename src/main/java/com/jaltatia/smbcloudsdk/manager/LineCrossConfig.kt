/*
 * Describes one line-crossing rule as a line between two points, with its sensitivity, direction,
 * pan, tilt and zoom position and people and vehicle switches, all as nullable strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only, and channel is private, so it travels in the JSON but cannot be read
 * from Kotlin.
 */
internal class LineCrossConfig(
    @SerializedName("id") val id: String? = null,
    @SerializedName("pt1_x") val pt1X: String? = null,
    @SerializedName("pt1_y") val pt1Y: String? = null,
    @SerializedName("pt2_x") val pt2X: String? = null,
    @SerializedName("pt2_y") val pt2Y: String? = null,
    @SerializedName("sensitivity") val sensitivity: String? = null,
    @SerializedName("direction") val direction: String? = null,
    @SerializedName("position_pan") val positionPan: String? = null,
    @SerializedName("position_tilt") val positionTilt: String? = null,
    @SerializedName("position_zoom") val positionZoom: String? = null,
    @SerializedName("people_enabled") val peopleEnabled: String? = null,
    @SerializedName("vehicle_enabled") val vehicleEnable: String? = null,
    @SerializedName("channel") private val channel: String? = null,
)
