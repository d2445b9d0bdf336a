/*
 * Maps SD card read/write access modes to their lowercase string forms.
 */
package com.jaltatia.smbcloudsdk.bean

enum class SdRwAttrStr(val value: String) {
    RW("rw"),
    R("r"),
    W("w")
}
