/*
 * Mutable Parcelable login result whose properties all have defaults, so it can be built with no
 * arguments.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKPrivateLoginResponse(
    var errorCode: Int = 0,
    var token: String = "",
    var isSupportV2: Boolean = false,
    var authType: String = "RSA",
    var authKey: String = "",
) : Parcelable
