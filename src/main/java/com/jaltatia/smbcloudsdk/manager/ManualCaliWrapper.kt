/*
 * Wraps ChannelParams under manual_cali, and PtzCommands builds it for calibration requests.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class ManualCaliWrapper(
    @SerializedName("manual_cali") private val manualCali: ChannelParams
)
