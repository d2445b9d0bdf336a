/*
 * Gson fills deviceInfo from the JSON "info" object, typed as MotionRegionCount.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class DeviceInfoContainer {
    /**
     * Being lateinit, reading it before Gson sets it throws.
     */
    @SerializedName("info")
    lateinit var deviceInfo: MotionRegionCount
        private set
}
