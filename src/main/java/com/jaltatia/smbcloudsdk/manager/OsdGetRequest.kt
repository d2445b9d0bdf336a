/*
 * Request body using method "get" that names, in a NameTable, the OSD items to read.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class OsdGetRequest(
    @SerializedName("OSD")
    private val osd: NameTable
) : MethodRequest("get")
