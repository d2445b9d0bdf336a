/*
 * Wraps the single cet object of a JSON response for Gson.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class CetResponse {
    @SerializedName("cet")
    var cet: MediaEncryptWrapper? = null
        private set
}
