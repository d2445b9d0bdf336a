/*
 * Gson-mapped pair of a device MAC and its added-status code.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.annotations.SerializedName

class AddStatusItem(
    @SerializedName("addedStatus")
    val addedStatus: Int = 0,
    @SerializedName("mac")
    val mac: String = ""
)
