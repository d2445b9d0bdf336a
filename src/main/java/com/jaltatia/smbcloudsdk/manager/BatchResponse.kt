/*
 * Gson-mapped reply to a batch device operation: an error code, an operation result, and lists of
 * devices that succeeded and failed.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class BatchResponse(
    @SerializedName("error_code")
    val errorCode: Int = -1,

    @SerializedName("result")
    val result: BatchOperationResult = BatchOperationResult(),

    @SerializedName("successList")
    val successList: MutableList<DeviceInfo6> = mutableListOf(),

    @SerializedName("failList")
    val failList: MutableList<DeviceStatus> = mutableListOf()
)
