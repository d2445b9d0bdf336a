/*
 * Gson request body with optional "ptz" and "motor" maps and a "method" value that defaults to
 * "do".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * All fields are private, so values can be set only through the constructor.
 */
class PtzMoveRequest2(
        @SerializedName("ptz")
        private val ptzContinuousMoveMap: Map<String, PtzMoveRequest3>? = null,
        @SerializedName("motor")
        private val moveStepMap: Map<String, PtzMoveParams>? = null,
        @SerializedName("method")
        private val method: String = "do"
)
