/*
 * Nests an EnabledConfig under media_encrypt; it is null when the key is missing.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class MediaEncryptWrapper(
    @SerializedName("media_encrypt") val mediaEncrypt: EnabledConfig? = null
)
