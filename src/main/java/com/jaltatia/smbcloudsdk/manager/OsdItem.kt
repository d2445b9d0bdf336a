/*
 * Gson-mapped on-screen display entry: integer x and y coordinates, plus a nullable enabled flag,
 * text, and channel-to-device link, all strings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class OsdItem(
    @SerializedName("x_coor")
    val xCoor: Int,

    @SerializedName("y_coor")
    val yCoor: Int,

    @SerializedName("enabled")
    val enabled: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("link_chn_to_dev")
    private val linkChnToDev: String?
)
