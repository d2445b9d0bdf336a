/*
 * Wraps the status object of a JSON response, which is null when absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class StatusResponse(
    @SerializedName("status") val status: PtzStatus? = null
)
