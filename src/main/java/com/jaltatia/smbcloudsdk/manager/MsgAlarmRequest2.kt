package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

/**
 * msg_alarm 获取 Request
 */
class MsgAlarmRequest2 constructor(
    @SerializedName("msg_alarm") private val msgAlarm: NameTable
) : MethodRequest("get")
