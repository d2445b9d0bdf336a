/*
 * Gson model with optional "name" and "table" string lists, both null unless given.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class NameTable(
    @SerializedName("name") private val name: ArrayList<String>? = null,
    @SerializedName("table") private val table: ArrayList<String>? = null
)
