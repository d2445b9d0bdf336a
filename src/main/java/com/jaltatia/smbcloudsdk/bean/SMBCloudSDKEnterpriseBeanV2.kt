/*
 * Parcelable enterprise record whose JSON keys are fixed by @SerializedName, with the picture URL
 * derived from the raw field on every read.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKEnterpriseBeanV2 constructor(
    @SerializedName("enterpriseId")
    val enterpriseId: String,
    @SerializedName("enterpriseName")
    val enterpriseName: String,
    @SerializedName("enterpriseCode")
    val enterpriseCode: String,
    @SerializedName("pictureUrl")
    private val _pictureUrl: String,
    @SerializedName("owner")
    val owner: Int,
    @SerializedName("editable")
    val editable: Int,
    @SerializedName("projectNum")
    val projectNum: Int
) : Parcelable {

    val pictureUrl: String
        get() {
            val baseUrl = "https://cloud.example"
            // An empty stored path yields just the base URL.
            return if (_pictureUrl.startsWith(baseUrl)) _pictureUrl else baseUrl + _pictureUrl
        }
}
