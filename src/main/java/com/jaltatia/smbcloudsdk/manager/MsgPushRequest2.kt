/*
 * Get-method request carrying a required NameTable under key "msg_push".
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class MsgPushRequest2(
    @SerializedName("msg_push")
    private val msgPush: NameTable
) : MethodRequest("get")
