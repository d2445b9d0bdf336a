/*
 * Parcelable enterprise record that builds its picture URL from the stored path on each read.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKEnterpriseBeanV1(
    val enterpriseId: String,
    val enterpriseCode: String,
    var enterpriseName: String,
    val rootProjectId: String,
    val rootProjectName: String,
    private val _pictureUrl: String,
) : Parcelable {

    val pictureUrl: String
        get() {
            val baseUrl = "https://cloud.example"
            // For example, "/p.png" becomes the base followed by "/p.png", while a value already
            // starting with the base is returned unchanged.
            return if (_pictureUrl.startsWith(baseUrl)) _pictureUrl else baseUrl + _pictureUrl
        }
}
