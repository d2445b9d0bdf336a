/*
 * Parcelable position and on/off state of a single overlay label, defaulting to 0, 0 and off.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKVideoOSDLabelInfo(
    var xCoordinate: Int = 0,
    var yCoordinate: Int = 0,
    var enabled: Boolean = false
) : Parcelable
