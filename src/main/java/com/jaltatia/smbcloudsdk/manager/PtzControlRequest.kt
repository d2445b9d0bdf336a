/*
 * Request body with a ptz payload and its own method field, which defaults to "do".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class PtzControlRequest(
    @SerializedName("ptz")
    private val ptz: ManualCaliWrapper,

    @SerializedName("method")
    private val method: String = "do"
)
