/*
 * Gson wrapper for a single "enabled" value, kept as a string.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class EnabledFlag(@SerializedName("enabled") val enabled: String)
