/*
 * Gson model pairing a string-keyed map of Region lists with one RegionItem.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * Fields are private and default to null, so omitted keys stay null.
 */
internal data class ChannelMdConfig(
    @SerializedName("chn_add_md_regions") private val chnAddMdRegions: Map<String, List<Region>>? = null,
    @SerializedName("chn_md_restart") private val chnMdRestart: RegionItem? = null
)
