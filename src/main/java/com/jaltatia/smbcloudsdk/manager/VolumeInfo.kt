/*
 * Gson-mapped holder of one nullable integer volume level.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class VolumeInfo(
    @SerializedName("volume")
    val volume: Int? //音量
)
