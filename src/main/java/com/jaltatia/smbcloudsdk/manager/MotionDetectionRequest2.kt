/*
 * Sends an AddMdRegionsRequest under motion_detection and passes "do" to the MethodRequest
 * superclass.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class MotionDetectionRequest2(
    @SerializedName("motion_detection") val motionDetection: AddMdRegionsRequest
) : MethodRequest("do")
