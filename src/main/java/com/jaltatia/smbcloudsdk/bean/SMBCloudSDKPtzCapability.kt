/*
 * Holds position pan, tilt and zoom ranges, two zoom-multiple ranges and a smooth-zoom flag. It
 * replaces the generated equals and hashCode so that arrays count by their content.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * Each range defaults to a new two-slot array of 0f, and no size is checked.
 */
data class SMBCloudSDKPtzCapability(
    var positionPanRangeArray: FloatArray = FloatArray(2),
    var positionTiltRangeArray: FloatArray = FloatArray(2),
    var positionZoomRangeArray: FloatArray = FloatArray(2),
    var zoomMultipleRange: FloatArray = FloatArray(2),
    var appZoomMultipleRange: FloatArray = FloatArray(2),
    var isSupportSmoothZoom: Boolean = false
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class, so it returns false here.
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKPtzCapability

        // contentEquals is used because == on arrays compares references; two [0f, 1f] ranges
        // would otherwise differ.
        if (!positionPanRangeArray.contentEquals(other.positionPanRangeArray)) return false
        if (!positionTiltRangeArray.contentEquals(other.positionTiltRangeArray)) return false
        if (!positionZoomRangeArray.contentEquals(other.positionZoomRangeArray)) return false
        if (!zoomMultipleRange.contentEquals(other.zoomMultipleRange)) return false
        if (!appZoomMultipleRange.contentEquals(other.appZoomMultipleRange)) return false
        return isSupportSmoothZoom == other.isSupportSmoothZoom
    }

    /**
     * Mixes the same fields as equals with the multiplier 31, so content-equal instances hash
     * alike; overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = positionPanRangeArray.contentHashCode()
        result = 31 * result + positionTiltRangeArray.contentHashCode()
        result = 31 * result + positionZoomRangeArray.contentHashCode()
        result = 31 * result + zoomMultipleRange.contentHashCode()
        result = 31 * result + appZoomMultipleRange.contentHashCode()
        result = 31 * result + isSupportSmoothZoom.hashCode()
        return result
    }
}
