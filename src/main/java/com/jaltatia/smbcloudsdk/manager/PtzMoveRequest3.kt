/*
 * Request body for a PTZ move on one channel. The pan, tilt and zoom velocities and the timeout
 * are all nullable strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzMoveRequest3 @kotlin.jvm.JvmOverloads constructor(@SerializedName("channel") private val channel: String? = null, @SerializedName("velocity_pan") private var velocityPan: String? = null, @SerializedName("velocity_tilt") private var velocityTilt: String? = null, @SerializedName("velocity_zoom") private var velocityZoom: String? = null, @SerializedName("timeout") private val timeout: String? = null) {
    /**
     * Only pan and tilt can be changed after construction; channel, zoom and timeout stay as the
     * constructor set them.
     */
    fun setVelocityPan(velocityPan: String?) {
        this.velocityPan = velocityPan
    }

    fun setVelocityTilt(velocityTilt: String?) {
        this.velocityTilt = velocityTilt
    }
}
