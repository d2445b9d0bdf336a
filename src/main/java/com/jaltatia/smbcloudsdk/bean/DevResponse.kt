/*
 * Error code and data string, both with defaults, so Kotlin callers may omit either one.
 */
package com.jaltatia.smbcloudsdk.bean

class DevResponse(
    val error: Int = 0,
    val data: String = ""
)
