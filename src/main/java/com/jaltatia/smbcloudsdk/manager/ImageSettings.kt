package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Image settings
 */
class ImageSettings(
    @SerializedName("flip_type")
    private val flipType: String? = null,        // "center", "up_and_down", "left_and_right"

    @SerializedName("rotate_type")
    private val rotateType: String? = null,      // "clockwise_90", "anticlockwise_90", "anticlockwise_180"

    @SerializedName("night_vision_mode")
    private val nightVisionMode: String? = null,

    @SerializedName("wtl_intensity_level")
    private val wtlIntensityLevel: String? = null,

    @SerializedName("full_color_people_enhance")
    private val fullColorPeopleEnhance: String? = null,

    @SerializedName("switch_mode")
    private val switchMode: String? = null,
) {
    /**
     * Get orientation code from the flip type, then the rotate type.
     * Returns 0 if neither matches a known value.
     */
    fun getOrientationCode(): Int {
        // When both are set, the flip wins: flip "up_and_down" with rotate "clockwise_90" gives 2,
        // not 4. Matches are exact and case-sensitive, and null never matches.
        return when {
            flipType == "center" -> 3
            flipType == "left_and_right" -> 1
            flipType == "up_and_down" -> 2
            rotateType == "clockwise_90" -> 4
            rotateType == "anticlockwise_90" -> 5
            rotateType == "anticlockwise_180" -> 6
            else -> 0
        }
    }
}
