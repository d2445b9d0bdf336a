/*
 * Holds one region's tree fields for Parcelize. Body properties are skipped when parceling and lie
 * outside data-class equals, hashCode and copy, so they reset when unparceled.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKRegionBean(
    var regionId: String,
    var regionName: String,
    var parentRegionId: String,
    var projectId: String,
    var hasChildren: Boolean,
    var order: Int,
    var level: Int,
    var updateTime: Long
): Parcelable {
    // UI state, not written to the parcel
    @IgnoredOnParcel
    var isChildExpand = false
    @IgnoredOnParcel
    var isExpand = false
    @IgnoredOnParcel
    var isSelected = false


    /**
     * Starts empty on every new or unparceled instance.
     */
    @IgnoredOnParcel
    val parentRegionIdList = ArrayList<String>()
}
