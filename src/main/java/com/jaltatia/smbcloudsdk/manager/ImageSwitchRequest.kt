/*
 * "set" request body carrying image settings maps under the "image" key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ImageSwitchRequest(
    @SerializedName("image") private val imageSwitch: Map<String, ImageSettings>
) : MethodRequest("set")
