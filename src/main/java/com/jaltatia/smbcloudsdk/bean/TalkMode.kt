/*
 * Talk modes with their numeric codes: half duplex 0, full duplex 2.
 */
package com.jaltatia.smbcloudsdk.bean

enum class TalkMode(val value: Int) {
    HalfDuplex(0),
    FullDuplex(2)
}
