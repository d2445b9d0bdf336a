/*
 * Parcelable page of roles, where Gson fills list and total from their keys, while errorCode is
 * mutable and unannotated.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class SMBCloudSDKRoleListResult(
    var errorCode: Int = 0,
    @SerializedName("list")
    val list: ArrayList<SMBCloudSDKRoleInformation> = ArrayList(),
    @SerializedName("total")
    val total: Int = 0
) : Parcelable
