package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

/**
 * Holds a device's storage entries, empty by default, plus an isLoop flag that defaults to false.
 */
class DeviceStorageBean(
    val deviceStorageInfo: ArrayList<DeviceStorageInfo> = ArrayList(),
    var isLoop: Boolean = false
)
