/*
 * Holds a parcelable set of OSD capability values; equality and hashing compare the IntArray by
 * its elements, so copies with equal arrays match and hash alike.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write code and CREATOR from the constructor properties, so each
 * constructor field travels across parcels.
 */
@Parcelize
data class SMBCloudSDKVideoOSDCapability(
    val errorCode: Int = 0,
    val customLabelMaxNum: Int = 0,
    val positionLocked: Boolean = false,
    val supportDate: Boolean = false,
    val supportWeek: Boolean = false,
    val displayModeArray: IntArray = intArrayOf(),
    val supportLinkChn2Dev: Boolean = false
): Parcelable {

    // Compares displayModeArray by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null fails this check because its javaClass is null, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false

        other as SMBCloudSDKVideoOSDCapability

        if (errorCode != other.errorCode) return false
        if (customLabelMaxNum != other.customLabelMaxNum) return false
        if (positionLocked != other.positionLocked) return false
        if (supportDate != other.supportDate) return false
        if (supportWeek != other.supportWeek) return false
        if (!displayModeArray.contentEquals(other.displayModeArray)) return false
        return supportLinkChn2Dev == other.supportLinkChn2Dev
    }

    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + customLabelMaxNum
        result = 31 * result + positionLocked.hashCode()
        result = 31 * result + supportDate.hashCode()
        result = 31 * result + supportWeek.hashCode()
        // contentHashCode keeps the hash consistent with contentEquals in equals, because the
        // default array hash depends on identity.
        result = 31 * result + displayModeArray.contentHashCode()
        result = 31 * result + supportLinkChn2Dev.hashCode()
        return result
    }
}
