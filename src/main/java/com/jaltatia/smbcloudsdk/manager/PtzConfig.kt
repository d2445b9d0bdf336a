/*
 * Gson model wrapping an optional "ptz" section as a StatusResponse.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzConfig(
    @SerializedName("ptz") val ptz: StatusResponse? = null
)
