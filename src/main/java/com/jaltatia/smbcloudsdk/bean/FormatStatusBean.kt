/*
 * Holds a format result string and a percent, both nullable and defaulting to null.
 */
package com.jaltatia.smbcloudsdk.bean

data class FormatStatusBean(
    val result: String? = null,
    val percent: Int? = null
)
