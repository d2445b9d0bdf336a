package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/** Names the channel whose motion detection regions are restarted ("chn_md_restart"). */
class RegionItem(
    @SerializedName("channel") val channel: String? = null
)
