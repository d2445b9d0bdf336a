/*
 * Get-method request carrying a required NameTable under key "osd_capability".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class OsdCapabilityRequest(
    @SerializedName("osd_capability")
    private val osdCapability: NameTable
) : MethodRequest("get")
