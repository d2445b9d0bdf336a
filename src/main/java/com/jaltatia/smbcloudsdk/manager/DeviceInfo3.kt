/*
 * Gson-mapped device record with identity, parent, region and project placement, firmware and
 * hardware versions, brand, network addresses, QR code, auth types and status, plus nested
 * extended info.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor. A key missing from
 * the JSON therefore leaves an empty string, -1 for both auth types, 0 for deviceStatus, or a new
 * DeviceInfo5.
 */
internal class DeviceInfo3(
    @SerializedName("extendInfo")
    val extendInfo: DeviceInfo5 = DeviceInfo5(),

    @SerializedName("parentId")
    val parentId: String = "",

    @SerializedName("deviceName")
    val deviceName: String = "",

    @SerializedName("deviceType")
    val deviceType: String = "",

    @SerializedName("deviceModel")
    val deviceModel: String = "",

    @SerializedName("regionName")
    private val regionName: String = "",

    @SerializedName("regionId")
    val regionId: String = "",

    @SerializedName("projectId")
    val projectId: String = "",

    @SerializedName("projectName")
    val projectName: String = "",

    @SerializedName("firmwareVer")
    val firmwareVer: String = "",

    @SerializedName("hardwareVer")
    val hardwareVer: String = "",

    @SerializedName("devBrand")
    val devBrand: String = "",

    @SerializedName("ip")
    val ip: String = "",

    @SerializedName("mac")
    val mac: String = "",

    @SerializedName("qrCode")
    val qrCode: String = "",

    @SerializedName("msgAuthType")
    private val msgAuthType: Int = -1,

    @SerializedName("managerAuthType")
    val managerAuthType: Int = -1,

    @SerializedName("deviceStatus")
    val deviceStatus: Int = 0
)
