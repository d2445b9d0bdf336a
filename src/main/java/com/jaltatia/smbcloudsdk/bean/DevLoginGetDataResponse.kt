/*
 * Immutable holder of an error code, maxTime, remainTime and a data string, with no defaults.
 */
package com.jaltatia.smbcloudsdk.bean

class DevLoginGetDataResponse(
    val error: Int,
    val maxTime: Int,
    val remainTime: Int,
    val data: String
)
