/*
 * Gson target whose error code is read from either "error_code" or "errCode"; result and failList
 * stay unparsed JsonElements.
 */
package com.jaltatia.smbcloudsdk.bean

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class CloudResponseBean(
    @SerializedName(value = "error_code", alternate = ["errCode"])
    val err: Int,
    val msg: String?,
    val result: JsonElement?,
    @SerializedName("failList")
    val failList: JsonElement?
)
