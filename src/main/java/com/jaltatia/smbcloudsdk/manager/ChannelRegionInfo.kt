/*
 * Gson-mapped record that links one device channel to a region, with the device and region each
 * given by id and name.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ChannelRegionInfo {

    /**
     * The lateinit fields are filled by Gson reflection; if the key is absent, reading the
     * property throws UninitializedPropertyAccessException.
     */
    @SerializedName("deviceIndex")
    lateinit var deviceIndex: String

    @SerializedName("deviceName")
    lateinit var deviceName: String

    /**
     * If the key is absent this stays 0, so channelIndex returns -1.
     */
    @SerializedName("channel")
    private var channel = 0

    @SerializedName("regionId")
    lateinit var regionId: String

    @SerializedName("regionName")
    private lateinit var regionName: String

    // The channel is reported 1-based; this returns it 0-based.
    val channelIndex: Int
        get() = channel - 1

}
