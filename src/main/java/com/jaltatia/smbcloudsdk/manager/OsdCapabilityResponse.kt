/*
 * Gson response wrapper holding string-keyed OSD capability entries under "osd_capability".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class OsdCapabilityResponse {
    /**
     * Reading this before Gson assigns it throws UninitializedPropertyAccessException.
     */
    @SerializedName("osd_capability")
    lateinit var osdCapability: Map<String, OsdCapability>
        private set
}
