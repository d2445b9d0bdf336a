/*
 * Describes one region detection rule as four points, a pan, tilt and zoom position, sensitivity,
 * threshold, percentage, people and vehicle switches and a channel, all nullable strings mapped by
 * Gson.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every property is a public var, unlike in LineCrossConfig, so callers can change any field after
 * construction or decoding; the vehicleenabled property maps to the vehicle_enabled key.
 */
internal class RegionDetectionConfig(
    @SerializedName("id") var id: String? = null,
    @SerializedName("pt1_x") var pt1X: String? = null,
    @SerializedName("pt1_y") var pt1Y: String? = null,
    @SerializedName("pt2_x") var pt2X: String? = null,
    @SerializedName("pt2_y") var pt2Y: String? = null,
    @SerializedName("pt3_x") var pt3X: String? = null,
    @SerializedName("pt3_y") var pt3Y: String? = null,
    @SerializedName("pt4_x") var pt4X: String? = null,
    @SerializedName("pt4_y") var pt4Y: String? = null,
    @SerializedName("position_pan") var positionPan: String? = null,
    @SerializedName("position_tilt") var positionTilt: String? = null,
    @SerializedName("position_zoom") var positionZoom: String? = null,
    @SerializedName("sensitivity") var sensitivity: String? = null,
    @SerializedName("threshold") var threshold: String? = null,
    @SerializedName("percentage") var percentage: String? = null,
    @SerializedName("people_enabled") var peopleEnabled: String? = null,
    @SerializedName("vehicle_enabled") var vehicleenabled: String? = null,
    @SerializedName("channel") var channel: String? = null,
)
