/*
 * Builds a "set" request whose "msg_push" body maps string keys to EnabledFlag values.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class MsgPushRequest(
    @SerializedName("msg_push") private val msgPush: Map<String, EnabledFlag>
) : MethodRequest("set")
