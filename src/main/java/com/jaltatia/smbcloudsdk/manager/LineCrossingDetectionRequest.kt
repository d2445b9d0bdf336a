/*
 * Request body that nests line-crossing settings in a two-level string-keyed map and passes "do"
 * to MethodRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class LineCrossingDetectionRequest(
    @SerializedName("linecrossing_detection")
    val linecrossingDetection: Map<String, Map<String, List<LineCrossConfig>>>
) : MethodRequest("do")
