/*
 * Sends a "set" request carrying the given map under the OSD key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class OsdSetRequest(
    @SerializedName("OSD") private val osd: Map<String, Any>
) : MethodRequest("set")
