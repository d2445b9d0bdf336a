/*
 * Keeps the OSD object as an untyped map, so callers must cast Gson's generic values themselves.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class OsdConfig(
    @SerializedName("OSD") val osd: Map<String, Any>
)
