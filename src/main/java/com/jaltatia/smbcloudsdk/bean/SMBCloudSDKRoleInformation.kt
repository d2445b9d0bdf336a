/*
 * Role record that Gson fills from the JSON keys named in its annotations and that travels between
 * Android components as a Parcelable; every parameter has a default, so absent keys leave empty
 * strings, an empty list and zeros.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * isSelected is the only mutable field and carries no key annotation, yet it is written to the
 * parcel with the rest.
 */
@Parcelize
data class SMBCloudSDKRoleInformation(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("projectList")
    val projectList: List<SMBCloudSDKProject> = emptyList(),
    @SerializedName("roleId")
    val roleId: String = "",
    @SerializedName("roleName")
    val roleName: String = "",
    @SerializedName("roleType")
    val roleType: Int = 0,
    @SerializedName("createdBy")
    val createdBy: String = "",
    @SerializedName("userNum")
    val userNum: Int = 0,
    var isSelected: Boolean = false
) : Parcelable
