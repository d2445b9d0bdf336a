/*
 * Gson request body holding one string under the JSON key "action".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ActionRequest(
        @SerializedName("action")
        private val bStop: String
)
