/*
 * Reads msg_push as a map from string keys to MsgPushItem, null if absent.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal data class MsgPushWrapper(
    @SerializedName("msg_push") val msgPush: Map<String, MsgPushItem>? = null
)
