/*
 * Parcelable project ID and name that Gson reads from JSON, both defaulting to empty strings.
 */
package com.jaltatia.smbcloudsdk.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMBCloudSDKProject (
    @SerializedName("projectId")
    val projectId: String = "",
    @SerializedName("projectName")
    val projectName: String = "",
)  : Parcelable
