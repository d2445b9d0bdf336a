/*
 * Wraps an optional list of id strings under key "id".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class IdList(
    @SerializedName("id")
    private val ids: ArrayList<String>? = null
)
