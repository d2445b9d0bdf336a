/*
 * Base request body; every subclass inherits its serialized "method" field.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

open class MethodRequest(
    @SerializedName("method") private val method: String
)
