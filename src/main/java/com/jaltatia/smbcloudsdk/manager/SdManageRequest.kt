/*
 * Request body that passes "do" to MethodRequest, with optional SD-card management data under
 * "sd_manage".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class SdManageRequest(
    @SerializedName("sd_manage")
    private val sdManage: SdStorageInfo? = null,
) : MethodRequest("do") {
}
