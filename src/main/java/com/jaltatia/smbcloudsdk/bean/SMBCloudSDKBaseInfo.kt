/*
 * Plain holder of device identity and credential strings, each defaulting to empty.
 */
package com.jaltatia.smbcloudsdk.bean

data class SMBCloudSDKBaseInfo(
    var model: String = "",
    var ip: String = "",
    var mac: String = "",
    var qrCode: String = "",
    var hwVersion: String = "",
    var userName: String = "",
    var password: String = "",
)
