/*
 * Sends a "get" request carrying a SensorNameList under the video key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class VideoGetRequest(
    @SerializedName("video") private val video: SensorNameList
) : MethodRequest("get")
