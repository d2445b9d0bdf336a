/*
 * Same shape as DevLoginGetDataResponse, except that the last field is deviceID instead of data.
 */
package com.jaltatia.smbcloudsdk.bean

class DevLoginResponse(
    val error: Int,
    val maxTime: Int,
    val remainTime: Int,
    val deviceID: String
)
