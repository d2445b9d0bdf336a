/*
 * Gson holder for one "wakeup_status" value, which defaults to a new StatusWrapper.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class WakeupStatusHolder(
    @SerializedName("wakeup_status")
    val wakeupStatus: StatusWrapper = StatusWrapper()
)
