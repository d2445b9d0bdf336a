/*
 * Callback receiving an error code and a possibly null device.
 */
package com.jaltatia.smbcloudsdk.bean

fun interface SmartConfigCallback {
    fun callback(err: Int, dev: DeviceBeanFromOnvif?)
}
