/*
 * Declared as a fun interface, so a Kotlin lambda can stand in for it.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface BindDevCallback {
    fun callback(err: Int, deviceID: String, remainingTimes: Int, lockDuration: Int)
}
