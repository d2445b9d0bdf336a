/*
 * Int codes for the network type: 0 none, 1 unknown, 2 Wi-Fi, 3 cellular.
 */
package com.jaltatia.smbcloudsdk.bean

object NetType {
    const val None = 0
    const val Unknown = 1
    const val Wifi = 2
    const val Cellular = 3
}
