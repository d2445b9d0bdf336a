/*
 * Holds cloud login result fields, and @Parcelize generates the Parcelable code for passing them
 * through Intents or Bundles.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKCloudLoginResponse(
    var errorCode: Int = 0,
    var token: String = "",
    var bizToken: String = "",
    var stunUrl: String = ""
) : Parcelable
