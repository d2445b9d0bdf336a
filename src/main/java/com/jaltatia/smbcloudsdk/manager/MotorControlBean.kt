/*
 * Wraps a motor payload for Gson, with the method key defaulting to "do".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class MotorControlBean(
    @SerializedName("motor")
    private val motor: ManualCaliWrapper,
    @SerializedName("method")
    private val method: String = "do",
)
