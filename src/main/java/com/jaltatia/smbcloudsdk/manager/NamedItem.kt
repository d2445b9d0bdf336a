package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * 名称信息
 */
class NamedItem(
    @SerializedName("name") private val name: String = ""
)
